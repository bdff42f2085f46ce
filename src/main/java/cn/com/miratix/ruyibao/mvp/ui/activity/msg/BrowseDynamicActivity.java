/*
 * Shows a paged list of read records in a pull-to-refresh list, with an empty view in its place
 * when nothing comes back. initData wires the refresh layout and the injected adapter, asks the
 * presenter for page 1 and, when launched with a "msgType" extra, has that kind marked read.
 * Pull-down restarts from page 1 and pull-up asks for the next page. Every answer lands in
 * refreshData, which closes the spinners and swaps the list and the empty view by the adapter's
 * row count. pageNo is the only state kept here; the rows live in the adapter.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.DynamicView;
import cn.com.miratix.ruyibao.di.BrowseDynamicComponent2;
import cn.com.miratix.ruyibao.mvp.presenter.BrowseDynamicPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 浏览动态: the dynamics read so far, page by page. The list and its adapter come from the
 * component; the presenter fills the list.
 */
public class BrowseDynamicActivity extends BaseActivity<BrowseDynamicPresenter> implements DynamicView, OnRefreshLoadMoreListener {
    /**
     * Set by the injection in setupActivityComponent, before initData attaches it to the list. Its
     * item count drives both paging and the empty view.
     */
    @Inject
    RecyclerView.Adapter adapter;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;

    /**
     * The last page asked for, starting at 1. onLoadMore counts each page as 10 rows.
     */
    private int pageNo = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        BrowseDynamicComponent2.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_browse_dynamic;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("浏览动态");
        // The header is shown without its last-refresh time line.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(false));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        ArmsUtils.configRecyclerView(rvList, new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // The empty view is built once here and stays hidden until refreshData finds no rows.
        linearNotResult.addView(createEmptyView(R.drawable.bg_not_result_browser, "您还没有浏览过动态哦~"));
        linearNotResult.setVisibility(View.GONE);
        // The first page is loaded on open, so no refresh gesture is needed for the first load.
        mPresenter.queryReadRecord(pageNo);
        // Opened for a kind of message ("msgType", as the message screens are), it marks that kind read.
        if (getIntent().hasExtra("msgType")) {
            // 0 is only the getIntExtra fallback; the extra is known to be present at this point.
            mPresenter.updateMsgToRead(getIntent().getIntExtra("msgType", 0));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        // onLoadMore may have switched load-more off with setNoMoreData. Without this reset,
        // pull-up would stay dead after a refresh.
        refreshLayout.resetNoMoreData();
        mPresenter.queryReadRecord(pageNo);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A page shorter than 10 rows was the last one.
        if (adapter.getItemCount() < pageNo * 10) {
            // No request goes out on this path, so no refreshData will follow and the footer must
            // be closed here.
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(true);
        } else {
            pageNo++;
            mPresenter.queryReadRecord(pageNo);
        }
    }

    /**
     * A page came (or nothing at all): the refresh ends and the empty view follows the list.
     */
    @Override
    public void refreshData() {
        // Both are finished because refreshData cannot tell which gesture started the query.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        boolean empty = adapter.getItemCount() == 0;
        rvList.setVisibility(empty ? View.GONE : View.VISIBLE);
        linearNotResult.setVisibility(empty ? View.VISIBLE : View.GONE);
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
