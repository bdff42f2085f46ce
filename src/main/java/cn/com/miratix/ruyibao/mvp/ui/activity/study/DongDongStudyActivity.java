/*
 * Shows a horizontal strip of first-level category tabs above a vertical list of study items
 * grouped by category, and keeps the two in step. Each onResume calls queryAllLev on the
 * presenter; showLevMenus rebuilds levelList and asks for the study data, and showQuestions drops
 * unknown groups, reorders levelList to match the response and flattens the groups into videoList
 * with one header row per non-empty group. A handler message then refreshes both adapters. Taps on
 * the strip or on the popup's tags, and finger drags on the list, move the shared check flag in
 * levelList and scroll the other view. findVideoPosition maps a category id to its list index.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.BranchView2;
import cn.com.miratix.ruyibao.di.DaggerStudyComponent;
import cn.com.miratix.ruyibao.di.StudyComponent;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.study.StudyResponse;
import cn.com.miratix.ruyibao.mvp.presenter.DongDongStudyPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.QuestionTagAdapter;
import cn.com.miratix.ruyibao.mvp.ui.factory.CenterLayoutManager;
import cn.com.miratix.ruyibao.mvp.ui.factory.SmoothScrollLinearManager;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.flow.FlowLayout;
import cn.com.miratix.ruyibao.mvp.ui.widget.flow.TagFlowLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.global.Type;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view (BranchView2), as the refresh layout's listener, and as the view
 * provider that fills the category popup in getChildView.
 */
