/*
 * Shows a paged, pull-to-refresh list of messages of the one type passed in the launching Intent
 * under "msgType". initData wires the refresh layout and an adapter to msgList, then asks the
 * presenter for page 1 and to mark the messages read. The presenter answers through showAllMsg.
 * pageNum, totalCount and msgList are shared by showAllMsg, onRefresh and onLoadMore: page 1
 * replaces the list, later pages append to it, and load-more stops once the list holds recordTotal
 * items. Clicking an item hands its jump type and the item to the presenter.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.SystemMsgComponent;
import cn.com.miratix.ruyibao.di.SystemMsgComponent2;
import cn.com.miratix.ruyibao.contract.MsgView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.msg.AllMsgResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.msg.AllMsgResponseDto;
import cn.com.miratix.ruyibao.mvp.presenter.SystemMsgPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.AllMsgAdapter;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgActivity extends com.jess.arms.base.BaseActivity<SystemMsgPresenter> implements MsgView, OnRefreshLoadMoreListener {

    @BindView(R.id.rv_msg_view)
    RecyclerView rvMsgView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.linear_not_result)
    LinearLayout mLineaNotResult;
    /**
     * Page to request next, starting at 1; showAllMsg clears the list only while this is 1.
     */
    private int pageNum = 1;
    /**
     * recordTotal of the last non-empty response; it stays 0 until one arrives, so a load-more
     * before then only marks no more data.
     */
    private int totalCount = 0;
    private int msgType;
    /**
     * The same list instance is handed to the adapter, so adding to it and calling
     * notifyDataSetChanged updates the view; replacing the field would detach the two.
     */
    private List<AllMsgResponseDto> msgList;
    /**
     * Built once and reused; showAllMsg clears its container before adding it again.
     */
    private View emptyView;
    private AllMsgAdapter adapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_system_msg;
    }

    private void initRecyclerView() {
        com.jess.arms.utils.ArmsUtils.configRecyclerView(rvMsgView, new LinearLayoutManager(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to -1 when the extra is missing; the same value feeds the title, the adapter
        // and getMsgType.
        msgType = getIntent().getIntExtra("msgType", -1);
        setTitle(mPresenter.getFromMsgTypeToTitle(msgType));
        ClassicsHeader header = new ClassicsHeader(this);
        header.setEnableLastTime(false);
        refreshlayout.setRefreshHeader(header);
        refreshlayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(this));
        refreshlayout.setEnableLoadMore(true);
        refreshlayout.setOnRefreshLoadMoreListener(this);
        // The list must exist before the adapter is built on it two steps below.
        msgList = new ArrayList<>();
        initRecyclerView();
        adapter = new AllMsgAdapter(msgList, msgType);
        rvMsgView.setAdapter(adapter);
        // Asks for page 1; the rows arrive later through showAllMsg.
        mPresenter.fromMsgTypeToData(pageNum);
        mPresenter.updateMsgToRead();
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Items without a jump type do nothing when clicked.
                if (com.jess.arms.utils.ArmsUtils.isNull(msgList.get(position).msgJumpType))
                    return;
                mPresenter.fromMsgJumpTypeGoPage(msgList.get(position).msgJumpType, msgList.get(position));
            }
        });
        emptyView = createEmptyView(R.drawable.bg_not_result_msg, "还没有您的相关消息呢~");
    }

    @Override
    public void showAllMsg(AllMsgResponse data) {
        // Only page 1 (the first load and a refresh) replaces the list.
        if (pageNum == 1) {
            msgList.clear();
        }
        // A non-empty page records the total and appends. Example: recordTotal 25 and a first page
        // of 10 rows leaves 10 items, so onLoadMore will ask for page 2.
        if (!com.jess.arms.utils.ArmsUtils.isNull(data) && !com.jess.arms.utils.ArmsUtils.isEmpty(data.content)) {
            totalCount = data.recordTotal;
            msgList.addAll(data.content);
            rvMsgView.setVisibility(View.VISIBLE);
        } else {
            // A view can have only one parent, so the container is emptied before emptyView may be
            // added again.
            mLineaNotResult.removeAllViews();
            // An empty later page keeps the rows already shown; the empty view appears only when
            // no rows are held at all.
            if (com.jess.arms.utils.ArmsUtils.isEmpty(msgList)) {
                rvMsgView.setVisibility(View.GONE);
                mLineaNotResult.addView(emptyView);
            } else {
                rvMsgView.setVisibility(View.VISIBLE);
            }
        }
        adapter.notifyDataSetChanged();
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
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh requests page 1 again, so showAllMsg replaces the list.
        pageNum = 1;
        mPresenter.fromMsgTypeToData(pageNum);
        // The refresh indicator is closed right after the request is sent, not when the data comes
        // back.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: totalCount 25 and 20 items held moves to page 3; with 25 items held the footer
        // is set to no more data instead.
        if (msgList.size() < totalCount) {
            pageNum++;
            mPresenter.fromMsgTypeToData(pageNum);
        } else {
            refreshLayout.setNoMoreData(true);
        }
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the DI component from the app component and this activity as the view module,
        // then injects into this activity.
        SystemMsgComponent2.Builder builder = SystemMsgComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectSystemMsg(this);
    }

    @Override
    public int getMsgType() {
        // The value read from the Intent in initData, -1 when it was absent.
        return msgType;
    }

    /**
     * No separate loading indicator; the refresh header and footer are the only progress shown.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
