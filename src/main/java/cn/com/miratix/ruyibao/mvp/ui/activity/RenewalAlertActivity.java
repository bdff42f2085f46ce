/*
 * Shows a paged list of renewal reminders with pull-to-refresh and load-more. initData sets up the
 * list, the refresh header and footer, and the adapter, then asks the presenter for page 0.
 * onRefresh resets pageNo to 0 and onLoadMore increments it, each before issuing its request. The
 * presenter answers through showRenewal, which reads pageNo as it stands when the response is
 * delivered to decide whether the page replaces or extends renewalList.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.RenewalView;
import cn.com.miratix.ruyibao.di.RenewalAlertComponent2;
import cn.com.miratix.ruyibao.di.RenewalAlertComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalResponse;
import cn.com.miratix.ruyibao.mvp.presenter.RenewalAlertPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.RenewalAlertAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：续期提醒
 */
public class RenewalAlertActivity extends BaseActivity<RenewalAlertPresenter> implements RenewalView ,OnRefreshLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Zero-based page index shared by the requests and showRenewal; when it is 0, the next result
     * replaces the list.
     */
    private int pageNo = 0;


    private RenewalAlertAdapter adapter;
    /**
     * The same instance is passed to the adapter once and afterwards only changed in place, never
     * reassigned.
     */
    private List<RenewalResponse> renewalList;

    @Override
    public void initData(Bundle savedInstanceState) {

        setTitle("续期提醒");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        ClassicsHeader header = new ClassicsHeader(this);
        // Hides the last-refresh time line in the pull-down header.
        header.setEnableLastTime(false);
        mRefreshLayout.setRefreshHeader(header);
        //设置 Footer
        mRefreshLayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(this));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        renewalList = new ArrayList<>();
        adapter = new RenewalAlertAdapter(renewalList);
        rvList.setAdapter(adapter);
        mPresenter.getRenewalAlertData(pageNo);
        // The empty-state view is added to linearNotResult only once, here; showRenewal just
        // toggles its visibility.
        linearNotResult.addView(createEmptyView(R.drawable.bg_not_result_msg, "暂时没有续期提醒哦~"));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 0;
        mPresenter.getRenewalAlertData(pageNo);
        // Ends the refresh animation as soon as the request is issued, without waiting for
        // showRenewal.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Each pull-up asks for the next page, e.g. after pages 0 and 1 the next request is page
        // 2.
        pageNo = pageNo + 1;
        mPresenter.getRenewalAlertData(pageNo);
        refreshLayout.finishLoadMore();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_renewal_alert;
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRenewal(RenewalResponse data) {
        if (data!=null) {
            // Both totals at zero means there are no reminders at all, so the empty view replaces
            // the list. A page with nonzero totals but empty content keeps the list visible and
            // adds nothing.
            if (data.pageTotal == 0 && data.recordTotal == 0) {
                linearNotResult.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
            } else {
                linearNotResult.setVisibility(View.GONE);
                rvList.setVisibility(View.VISIBLE);
                // 第一页的数据替换旧列表
                if (pageNo == 0) {
                    renewalList.clear();
                }
                if (!ArmsUtils.isEmpty(data.content)){
                    renewalList.addAll(data.content);
                }
            }
        }
        // Runs even when data is null, redrawing whatever renewalList already holds.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this activity, then injects this
        // activity's members, such as mPresenter.
        RenewalAlertComponent.Builder builder = RenewalAlertComponent2.builder();
        builder.appComponent(appComponent);
        builder.activity(this);
        builder.build().injectRenewalAlertActivity(this);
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
