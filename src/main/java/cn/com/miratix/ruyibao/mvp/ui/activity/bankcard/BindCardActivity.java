/*
 * Takes the card number for a new binding and asks the presenter which bank issued it. The answer
 * arrives at showBankAscription. There a supported card opens BindCardSecondActivity with the
 * number, bank, bank id and card type as extras. This step stays open underneath. Only the bank
 * callback does anything here.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.WithdrawView;
import cn.com.miratix.ruyibao.di.BindCardComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BankAscriptionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SupportBankCardResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithDrawUserResponse;
import cn.com.miratix.ruyibao.mvp.presenter.BindCardPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * 绑定银行卡, step one: the card number. The server names the bank of the card; a supported card
 * goes on to BindCardSecondActivity with the card and its bank. "isNotResult" is handed on.
 */
public class BindCardActivity extends BaseActivity<BindCardPresenter> implements WithdrawView {
    @BindView(R.id.et_bank_card)
    EditText etBankCard;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_support_bank)
    TextView tvSupportBank;

    /**
     * Unused on this step; the component hands the countdown of the SMS code to step two.
     */
    CountDownTimer countDownTimer;
    private LoadingDialog loadingDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        BindCardComponent.builder().appComponent(appComponent).view(this).build().injectBindCardActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("绑定银行卡");
        // Spaces are removed before the number is sent, so "1234 5678" goes out as "12345678".
        tvNext.setOnClickListener(v -> mPresenter.bankCardNext(etBankCard.getText().toString().replace(" ", "")));
        // Opens the list of supported banks; this step stays beneath it.
        tvSupportBank.setOnClickListener(v -> startActivity(new Intent(this, SupportBankCardActivity.class)));
    }

    @Override
    public void showBankAscription(BankAscriptionResponse data) {
        // A null answer does nothing.
        if (data == null) {
            return;
        }
        // Any support value other than 1 stops here, with the server's message or a default one
        // when that is empty.
        if (data.getSupport() != 1) {
            showMessage(ArmsUtils.isEmpty(data.getMessage()) ? "暂不支持该银行卡" : data.getMessage());
            return;
        }
        Intent intent = new Intent(this, BindCardSecondActivity.class);
        // The number is read from the field again at this point and stripped the same way, so it
        // matches what was sent unless the field changed in between.
        intent.putExtra("bankCardNo", etBankCard.getText().toString().replace(" ", ""));
        intent.putExtra("bankName", data.getAscriptionBank());
        intent.putExtra("bankId", data.getAscriptionBankId());
        intent.putExtra("cardType", data.getCardType());
        intent.putExtra("cardTypeStr", data.getCardTypeStr());
        // Passed on unchanged, and false when this screen was started without it.
        intent.putExtra("isNotResult", getIntent().getBooleanExtra("isNotResult", false));
        // This step is not finished, so back from step two returns here.
        startActivity(intent);
    }

    @Override
    public void showCapital(CapitalResponse data) {
    }

    @Override
    public TextView getAmountView() {
        // This step has no amount or countdown view.
        return null;
    }

    @Override
    public void showWithdrawUsers(List<WithDrawUserResponse> data) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showWithdrawStatus(int capital) {
    }

    @Override
    public void showDefaultResult(BaseResponse data) {
    }

    @Override
    public void showBankCards(List<SupportBankCardResponse> data) {
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
