/*
 * Lists NoLifeResponse records inside a pull-to-refresh layout, under a row showing an amount from
 * the intent, with a placeholder when the list is empty. initData sets up the refresh header and
 * footer, binds the RecyclerView to an adapter over waitList, asks the presenter for order data
 * and adds the empty-state view. showNoLifeInsurance then replaces waitList and switches between
 * the list and the placeholder. Refresh and load-more gestures come back to this activity but only
 * end their animations.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.InsuranceView;
import cn.com.miratix.ruyibao.di.DaggerWaitEffectMoneyComponent;
import cn.com.miratix.ruyibao.di.WaitEffectMoneyComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;
import cn.com.miratix.ruyibao.mvp.presenter.WaitEffectMoneyPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter.WaitEffectAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WaitEffectMoneyActivity extends com.jess.arms.base.BaseActivity<WaitEffectMoneyPresenter> implements InsuranceView, OnRefreshLoadMoreListener {

    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.tv_wait_moeny)
    TextView tvWaitMoeny;
    @BindView(R.id.rc_wait)
    RecyclerView rcWait;
    @BindView(R.id.linear_not_result)
    LinearLayout linear_not_result;
    @BindView(R.id.refrshlayout)
    SmartRefreshLayout mRefrshlayout;
    @BindView(R.id.linear_wait_money)
    LinearLayout linearWaitMoney;

    private LoadingDialog loadingDialog;
    /**
     * Backing list handed to the adapter; showNoLifeInsurance clears and refills it in place.
     */
    private List<NoLifeResponse> waitList;
    private WaitEffectAdapter adapter;
    private View emptyView;


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("保单列表");
        String money = getIntent().getStringExtra("money");
        // With no money extra the whole amount row is hidden. Otherwise the amount is shown with a
        // suffix appended, so "88" becomes "88元".
        if (com.jess.arms.utils.ArmsUtils.isEmpty(money)){
            linearWaitMoney.setVisibility(View.GONE);
        }else {
            tvWaitMoeny.setText(money + "元");
        }
        ClassicsHeader header = new ClassicsHeader(this);
        header.setEnableLastTime(false);
        mRefrshlayout.setRefreshHeader(header);//刷新头
        mRefrshlayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(this));//加载尾
        mRefrshlayout.setEnableLoadMore(true);
        mRefrshlayout.setOnRefreshLoadMoreListener(this);
        waitList=new ArrayList<>();
        rcWait.setLayoutManager(new LinearLayoutManager(this));
        adapter=new WaitEffectAdapter(waitList);
        rcWait.setAdapter(adapter);
        mPresenter.getOrderdata();
        emptyView = createEmptyView(R.drawable.bg_not_result_search, "还没有保单哦~");
        linear_not_result.addView(emptyView);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ends the refresh animation straight away; this gesture reloads no data.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Likewise ends load-more at once without requesting more records.
        refreshLayout.finishLoadMore();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wait_effect_money;
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }



    @Override
    public void showLoading() {
        // Each call creates a new dialog and keeps only the latest one. hideLoading dismisses that
        // one, so showLoading must have run first.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        WaitEffectMoneyComponent.Builder builder = DaggerWaitEffectMoneyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showNoLifeInsurance(List<NoLifeResponse> noLifeList) {
        // Clearing first makes each result a full replacement of the list. For example, a result
        // of 4 records shows 4 rows and hides the placeholder, while an empty result shows the
        // placeholder.
        waitList.clear();
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(noLifeList)){
            waitList.addAll(noLifeList);
            rcWait.setVisibility(View.VISIBLE);
            linear_not_result.setVisibility(View.GONE);
        }else {
            if (waitList.size() > 0) {
                rcWait.setVisibility(View.VISIBLE);
                linear_not_result.setVisibility(View.GONE);
            } else {
                rcWait.setVisibility(View.GONE);
                linear_not_result.setVisibility(View.VISIBLE);
            }
        }
        // Runs in every branch, so the adapter redraws after the clear even when nothing was
        // added.
        adapter.notifyDataSetChanged();

    }
}
