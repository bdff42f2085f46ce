/*
 * Shows a paged, pull-to-refresh list of team messages whose rows have a swipe menu, and the
 * right-side menu item deletes an entry. initData reads msgType from the intent and sets up the
 * refresh layout and list. It then asks the presenter for page 1 and marks that message type as
 * read. Results come back through showTeamMsg, which replaces the list on page 1 and appends on
 * later pages, and through clearList, which removes the row saved in clickedPosition by the last
 * menu click. currentPage and totalCount drive load-more: a further page is requested only while
 * fewer rows are held than the reported total.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.TeamMsgView;
import cn.com.miratix.ruyibao.di.TeamMsgComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.msg.TeamMsgResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.msg.TeamMsgResponseDto;
import cn.com.miratix.ruyibao.mvp.presenter.TeamMsgPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.TeamMsgAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.swipe.OnItemMenuClickListener;
import com.jess.arms.widget.swipe.SwipeMenuBridge;
import com.jess.arms.widget.swipe.SwipeRecyclerView;
import com.jess.arms.widget.swipe.decortion.DefaultItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队消息列表页
 */
public class TeamMsgActivity extends BaseActivity<TeamMsgPresenter> implements TeamMsgView, OnRefreshLoadMoreListener {

    @BindView(R.id.rv_team)
    SwipeRecyclerView rvTeamView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.linear_not_result)
    LinearLayout mLinearNotResult;
    // 当前页码
    private int currentPage = 1;
    private TeamMsgAdapter adapter;
    private int msgType;
    // 消息总数
    private int totalCount;
    // 列表项
    private List<TeamMsgResponseDto> teamMsgs;
    private View emptyView;
    private int clickedPosition;

    /**
     * Clears the placeholder area on each call, so emptyView is added at most once. It then hides
     * the list and shows the placeholder when teamMsgs is empty, or shows the list otherwise.
     */
    private void updateEmptyState() {
        mLinearNotResult.removeAllViews();
        if(ArmsUtils.isEmpty(teamMsgs)){
            rvTeamView.setVisibility(View.GONE);
            mLinearNotResult.addView(emptyView);
        }else {
            rvTeamView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("团队消息");
        // -1 is the fallback when the launching intent carries no msgType; it is passed to the
        // presenter unchanged.
        msgType = getIntent().getIntExtra("msgType", -1);

        ClassicsHeader refreshHeader = new ClassicsHeader(this);
        refreshHeader.setEnableLastTime(false);
        refreshlayout.setRefreshHeader(refreshHeader);
        refreshlayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(this));
        refreshlayout.setEnableLoadMore(true);
        refreshlayout.setOnRefreshLoadMoreListener(this);

        // The adapter below is built on this same list, so later changes to teamMsgs appear after
        // a notify call.
        teamMsgs = new ArrayList<>();
        // 创建菜单：
        rvTeamView.setSwipeMenuCreator(mPresenter.getSwipeMenuCreator(this));
        rvTeamView.setLayoutManager(new LinearLayoutManager(this));
        rvTeamView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.bg_color_f2f3f5), ArmsUtils.getScreenWidth(this), ArmsUtils.dip2px(this, 10F)));
        // 菜单点击：
        rvTeamView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // 先关闭菜单
                menuBridge.closeMenu();
                // 左侧还是右侧菜单：
                int direction = menuBridge.getDirection();
                // Remembered so clearList can remove this row later; a second menu click before
                // clearList runs overwrites it.
                clickedPosition = position;
                // Only the right-side menu triggers a delete; a left-side click just closes the
                // menu and records the position.
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    mPresenter.delTeamMsgItem(teamMsgs.get(position).id);
                }
            }
        });
        adapter = new TeamMsgAdapter(teamMsgs);
        rvTeamView.setAdapter(adapter);
        mPresenter.getTeamMsgRecord(msgType, currentPage);
        mPresenter.updateMsgToRead(msgType);

        emptyView = createEmptyView(R.drawable.bg_not_result_msg, "还没有您的相关消息呢~");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh asks for page 1 again, so showTeamMsg replaces the list.
        currentPage = 1;
        mPresenter.getTeamMsgRecord(msgType, currentPage);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A further page is requested only while fewer rows are held than the recordTotal from the
        // last response. For example, with 20 rows held, a total of 35 and currentPage 2, page 3
        // is requested. With 35 of 35 held, the footer is set to no more data.
        if (teamMsgs.size() < totalCount) {
            // This value is provisional: showTeamMsg overwrites currentPage with the page number
            // the response reports.
            currentPage++;
            mPresenter.getTeamMsgRecord(msgType, currentPage);
        } else {
            refreshLayout.setNoMoreData(true);
        }
        // Called on both branches so the footer's loading state always ends.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void clearList() {
        // Removes the row recorded by the last menu click. notifyItemRemoved updates just that row
        // instead of redrawing the whole list.
        teamMsgs.remove(clickedPosition);
        adapter.notifyItemRemoved(clickedPosition);
        // When the last row has been removed, this shows the placeholder like updateEmptyState
        // does, and also forces the container visible.
        if(ArmsUtils.isEmpty(teamMsgs)){
            rvTeamView.setVisibility(View.GONE);
            mLinearNotResult.removeAllViews();
            mLinearNotResult.addView(emptyView);
            mLinearNotResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTeamMsg(TeamMsgResponse msgResponse) {
        // A null response leaves the rows as they were, but the empty state and adapter are still
        // refreshed below.
        if (msgResponse != null) {
            // Taken from the response so that onLoadMore counts on from the page actually
            // returned.
            currentPage = msgResponse.currentPage;
            // 获取总条数
            totalCount = msgResponse.recordTotal;
            // Page 1 means a first load or a pull-to-refresh, so old rows are dropped; later pages
            // are appended. For example, page 1 with 10 items leaves 10 rows, and page 2 with 10
            // more makes 20.
            if (currentPage == 1) {
                teamMsgs.clear();
            }

            if (!ArmsUtils.isEmpty(msgResponse.content)) {
                teamMsgs.addAll(msgResponse.content);
            }
        }
        updateEmptyState();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's DI component from the app-wide component with this activity as the
        // module's view, then injects fields such as mPresenter. initData uses mPresenter, so
        // injection must have happened before it runs.
        TeamMsgComponent.builder()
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
    public void hideLoading() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout holding the views that TeamMsgActivity_ViewBinding looks up by id.
        return R.layout.activity_team_msg;
    }

    @Override
    public void killMyself() {
        finish();
    }
}
