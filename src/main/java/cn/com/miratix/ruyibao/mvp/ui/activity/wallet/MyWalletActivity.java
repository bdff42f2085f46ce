/*
 * Wallet screen that shows balance, total income, total withdrawals, margin, a dingdou count and
 * whether a bank card is bound. Each time it resumes, it asks the presenter for capital data,
 * dingdou integral and the bank card list. The CapitalView callbacks then write those results into
 * the bound views. showCapitalList also sets hasBankCard, and onClick reads that flag to choose
 * between the bank card screens and a dialog or bind flow. onClick maps each bound view to a
 * target activity.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.CapitalView;
import cn.com.miratix.ruyibao.di.component.DaggerMyWalletComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.DingDouResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MyWalletPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.DingDouActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BankCardDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BankCardWithDrawActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BindCardActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.WithDrawRecordActivity;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity<MyWalletPresenter> implements CapitalView {
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_total_moeny)
    TextView tvTotalMoeny;
    @BindView(R.id.tv_total_withdraw)
    TextView tvTotalWithdraw;
    @BindView(R.id.tv_bcard_status)
    TextView tvBcardStatus;
    @BindView(R.id.tv_margin_moeny)
    TextView tvMarginMoeny;
    @BindView(R.id.tv_dingdou_count)
    TextView tvDingdouCount;
    @BindView(R.id.linearbankcard)
    LinearLayout linearbankcard;
    @BindView(R.id.linearMarginMoeny)
    LinearLayout linearMarginMoeny;
    @BindView(R.id.linearDingdou)
    LinearLayout linearDingdou;
    @BindView(R.id.linear_total_earning)
    LinearLayout linearTotalEarning;
    @BindView(R.id.linear_total_withdrawal)
    LinearLayout linearTotalWithdrawal;

    /**
     * Stays false until showCapitalList runs, so a tap before the card list arrives is handled as
     * if no card were bound.
     */
    private boolean hasBankCard;

    /**
     * Only sets the title. Data is loaded in onResume so it refreshes on every return to the
     * screen.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.activity_mywallet);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * No loading indicator is shown, and hideLoading is empty to match.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module argument and injects it.
        // This is what fills mPresenter for onResume and onClick.
        DaggerMyWalletComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Context provideContext() {
        return this;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_wallet;
    }

    /**
     * Cases that only pick a class fall through to the single startActivity at the end. Cases that
     * open a dialog or launch their own Intent return early, so the final call only ever runs with
     * a class chosen.
     */
    @OnClick({R.id.tv_withdraw, R.id.linearbankcard, R.id.linearDingdou, R.id.linearMarginMoeny, R.id.linear_total_earning, R.id.linear_total_withdrawal})
    public void onClick(View v) {
        // Left unused by the bank card branch, which builds its own Intent instead.
        Class clazz = null;
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_withdraw:    //提现
                String authStatus = StatusUtils.getAuthStatus(this);
                // When the stored auth status string equals "06", the presenter's hint dialog is
                // shown and nothing is launched, for both withdraw and bank card.
                if ("06".equals(authStatus)) {
                    mPresenter.hintDialog();
                    return;
                } else {
                    if (hasBankCard) {
                        clazz = BankCardWithDrawActivity.class;
                    } else {
                        // With no bound card, withdraw shows the presenter's dialog instead of
                        // opening the withdraw screen.
                        mPresenter.showRegisterSuccess();
                        return;
                    }
                }
                break;
            case R.id.linearbankcard: //银行卡
                String auth = StatusUtils.getAuthStatus(this);
                if ("06".equals(auth)) {
                    mPresenter.hintDialog();
                    return;
                }
                if (hasBankCard) {
                    clazz = BankCardDetailActivity.class;
                } else {
                    // Without a card, the bind screen is opened with the boolean extra isNotResult
                    // set to true, through launchActivity, which checks the Intent for null.
                    intent = new Intent(this, BindCardActivity.class);
                    intent.putExtra("isNotResult", true);
                    launchActivity(intent);
                    return;
                }
                break;
            case R.id.linearMarginMoeny:  //保证金
                clazz = CashDepositActivity.class;
                break;
            case R.id.linearDingdou:      //叮豆
                clazz = DingDouActivity.class;
                break;
            case R.id.linear_total_earning:
                clazz = MyIncomeActivity.class;
                break;
            case R.id.linear_total_withdrawal: //提现记录
                clazz = WithDrawRecordActivity.class;
                break;
            // Any other id returns here, so clazz is never null at the startActivity call.
            default:
                return;
        }
        ArmsUtils.startActivity(clazz);
    }

    /**
     * 用户资金信息
     */
    @Override
    public void showCapital(CapitalResponse capitalResponse) {
        // Expects a non-null response. Only balance goes through getBigDecimal before dataFormat.
        // Income, expenses and bond are turned into strings and passed straight to dataFormat, and
        // all four results go through conversionStr.
        String balance = String.valueOf(capitalResponse.getBalance());
        tvBalance.setText(UIUtils.conversionStr(UIUtils.dataFormat(UIUtils.getBigDecimal(balance))));
        tvTotalMoeny.setText(UIUtils.conversionStr(UIUtils.dataFormat(String.valueOf(capitalResponse.getIncome()) )));
        tvTotalWithdraw.setText(UIUtils.conversionStr(UIUtils.dataFormat(String.valueOf(capitalResponse.getExpenses()))));
        tvMarginMoeny.setText(UIUtils.conversionStr(UIUtils.dataFormat(String.valueOf(capitalResponse.getBond()))));
    }

    @Override
    public void showDingDou(DingDouResponse response) {
        // A null response leaves the previous count on screen.
        if (response == null) return;
        if (response.getTotal() != null) {
            // String concatenation turns the total into text. A null total shows "0" rather than
            // "null".
            tvDingdouCount.setText(response.getTotal() + "");
        } else {
            tvDingdouCount.setText("0");
        }
    }

    @Override
    public void showCapitalList(List<Object> list) {
        // Only whether the list has entries matters; its contents are not read. A non-empty list
        // marks a card as bound.
        if (ArmsUtils.isEmpty(list)) {
            hasBankCard = false;
            tvBcardStatus.setText(R.string.text_unbinding);
        } else {
            hasBankCard = true;
            tvBcardStatus.setText(R.string.text_already_binding);
        }
    }

    /**
     * All three requests run again on each resume, so returning from binding a card or withdrawing
     * shows current values.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getCapitalData();
        mPresenter.getDingDouIntegral();
        mPresenter.getBankCardList();
    }

    @Override
    public FragmentManager provideFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Closes the screen when the presenter asks it to.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
