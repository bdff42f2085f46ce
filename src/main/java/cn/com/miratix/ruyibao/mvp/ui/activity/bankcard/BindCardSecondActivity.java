/*
 * Finishes a card binding with the data from step one. The extras fill the bank and card lines.
 * The user types the holder's name, the phone and the SMS code. tvSendCode asks the presenter for
 * a code, and showEmptyState then starts the injected countdown on that same view. tvBind checks
 * the name and code, then sends everything to the presenter. The presenter reports a bound card
 * through showWithdrawStatus.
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
import cn.com.miratix.ruyibao.mvp.ui.widget.view.TimeCount;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * 绑定银行卡, step two: the card from step one with its bank, the holder's name, the phone kept at
 * the bank and its SMS code. A bound card takes the user back to where the binding started.
 */
public class BindCardSecondActivity extends BaseActivity<BindCardPresenter> implements WithdrawView {
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.et_owner)
    EditText etOwner;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_bind)
    TextView tvBind;

    /**
     * Counts down on tvSendCode (getAmountView) after a code was sent.
     */
    CountDownTimer countDownTimer;
    private LoadingDialog loadingDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        BindCardComponent.builder().appComponent(appComponent).view(this).build().injectBindCardSecondActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_card_second;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("绑定银行卡");
        // Both lines come from the extras BindCardActivity put.
        tvBankName.setText(getIntent().getStringExtra("bankName") + " " + getIntent().getStringExtra("cardTypeStr"));
        tvBankCard.setText(getIntent().getStringExtra("bankCardNo"));
        // The phone is sent as typed; no check is made on this screen.
        tvSendCode.setOnClickListener(v -> mPresenter.sendSms(etPhone.getText().toString()));
        tvBind.setOnClickListener(v -> {
            // The name is checked before the code; the phone is not checked here.
            if (ArmsUtils.isEmpty(etOwner.getText().toString())) {
                showMessage("请输入持卡人姓名");
            } else if (ArmsUtils.isEmpty(etSmsCode.getText().toString())) {
                showMessage("请输入验证码");
            } else {
                // In the order of BindCardModel.addWithdrawAccount: idCard, realName, bankCardNo,
                // cardType, phone, captcha, bankId.
                mPresenter.bindBankCard(DataHelper.getStringOrDefault(this, "idcard", ""), etOwner.getText().toString(),
                        getIntent().getStringExtra("bankCardNo"), getIntent().getIntExtra("cardType", 0),
                        etPhone.getText().toString(), etSmsCode.getText().toString(), getIntent().getIntExtra("bankId", 0));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so it stops counting on tvSendCode once the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void showCapital(CapitalResponse data) {
    }

    @Override
    public TextView getAmountView() {
        // tvSendCode serves as this screen's amount view.
        return tvSendCode;
    }

    @Override
    public void showWithdrawUsers(List<WithDrawUserResponse> data) {
    }

    @Override
    public void showBankAscription(BankAscriptionResponse data) {
    }

    /**
     * The SMS code was sent: the button counts down.
     */
    @Override
    public void showEmptyState() {
        // Without an injected timer, no countdown runs.
        if (countDownTimer != null) {
            // The component made the timer before the views were bound: it gets its view here.
            ((TimeCount) countDownTimer).setTextView(tvSendCode);
            // start begins again from the full time, so each code sent restarts the countdown.
            countDownTimer.start();
        }
    }

    /**
     * The card is bound.
     */
    @Override
    public void showWithdrawStatus(int capital) {
        // The message is shown before the presenter's goback.
        showMessage("绑定成功");
        mPresenter.goback();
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
