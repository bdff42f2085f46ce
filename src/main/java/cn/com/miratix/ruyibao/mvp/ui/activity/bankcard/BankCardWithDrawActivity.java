/*
 * Withdraws from the available balance to the first bound card. initData sends two requests; their
 * answers fill bankInfo and balance through showWithdrawUsers and showCapital. withdraw checks the
 * typed amount against both before the presenter's confirmation dialog takes over. The result
 * returns through showDefaultResult. The back key asks before leaving while the amount field holds
 * text.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.content.Intent;
import android.os.Bundle;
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
 * 提现: to the bound card, at most the available balance; "全部提现" takes all of it. The pay
 * password is asked for after a confirmation; leaving half way asks first.
 */
public class BankCardWithDrawActivity extends BaseActivity<BindCardPresenter> implements WithdrawView {
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_available)
    TextView tvAvailable;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_withdraw_all)
    TextView tvWithdrawAll;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;

    /**
     * Null until showWithdrawUsers gets a card; withdraw refuses to go on without it.
     */
    private WithDrawUserResponse bankInfo;
    /**
     * Stays 0 until showCapital runs, so before then every positive amount fails the balance
     * check.
     */
    private double balance;
    private LoadingDialog loadingDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        BindCardComponent.builder().appComponent(appComponent).view(this).build().injectBankCardWithDrawActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_card_with_draw;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("提现");
        // Fills the field with the balance as a Java double prints, so a balance of 100 becomes
        // "100.0".
        tvWithdrawAll.setOnClickListener(v -> etAmount.setText(String.valueOf(balance)));
        tvWithdraw.setOnClickListener(v -> withdraw());
        // Both requests go out together; each answer arrives at its own callback.
        mPresenter.getWithdrawInfo();
        mPresenter.getCapitalData();
    }

    private void withdraw() {
        double amount;
        try {
            // Text that is not a number, including an empty field, counts as 0 and so gets the
            // enter-amount message.
            amount = Double.parseDouble(etAmount.getText().toString());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        // Checks run in this order: card, positive amount, then amount within balance. With a
        // balance of 100, "150" is refused and "50" goes on.
        if (bankInfo == null) {
            showMessage("请先绑定银行卡");
        } else if (amount <= 0) {
            showMessage("请输入提现金额");
        } else if (amount > balance) {
            showMessage("提现金额不能大于可提现金额");
        } else {
            // The raw text, not the parsed double, is stored on the card as the withdrawal amount.
            bankInfo.setWithdrawalAmount(etAmount.getText().toString());
            // The presenter's confirmation dialog gets the card and the balance as text.
            mPresenter.clickEnterMoeneyDialog(this, bankInfo, String.valueOf(balance));
        }
    }

    @Override
    public void onBackPressed() {
        // An empty field leaves at once; any text makes the presenter ask before leaving.
        if (ArmsUtils.isEmpty(etAmount.getText().toString())) {
            super.onBackPressed();
        } else {
            mPresenter.clickOutDialog(this);
        }
    }

    @Override
    public void showCapital(CapitalResponse data) {
        // A missing balance counts as 0; with 100 the line reads "可提现金额 100.0元".
        balance = data.getBalance() == null ? 0 : data.getBalance();
        tvAvailable.setText("可提现金额 " + balance + "元");
    }

    @Override
    public TextView getAmountView() {
        // The available-balance line is what this screen hands the presenter as its amount view.
        return tvAvailable;
    }

    @Override
    public void showWithdrawUsers(List<WithDrawUserResponse> data) {
        if (!ArmsUtils.isEmpty(data)) {
            bankInfo = data.get(0);
            // The card number appears in full-width brackets after the bank name.
            tvBankName.setText(bankInfo.getBank() + "（" + bankInfo.getBankCardNo() + "）");
        }
    }

    @Override
    public void showBankAscription(BankAscriptionResponse data) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showWithdrawStatus(int capital) {
    }

    /**
     * The answer to the withdrawal: on "0200" the money is on its way and the page closes.
     */
    @Override
    public void showDefaultResult(BaseResponse data) {
        // The pay dialog is closed whatever the result.
        if (mPresenter.getPayDialog() != null) {
            mPresenter.getPayDialog().dismiss();
        }
        // Only code "0200" clears the field and goes back; any other code leaves the amount in
        // place for another try.
        if (data != null && "0200".equals(data.getCode())) {
            // With the field empty, onBackPressed no longer asks before leaving.
            etAmount.setText("");
            mPresenter.goback();
        }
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