public class DongDongStudyActivity extends BaseActivity<DongDongStudyPresenter> implements BranchView2, OnRefreshLoadMoreListener, CommonPopupWindow.ViewInterface {

    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.rv_problem)
    RecyclerView rvProblem;
    @BindView(R.id.ll_include_view)
    LinearLayout ll_include_view;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.viewstatusBar)
    View viewstatusBar;
    /**
     * levelList holds one QuestionInfo per category, shared by the tab strip and the popup tags,
     * and its check flag marks the selected tab. videoList interleaves header rows, which carry
     * only a title and a category id, with each group's items.
     */
    private List<QuestionInfo> levelList, videoList;
    private StudyTabAdapter tabAdapter;
    private StudyQuestionAdapter videoAdapter;
    private LoadingDialog loadingDialog;
    private QuestionTagAdapter problemTagAdapter;

    private CommonPopupWindow popupWindow;
    private CommonPopupWindow.Builder popupBuilder;
    /**
     * Index into levelList of the tab treated as current. It starts at 0.
     */
    private int selectedTab = 0;
    /**
     * isScroll comes from the launching intent. isScrolling is true only from a finger drag until
     * the list starts settling, so smoothScrollToPosition calls, which only settle, never move the
     * tab selection back through onScrolled.
     */
    private boolean isScroll, isScrolling;
    /**
     * The handler is built on the thread that constructs the activity, the main thread, so the
     * refresh in showQuestions runs there on a later loop pass.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // When isScroll is set, every tab is unchecked except the one whose name equals the
            // fixed name. Both lists then jump to that tab without animation.
            if (isScroll) {
                for (int index = 0; index < levelList.size(); index++) {
                    levelList.get(index).setCheck(false);
                    if ("语音课堂".equals(levelList.get(index).getOneLevName())) {
                        levelList.get(index).setCheck(true);
                        rvProblem.scrollToPosition(findVideoPosition(levelList.get(index).getOneLevId()));
                        rv_tab.scrollToPosition(index);
                    }
                }
            }
            tabAdapter.notifyDataSetChanged();
            videoAdapter.notifyDataSetChanged();
            return false;
        }
    });

    /**
     * Called while the user drags the list. It checks only the tab whose id matches and records
     * its index. If no id matches, every tab ends up unchecked and selectedTab keeps its old
     * value.
     */
    private void selectTab(int oneLevId) {
        for (int index = 0; index < levelList.size(); index++) {
            if (oneLevId == levelList.get(index).getOneLevId()) {
                selectedTab = index;
                levelList.get(index).setCheck(true);
                rv_tab.smoothScrollToPosition(index);
            } else {
                levelList.get(index).setCheck(false);
            }
        }
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the first entry with the category id, which is that group's header because
     * showQuestions adds headers before items. For example, with [header A, a1, a2, header B, b1],
     * B's id gives 3. An unknown id, or a group with no items, gives 0, the top of the list.
     */
    private int findVideoPosition(int id) {
        for (int index = 0; index < videoList.size(); index++) {
            if (id == videoList.get(index).getOneLevId()) {
                return index;
            }
        }
        return 0;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger study component with this activity passed to the module, then injects
        // mPresenter. mPresenter is used throughout initData, so this must run before it.
        StudyComponent.Builder study = DaggerStudyComponent.builder();
        study.appComponent(appComponent);
        study.module(this);
        study.build().injectDongDongStudyActivity(this);
        appComponent.executorService();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The base class inflates this layout. Every @BindView id must exist in it.
        return R.layout.activity_player_app;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("咚咚学堂");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.transparent);
        immersionBar.statusBarView(viewstatusBar);
        immersionBar.init();
        String identification = getIntent().getStringExtra("identification");
        // Read here, before any data arrives, because the handler checks it on each refresh.
        isScroll = getIntent().getBooleanExtra("isScroll", false);
        levelList = new ArrayList<>();
        videoList = new ArrayList<>();

        com.scwang.smartrefresh.layout.header.ClassicsHeader header = new com.scwang.smartrefresh.layout.header.ClassicsHeader(provideActivity());
        header.setEnableLastTime(false);
        refreshlayout.setRefreshHeader(header);
        refreshlayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(provideActivity()));
        // Load-more is enabled, but onLoadMore marks no more data at once, so the footer only
        // shows its end state.
        refreshlayout.setEnableLoadMore(true);
        refreshlayout.setOnRefreshLoadMoreListener(this);
        /**档案箱*/
        ImageView archivesView = UIUtils.getImageView(this, R.drawable.ic_study_archives);
        // Adds 12dp of left padding so the icon keeps a gap from whatever comes before it in
        // ll_include_view.
        archivesView.setPadding(ArmsUtils.dip2px(DongDongStudyActivity.this, 12), 0, 0, 0);
        ll_include_view.addView(archivesView);
        archivesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArmsUtils.startActivity(StudyArchivesActivity.class);
            }
        });

        // Tabs scroll horizontally through CenterLayoutManager. The list uses
        // SmoothScrollLinearManager, which every smoothScrollToPosition call on rvProblem goes
        // through.
        rv_tab.setLayoutManager(new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvProblem.setLayoutManager(new SmoothScrollLinearManager(this, 8f));

        tabAdapter = new StudyTabAdapter(levelList);
        rv_tab.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, Object data, int position) {
                // Unchecks every tab before checking the tapped one, so exactly one tab is
                // checked.
                for (int index = 0; index < levelList.size(); index++) {
                    levelList.get(index).setCheck(false);
                }
                // Switching away from the current tab sends cleanNoRead for that tab, except when
                // it is tab 0. For example, moving from tab 2 to tab 5 sends tab 2's id, while
                // moving from tab 0 to tab 3 sends nothing.
                if (selectedTab != position && selectedTab != 0) {
                    mPresenter.cleanNoRead(levelList.get(selectedTab).getOneLevId());
                }
                selectedTab = position;
                levelList.get(position).setCheck(true);
                // Scrolls the list to the tapped category's header row.
                rvProblem.smoothScrollToPosition(findVideoPosition(levelList.get(position).getOneLevId()));
                rv_tab.smoothScrollToPosition(position);
                tabAdapter.notifyDataSetChanged();
                // Closes the popup if it is open, so the strip and the popup never both show a
                // selection step.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

        videoAdapter = new StudyQuestionAdapter(videoList);
        rvProblem.setAdapter(videoAdapter);
        rvProblem.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    isScrolling = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    if (isScrolling) {
                        // Maps the first visible row to its category and selects that tab. On an
                        // empty list the position is -1, and the exception from get is caught
                        // here.
                        int firstVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        selectTab(videoList.get(firstVisible).getOneLevId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        videoAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, Object data, int position) {
                // Header rows are skipped by the id check. Real items log a buriedPoint event and
                // open ShowWebActivity, which receives a relative path plus the item id.
                if (videoList.get(position).getId() != 0) {
                    mPresenter.buriedPoint(3, 6, videoList.get(position).getId(), "");
                    Intent intent = new Intent(DongDongStudyActivity.this, ShowWebActivity.class);
                    intent.putExtra("loadurl", "/studyBar/videoExp");
                    intent.putExtra("videoExpId", videoList.get(position).getId());
                    intent.putExtra("point", 6);
                    intent.putExtra("title", "咚咚学堂");
                    startActivity(intent);
                }
            }
        });

        // The builder is kept and a new popup is created from it on every iv_down click. Its
        // content is filled through getChildView.
        popupBuilder = mPresenter.ShowPopWindow(this);
    }

    @Override
    public void showStudy(StudyResponse data) {

    }

    @Override
    public void showQuestions(List<QuestionResponseDto> list) {
        // Builds the list from scratch on each call.
        videoList.clear();
        List<Integer> idList = new ArrayList<>();
        Map<Integer, QuestionInfo> tempLevMap = new LinkedHashMap<>();
        List<QuestionInfo> levList = new ArrayList<>();
        // A null list leaves videoList cleared and sends no refresh message.
        if (list != null) {
            for (int index = 0; index < list.size(); index++) {
                idList.add(list.get(index).getOneLevId());
            }
            // Indexes the current tabs by id so each response group can find its tab.
            for (int index = 0; index < levelList.size(); index++) {
                tempLevMap.put(levelList.get(index).getOneLevId(), levelList.get(index));
            }
            List<QuestionResponseDto> known = new ArrayList<>();
            // Keeps only the groups whose id is a known tab, in response order, and builds a
            // matching tab list. For example, tabs A(1), B(2), C(3) and groups [3, 9, 1] give
            // known [3, 1] and tabs [C, A]. The tab that lands at index selectedTab is checked.
            for (int index = 0; index < idList.size(); index++) {
                QuestionInfo levInfo = tempLevMap.get(idList.get(index));
                if (levInfo == null) {
                    continue;
                }
                known.add(list.get(index));
                levList.add(levInfo);
                if (levList.size() - 1 == selectedTab) {
                    levInfo.setCheck(true);
                }
            }
            // From here, list and levelList are parallel, so index i of one matches index i of the
            // other.
            list = known;
            levelList.clear();
            levelList.addAll(levList);
            // For each group, the inner search starts at the same index and matches at once. The
            // check updates inside it leave only the entry at selectedTab checked. A header row is
            // added only for a group with items, and then the group's items are appended.
            for (int index = 0; index < list.size(); index++) {
                for (int i = index; i < levelList.size(); i++) {
                    if (index == selectedTab) {
                        levelList.get(selectedTab).setCheck(true);
                    } else {
                        levelList.get(index).setCheck(false);
                    }
                    if (levelList.get(i).getOneLevId() == list.get(index).getOneLevId()) {
                        if (!ArmsUtils.isEmpty(list.get(index).getViewList())) {
                            QuestionInfo questionInfo = new QuestionInfo();
                            questionInfo.setFirstTitle(levelList.get(i).getOneLevName());
                            questionInfo.setOneLevId(levelList.get(i).getOneLevId());
                            videoList.add(questionInfo);
                        }
                        break;
                    }
                }
                videoList.addAll(list.get(index).getViewList());
            }
            // The refresh runs from the handler rather than inline, where the optional jump to the
            // fixed tab also happens.
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog and overwrites the field, so hideLoading dismisses only
        // the most recent one.
        loadingDialog = new LoadingDialog(DongDongStudyActivity.this);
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
        // A null message throws instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showCenter(this, message, 14);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity provideActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLevMenus(List<LevMenusResponse> data) {
        // Rebuilds the tabs with id, name and unread count, which resets every check flag. This
        // must run before showQuestions, because showQuestions drops any group whose category is
        // not in levelList.
        levelList.clear();
        if (data != null) {
            for (int index = 0; index < data.size(); index++) {
                QuestionInfo questionInfo = new QuestionInfo();
                questionInfo.setOneLevId(data.get(index).getOneLevId());
                questionInfo.setOneLevName(data.get(index).getOneLevName());
                questionInfo.setSchoolNoReadNum(data.get(index).getSchoolNoReadNum());
                levelList.add(questionInfo);
            }
        }
        mPresenter.queryStudyData();
    }

    @Override
    public void showFootTracks(List<FootTrackResponse> list) {

    }

    @Override
    public void showFootTrackPage(List<FootTrackResponse> list) {

    }

    @Override
    public void showStudyDeleted(int id) {
        // Marks every item of the category as read and zeroes its unread counts, so the holder
        // hides the unread dot. The tab's count is also zeroed, and every adapter is refreshed,
        // including the popup's if it exists.
        for (int index = 0; index < videoList.size(); index++) {
            if (videoList.get(index).getOneLevId() == id) {
                videoList.get(index).setSchoolHadRead(1);
                videoList.get(index).setSchoolNoReadNum(0);
            }
        }
        for (int index = 0; index < levelList.size(); index++) {
            if (levelList.get(index).getOneLevId() == id) {
                levelList.get(index).setSchoolNoReadNum(0);
            }
        }
        tabAdapter.notifyDataSetChanged();
        videoAdapter.notifyDataSetChanged();
        if (problemTagAdapter != null) {
            problemTagAdapter.notifyDataChanged();
        }
    }

    @OnClick({R.id.iv_down})
    public void onClick(View v) {
        // A fresh popup is built on every click. problemTagAdapter stays null until getChildView
        // has run once.
        popupWindow = popupBuilder.create();
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        if (problemTagAdapter != null) {
            problemTagAdapter.notifyDataChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reruns the whole load chain each time the screen returns, so read counts changed
        // elsewhere show up.
        mPresenter.queryAllLev();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // There is never a further page: the footer is set to its end state and closed at once.
        refreshLayout.setNoMoreData(true);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh closes without reloading anything. Data reloads only through onResume.
        refreshLayout.finishRefresh();
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // The tag adapter wraps the same levelList as the tab strip, so both show the same check
        // flags.
        TagFlowLayout professionFlowLayout = (TagFlowLayout) view.findViewById(R.id.rv_pop_tab);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        professionFlowLayout.setAdapter(problemTagAdapter = new QuestionTagAdapter(this, levelList, Type.EnumPageType.DDSTUDY.getValue()));
        professionFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                // Same selection and scrolling as a strip tap, except that selectedTab is left
                // unchanged and no cleanNoRead is sent.
                for (int index = 0; index < levelList.size(); index++) {
                    levelList.get(index).setCheck(false);
                }
                levelList.get(position).setCheck(true);
                rvProblem.smoothScrollToPosition(findVideoPosition(levelList.get(position).getOneLevId()));
                rv_tab.smoothScrollToPosition(position);
                tabAdapter.notifyDataSetChanged();
                problemTagAdapter.notifyDataChanged();
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }
}
