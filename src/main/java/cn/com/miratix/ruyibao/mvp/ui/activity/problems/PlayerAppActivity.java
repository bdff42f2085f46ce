/*
 * Shows question entries filtered by first-level menu. Two presenter answers feed it: showMenus
 * builds menus, a "全部" entry plus one per menu, which the tab row and the popup tags both draw
 * from. showQuestion flattens every second-level group into allQuestions. pickMenu marks one entry
 * checked in the shared list and copies the matching entries into questions, the list the question
 * adapter holds; the lists are changed in place and the adapters only notified. The unread count
 * is asked for on every resume and shown on the history button by onLoadFinish.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.QuestionView;
import cn.com.miratix.ruyibao.di.PlayerAppComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ProblemType;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.ProblemResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponseDto;
import cn.com.miratix.ruyibao.mvp.presenter.PlayerAppPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.flow.TagFlowLayout;

import com.jess.arms.global.Type;
import com.jess.arms.widget.CommonPopupWindow;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答: the questions answered so far, by first-level menu (a row of menu tabs on top, "全部"
 * first, all of them also in a popup of tags with their unread counts), with "我要提问", "我的提问"
 * (its unread answers counted) and search. Opening a question marks its group read.
 */
public class PlayerAppActivity extends BaseActivity<PlayerAppPresenter> implements QuestionView, CommonPopupWindow.ViewInterface {
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Every question of the last answer, and those of the menu picked.
     */
    private final List<QuestionInfo> allQuestions = new ArrayList<>();
    /**
     * Given to the question adapter at creation and only cleared and refilled, never replaced, so
     * notifyDataSetChanged sees each change.
     */
    private final List<QuestionInfo> questions = new ArrayList<>();
    private QuestionAdapter adapter;
    /**
     * Shared by the tab adapter and the popup tag adapter. Index 0 is always the "全部" entry built
     * in showMenus.
     */
    private final List<QuestionInfo> menus = new ArrayList<>();
    private ProblemsTabAdapter tabAdapter;
    /**
     * Null until the popup has been opened once; pickMenu checks for that.
     */
    private QuestionTagAdapter tagAdapter;
    /**
     * A new window is built on each tap of ivDown. The field holds the last one so pickMenu and
     * the close button can dismiss it.
     */
    private CommonPopupWindow popupWindow;
    /**
     * Created on the first showLoading and reused after that.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        PlayerAppComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectPlayerApp(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_player_app_question;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("问答");
        ArmsUtils.configRecyclerView(rvQuestion, new LinearLayoutManager(this));
        adapter = new QuestionAdapter(questions);
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            // The position indexes questions, the filtered list the adapter shows, not
            // allQuestions.
            QuestionInfo info = questions.get(position);
            // An entry with id 0 opens nothing.
            if (info.getId() != 0) {
                // cleanNoRead is sent only when playingHadRead is 0, so opening an entry already
                // read costs no request.
                if (info.getPlayingHadRead() == 0) {
                    mPresenter.cleanNoRead(info.getTwoLevId());
                }
                Intent intent = new Intent(this, ShowWebActivity.class);
                // The web screen gets a path, the entry id as videoExpId, and a title through
                // these extras.
                intent.putExtra("loadurl", "/studyBar/videoExp");
                intent.putExtra("videoExpId", info.getId());
                intent.putExtra("title", "问答");
                startActivity(intent);
            }
        });
        rvQuestion.setAdapter(adapter);
        rvTab.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        tabAdapter = new ProblemsTabAdapter(menus);
        tabAdapter.setOnItemClickListener((view, viewType, data, position) -> pickMenu(position));
        rvTab.setAdapter(tabAdapter);
        ivDown.setOnClickListener(v -> {
            // Passing this as the popup's view callback means getChildView wires up the tags of
            // the inflated layout.
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.popwindow_question_tab)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setViewOnclickListener(this)
                    .setOutsideTouchable(true)
                    .create();
            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        });
        tvAsk.setOnClickListener(v -> startActivity(new Intent(this, ProbelmMsgActivity.class)));
        tvHistory.setOnClickListener(v -> startActivity(new Intent(this, HistoryProblemActivity.class)
                .putExtra("isNoRead", mPresenter.getNoReadCount() > 0)));
        tvSearch.setOnClickListener(v -> startActivity(new Intent(this, SearchProblemActivity.class)));
        // Menus and questions are two separate requests. showQuestion always resets to every
        // entry, whichever answer arrives first.
        mPresenter.queryLevMenus();
        mPresenter.queryQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asked on every resume, so the count is taken again after returning from the screens
        // opened here.
        mPresenter.queryNoReadCount();
    }

    @Override
    public void showMenus(List<LevMenusResponse> response) {
        // Rebuilt whole on each answer. A null answer still leaves the "全部" entry, checked.
        menus.clear();
        QuestionInfo all = new QuestionInfo();
        all.setOneLevName("全部");
        all.setCheck(true);
        menus.add(all);
        if (response != null) {
            for (LevMenusResponse menu : response) {
                QuestionInfo info = new QuestionInfo();
                info.setOneLevId(menu.getOneLevId());
                info.setOneLevName(menu.getOneLevName());
                info.setPlayingNoReadNum(menu.getPlayingNoReadNum());
                menus.add(info);
            }
        }
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * The tab at the position is picked: its questions show ("全部", the first, shows every one).
     */
    private void pickMenu(int position) {
        // Every entry is unchecked first, so exactly one stays checked in the shared list both
        // adapters draw.
        for (QuestionInfo menu : menus) {
            menu.setCheck(false);
        }
        menus.get(position).setCheck(true);
        tabAdapter.notifyDataSetChanged();
        if (tagAdapter != null) {
            // The popup tags read the same menus, so they are redrawn too when a popup has been
            // made.
            tagAdapter.notifyDataChanged();
        }
        // Tapping the third tab filters by menus.get(2)'s oneLevId; the first tab passes null.
        showQuestions(position == 0 ? null : menus.get(position).getOneLevId());
        // A pick made in the popup also closes it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        TagFlowLayout tags = view.findViewById(R.id.rv_pop_tab);
        // A new tag adapter over the same menus is made for each popup, and the field is updated
        // so pickMenu redraws the current one.
        tags.setAdapter(tagAdapter = new QuestionTagAdapter(this, menus, Type.EnumPageType.PLAYERAPP.getValue()));
        // Tag positions match menus positions, so the same pickMenu serves both the tags and the
        // tab row.
        tags.setOnTagClickListener((tag, position, parent) -> pickMenu(position));
        view.findViewById(R.id.iv_close).setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * oneLevId null shows every question.
     */
    private void showQuestions(Integer oneLevId) {
        // questions is refilled from allQuestions, not from the server, so switching tabs sends no
        // request.
        questions.clear();
        for (QuestionInfo info : allQuestions) {
            if (oneLevId == null || info.getOneLevId() == oneLevId) {
                questions.add(info);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showQuestion(QuestionResponse response) {
        allQuestions.clear();
        // Each group's twoLevList is appended in order. A null response, null twoList or null
        // group list adds nothing, leaving the list empty.
        if (response != null && response.getTwoList() != null) {
            for (QuestionResponseDto dto : response.getTwoList()) {
                if (dto.getTwoLevList() != null) {
                    allQuestions.addAll(dto.getTwoLevList());
                }
            }
        }
        // Every new answer shows all entries again.
        showQuestions(null);
        // Called directly so the history label is updated with each question answer.
        onLoadFinish();
    }

    /**
     * The unread answers are known once the list is in.
     */
    @Override
    public void onLoadFinish() {
        // With 3 unread the button reads "我的提问(3)"; at 0 the count is dropped.
        int noRead = mPresenter.getNoReadCount();
        tvHistory.setText(noRead > 0 ? "我的提问(" + noRead + ")" : "我的提问");
    }

    /**
     * These QuestionView callbacks serve the other question screens and do nothing here.
     */
    @Override
    public void showProblems(List<ProblemResponse> response) {
    }

    @Override
    public void setPageIndex(int pageIndex) {
    }

    @Override
    public void showProblemTypes(List<ProblemType> response) {
    }

    /**
     * Gives callers of QuestionView this activity itself.
     */
    @Override
    public Activity getActivity() {
        return this;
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
