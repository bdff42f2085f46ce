/*
 * Lists either the user's study record or the course collection, chosen by the tabId extra that
 * StudyArchivesActivity sends. initData sets the title, asks the presenter for the matching list
 * and sets up the refresh controls and the list, plus a swipe menu for the collection only. The
 * presenter answers through showFootTrackPage for the record and showFootTracks for the
 * collection. Both refill the shared dataList shown by the adapter, or show an empty-state view.
 * Tapping a row opens it in ShowWebActivity when the auth status is "03"; otherwise a dialog is
 * built from the row's file type.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.BranchView2;
import cn.com.miratix.ruyibao.di.DaggerStudyComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.study.StudyResponse;
import cn.com.miratix.ruyibao.mvp.presenter.DongDongStudyPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.FootTrackAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.utils.ToastUtils;
import com.jess.arms.widget.swipe.OnItemClickListener;
import com.jess.arms.widget.swipe.OnItemMenuClickListener;
import com.jess.arms.widget.swipe.SwipeMenuBridge;
import com.jess.arms.widget.swipe.SwipeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习记录与课程收藏页面
 */
public class StudyListActivity extends com.jess.arms.base.BaseActivity<DongDongStudyPresenter> implements BranchView2, OnRefreshLoadMoreListener {
    @BindView(R.id.rv_list)
    SwipeRecyclerView rvList;

    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;

    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Built over dataList. Each show method edits that list in place and then calls
     * notifyDataSetChanged.
     */
    private FootTrackAdapter adapter;

    private List<FootTrackResponse> dataList;

    /**
     * 1 selects the study record and 2 the collection. Any other value, including 0 when the extra
     * is missing, follows the collection path in initData but gets no swipe menu, and messages do
     * not reload its list.
     */
    private int tabId;

    private int clickedPosition;

    //loading
    private LoadingDialog loadingDialog;

    /**
     * Both are built once in initData and reused each time a result is empty.
     */
    private View browserEmptyView, collectionEmptyView;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_study_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //tabId == 1 ,浏览记录, == 2,课件收藏。
        tabId = getIntent().getIntExtra("tabId", 0);
        // Must exist before the adapter is built below, since the adapter wraps this same list.
        dataList = new ArrayList<>();
        if (tabId == 1) {
            mPresenter.getBrowserList();
            setTitle("学习记录");
        } else {
            setTitle("课程收藏");
            mPresenter.getCollection();
        }
        com.scwang.smartrefresh.layout.header.ClassicsHeader refreshHeader = new com.scwang.smartrefresh.layout.header.ClassicsHeader(this);
        refreshHeader.setEnableLastTime(false);
        mRefreshLayout.setRefreshHeader(refreshHeader); //刷新头部
        mRefreshLayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(this)); //加载脚部
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Only the collection gets the swipe menu; tapping a menu item opens the presenter's hint
        // dialog for that row's id.
        if (tabId == 2) {
            rvList.setSwipeMenuCreator(mPresenter.getSwipeMenuCreator());
            rvList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                    menuBridge.closeMenu();
                    int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                    int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position
                    clickedPosition = position;
                    // Only direction -1 reacts; any other direction just closes the menu.
                    if (direction == -1) {
                        mPresenter.showHintDialog(dataList.get(position).getId()).show();
                    }
                }
            });
        }

        adapter = new FootTrackAdapter(dataList);
        rvList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                String authStatus = StatusUtils.getAuthStatus(StudyListActivity.this);
                // Auth status "03" opens the row in ShowWebActivity. Any other status, including
                // none, shows a single-button dialog built from the row's file type.
                if ("03".equals(authStatus)) {
                    Intent intent = new Intent(StudyListActivity.this, ShowWebActivity.class);
                    intent.putExtra("loadurl", "/studyBar/videoExp");
                    intent.putExtra("identification", "video");
                    // The web page receives the row's id as videoExpId, plus this screen's title.
                    intent.putExtra("videoExpId", dataList.get(adapterPosition).getId());
                    intent.putExtra("point", 6);
                    intent.putExtra("title", getTitle());
                    startActivity(intent);
                } else {
                    DialogUtils.solitaryEnterBtnDialog(dataList.get(adapterPosition).getFileType()).show(getSupportFragmentManager(), "nooffice");
                }
            }
        });
        rvList.setAdapter(adapter);
        browserEmptyView = createEmptyView(R.drawable.bg_not_result_browser, "这里还没有留下您的脚印哦～");
        collectionEmptyView = createEmptyView(R.drawable.bg_not_result_collection, "您还没有收藏哦～");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh and load-more only end the indicator; no data is requested, so the current list
        // stays as it is.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showCenter(this, message);
        // In the collection, each message is followed by a fresh getCollection, whose result
        // arrives again through showFootTracks.
        if (tabId == 2) {
            mPresenter.getCollection();
        }

    }

    @Override
    public void showLoading() {
        // A new dialog is made on each call; hideLoading dismisses whichever one was created last.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();

    }

    @Override
    public void killMyself() {
        com.jess.arms.mvp.MvpUtils.killMyself(this);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerStudyComponent.builder().appComponent(appComponent).module(this).build().injectStudyListActivity(this);

    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.mvp.MvpUtils.startActivity(this, intent);

    }

    @Override
    public void showStudy(StudyResponse studyResponse) {

    }

    @Override
    public void showFootTracks(List<FootTrackResponse> footTrackResponses) {
        // Emptying the container first keeps a reused empty view from being added while it still
        // has this parent, which would throw.
        linearNotResult.removeAllViews();
        dataList.clear();
        if (footTrackResponses != null && footTrackResponses.size() > 0) {
            rvList.setVisibility(View.VISIBLE);
            dataList.addAll(footTrackResponses);
        }else{
            rvList.setVisibility(View.GONE);
            linearNotResult.addView(collectionEmptyView);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showStudyDeleted(int deletedId) {

    }

    @Override
    public void showQuestions(List<QuestionResponseDto> questions) {

    }

    @Override
    public Activity provideActivity() {
        return this;
    }

    @Override
    public void showLevMenus(List<LevMenusResponse> levMenusResponse) {

    }

    @Override
    public void showFootTrackPage(List<FootTrackResponse> footTrackResponses) {
        linearNotResult.removeAllViews();
        dataList.clear();
        if (footTrackResponses != null && footTrackResponses.size() > 0) {
            rvList.setVisibility(View.VISIBLE);
            dataList.addAll(footTrackResponses);
        } else {
            rvList.setVisibility(View.GONE);
            linearNotResult.addView(browserEmptyView);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        // Guards against hideLoading being called before any showLoading.
        if (loadingDialog != null) {
            loadingDialog.dismiss();

        }
    }
}
