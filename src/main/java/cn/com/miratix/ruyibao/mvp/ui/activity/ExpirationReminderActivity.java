/*
 * Shows a paged list of expiration reminders with pull-to-refresh and load-more. pageIndex and
 * totalRecords are shared between the refresh callbacks, which request a page from the presenter,
 * and showExpirationReminder, which receives it. Page 1 replaces dataList and later pages append
 * to it. A tapped row opens ShowWebActivity with the order's id, product type and the whole item
 * as JSON. The empty-state view is built once and placed in mLinearNotResult.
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
import cn.com.miratix.ruyibao.contract.ExpirationReminderView;
import cn.com.miratix.ruyibao.di.ExpirationReminderComponent2;
import cn.com.miratix.ruyibao.mvp.model.entity.response.order.ExpirationReminderData;
import cn.com.miratix.ruyibao.mvp.model.entity.response.order.ExpirationReminderResponse;
import cn.com.miratix.ruyibao.mvp.presenter.ExpirationReminderPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.ExpirationReminderAdapter;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @desc 到期提醒的页面
 */
public class ExpirationReminderActivity extends BaseActivity<ExpirationReminderPresenter> implements ExpirationReminderView, OnRefreshLoadMoreListener {

    private View emptyView;
    /**
     * Backs the adapter; it is changed in place so the adapter's reference stays valid.
     */
    private List<ExpirationReminderResponse> dataList;
    private ExpirationReminderAdapter adapter;
    /**
     * 1-based page number of the most recent request; showExpirationReminder reads it to decide
     * whether to clear the list.
     */
    private int pageIndex = 1;
    /**
     * Total count reported by the last response; onLoadMore compares it with dataList.size() to
     * decide whether more pages exist.
     */
    private int totalRecords = 0;
    @BindView(R.id.renewal_rvView)
    RecyclerView renewalRvView;
    @Inject
    Gson gson;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.linear_not_result)
    LinearLayout mLinearNotResult;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("到期提醒");
        ClassicsHeader header = new ClassicsHeader(this);
        // Hides the last-refresh time line in the pull header.
        header.setEnableLastTime(false);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(this));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        renewalRvView.setLayoutManager(new LinearLayoutManager(this));
        dataList = new ArrayList<>();
        adapter = new ExpirationReminderAdapter(dataList);
        renewalRvView.setAdapter(adapter);
        // The first page is requested during setup; the list stays empty until the response
        // arrives.
        mPresenter.getExpirationReminderData(pageIndex);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, Object data, int position) {
                Intent intent = new Intent(ExpirationReminderActivity.this, ShowWebActivity.class);
                intent.putExtra("loadurl", "/infoMiddlePage");
                intent.putExtra("insureId", dataList.get(position).getSaleOrderId());
                intent.putExtra("productType", dataList.get(position).getProductType());
                intent.putExtra("policyStatus", 0);
                // The injected Gson serialises the clicked item, so the web page receives all of
                // its fields in one extra.
                intent.putExtra("reminderGson",gson.toJson(dataList.get(position)));
                launchActivity(intent);
            }
        });
        // Built once and added to the container here; showExpirationReminder only toggles the
        // container's visibility.
        emptyView = createEmptyView(R.drawable.bg_not_produce_shelves, "您还没有该保单哦~");
        mLinearNotResult.addView(emptyView);
    }

    // 下拉刷新，从第一页重新加载
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next response clear dataList before adding rows.
        pageIndex = 1;
        mPresenter.getExpirationReminderData(pageIndex);
        // The refresh indicator closes right after the request is sent, not when the data arrives.
        refreshLayout.finishRefresh();
    }

    // 上拉加载下一页，已全部加载时标记没有更多数据
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, with 20 rows loaded and totalRecords 25, pageIndex goes from 2 to 3 and
        // page 3 is requested. With 25 of 25 loaded, the footer is marked as having no more data.
        if (dataList.size() < totalRecords) {
            pageIndex++;
            mPresenter.getExpirationReminderData(pageIndex);
        } else {
            refreshLayout.setNoMoreData(true);
        }
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ExpirationReminderComponent2.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectActivity(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_expiration_reminder;
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showExpirationReminder(ExpirationReminderData data) {
        if (pageIndex == 1) {
            dataList.clear();
        }
        // Updated on every response, so load-more always uses the latest total.
        totalRecords = data.getRecordTotal();
        // An empty page hides the list and shows the empty panel whichever page it is, even when
        // earlier pages added rows to dataList.
        if (ArmsUtils.isEmpty(data.getContent())) {
            renewalRvView.setVisibility(View.GONE);
            mLinearNotResult.setVisibility(View.VISIBLE);
        } else {
            dataList.addAll(data.getContent());
            if (ArmsUtils.isEmpty(dataList)) {
                renewalRvView.setVisibility(View.GONE);
                mLinearNotResult.setVisibility(View.VISIBLE);
            } else {
                renewalRvView.setVisibility(View.VISIBLE);
                mLinearNotResult.setVisibility(View.GONE);
            }
        }
        // Runs on both branches, so a cleared first page also clears the rows on screen.
        adapter.notifyDataSetChanged();
    }
}
