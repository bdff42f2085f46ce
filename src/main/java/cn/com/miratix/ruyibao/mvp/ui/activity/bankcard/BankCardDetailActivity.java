/*
 * Shows the first card from the presenter's withdraw-info answer and offers to change or unbind
 * it. Both actions run through presenter dialogs that receive that card. Until the answer arrives,
 * bankInfo is null and both buttons do nothing. The presenter reports the outcome through
 * showWithdrawStatus, whose type decides between starting a new binding and showing the unbind
 * dialog. The other WithdrawView callbacks are empty on this screen.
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
import com.jess.arms.global.Type;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * 银行卡详情: the bound card (bank, number, holder), with "更换银行卡" and "解除绑定", both of which
 * ask for the pay password first.
 */
public class BankCardDetailActivity extends BaseActivity<BindCardPresenter> implements WithdrawView {
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.tv_owner)
    TextView tvOwner;
    @BindView(R.id.tv_change_card)
    TextView tvChangeCard;
    @BindView(R.id.tv_unbind_card)
    TextView tvUnbindCard;

    /**
     * Null until showWithdrawUsers receives a non-empty list; both button handlers check it.
     */
    private WithDrawUserResponse bankInfo;
    private LoadingDialog loadingDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        BindCardComponent.builder().appComponent(appComponent).view(this).build().injectBankCardDetailActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_card_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("银行卡");
        tvChangeCard.setOnClickListener(v -> {
            if (bankInfo != null) {
                // The presenter shows the confirmation with this text and the loaded card; the 1
                // is passed as it stands.
                mPresenter.changeBindDialog(this, "确定更换银行卡吗？", 1, bankInfo);
            }
        });
        tvUnbindCard.setOnClickListener(v -> {
            if (bankInfo != null) {
                // Unbinding opens the presenter's pay dialog for this card with the unbind SMS
                // type.
                mPresenter.payDialog(this, bankInfo, null, Type.SmsType.UNBINDBANKCARD.getValue());
            }
        });
        // The answer arrives at showWithdrawUsers.
        mPresenter.getWithdrawInfo();
    }

    @Override
    public void showCapital(CapitalResponse data) {
    }

    @Override
    public TextView getAmountView() {
        // This screen has no amount or countdown view to give.
        return null;
    }

    @Override
    public void showWithdrawUsers(List<WithDrawUserResponse> data) {
        // An empty answer leaves the lines blank and keeps bankInfo as it was.
        if (ArmsUtils.isEmpty(data)) {
            return;
        }
        // Only the first card of the list is shown and used by both buttons.
        bankInfo = data.get(0);
        tvBankName.setText(bankInfo.getBank() + " " + bankInfo.getCardTypeStr());
        tvBankCard.setText(bankInfo.getBankCardNo());
        tvOwner.setText(bankInfo.getOwner());
    }

    @Override
    public void showBankAscription(BankAscriptionResponse data) {
    }

    @Override
    public void showEmptyState() {
    }

    /**
     * The card was unbound or is to be changed: a change goes straight to binding the new card.
     */
    @Override
    public void showWithdrawStatus(int type) {
        // Any pay dialog the presenter still holds is closed first, in both branches.
        if (mPresenter.getPayDialog() != null) {
            mPresenter.getPayDialog().dismiss();
        }
        // A change starts the binding of a new card and finishes this screen, so back does not
        // return to the old card.
        if (type == Type.SmsType.CHANGEBANKCARD.getValue()) {
            startActivity(new Intent(this, BindCardActivity.class));
            finish();
        } else {
            // Any other type counts as an unbind and shows the success dialog.
            mPresenter.showHintDialog(this, "解绑成功", R.drawable.ic_bind_success, false, R.color.txt_color_303133, "", type);
        }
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
