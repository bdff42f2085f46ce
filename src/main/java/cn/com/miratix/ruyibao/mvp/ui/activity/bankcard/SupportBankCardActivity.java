/*
 * Shows the list of bank cards the app supports. initData builds an empty list, gives that same
 * list object to SupportBankCardAdapter, and asks the presenter for the supported cards.
 * showBankCards appends whatever list it receives and tells the adapter to redraw. The activity
 * implements the whole WithdrawView contract, but only the bank-card callback does any work; the
 * other callbacks are left empty.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.WithdrawView;
import cn.com.miratix.ruyibao.di.BindCardComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SupportBankCardResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BankAscriptionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithDrawUserResponse;
import cn.com.miratix.ruyibao.mvp.presenter.BindCardPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.SupportBankCardAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class SupportBankCardActivity extends BaseActivity<BindCardPresenter> implements WithdrawView {


    @BindView(R.id.bankcardListView)
    RecyclerView bankcardListView;
    private SupportBankCardAdapter adapter;
    /**
     * Backing list shared by reference with the adapter, so it must be changed in place rather
     * than replaced, or the adapter would keep showing the old list.
     */
    private List<SupportBankCardResponse> bankcardList;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_support_bank_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("支持的银行卡");
        bankcardListView.setLayoutManager(new LinearLayoutManager(this));
        bankcardList = new ArrayList<>();
        adapter = new SupportBankCardAdapter(bankcardList);
        bankcardListView.setAdapter(adapter);
        mPresenter.getSupportBankcard();
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the BindCardComponent with this activity as its view and injects mPresenter,
        // which initData then uses.
        BindCardComponent.builder().appComponent(appComponent).view(this).build().injectSupportBankCardActivity(this);
    }

    /**
     * Callbacks for the other withdraw features have nothing to show on this screen.
     */
    @Override
    public void showWithdrawUsers(List<WithDrawUserResponse> list) {

    }

    @Override
    public void showCapital(CapitalResponse response) {

    }



    @Override
    public void showBankAscription(BankAscriptionResponse response) {

    }

    @Override
    public TextView getAmountView() {
        return null;
    }

    @Override
    public void showBankCards(List<SupportBankCardResponse> list) {

        // Appends rather than replaces; a null or empty list adds nothing, but the adapter is
        // still notified.
        if (!ArmsUtils.isEmpty(list)) {
            bankcardList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showWithdrawStatus(int status) {

    }

    @Override
    public void showDefaultResult(BaseResponse response) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showMessage(String location) {

    }
}
