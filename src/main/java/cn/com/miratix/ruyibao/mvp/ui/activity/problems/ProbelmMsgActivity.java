/*
 * Lets the user pick a question type and submit the question text. initData asks the presenter for
 * the types. showProblemTypes fills problemTypes, which the grid adapter shows, and clears the
 * selection. A tap on a cell stores its position in selectedType and marks that cell selected.
 * Submit checks the type, then the text, and sends the chosen type's code with the trimmed text to
 * the presenter.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.QuestionView;
import cn.com.miratix.ruyibao.di.PlayerAppComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ProblemType;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.ProblemResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponse;
import cn.com.miratix.ruyibao.mvp.presenter.PlayerAppPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 提问 / 意见反馈: the kind of question (from the server), the question itself and "提交". The
 * answer is found later under the history of questions.
 */
public class ProbelmMsgActivity extends BaseActivity<PlayerAppPresenter> implements QuestionView {
    @BindView(R.id.rv_problem_type)
    RecyclerView rvProblemType;
    @BindView(R.id.et_problem_content)
    EditText etProblemContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Held by typeAdapter and filled in place, so the adapter shows new types after a notify.
     */
    private final List<ProblemType> problemTypes = new ArrayList<>();
    private ProblemsTypeAdapter typeAdapter;
    /**
     * The position of the kind picked, -1 while none is.
     */
    private int selectedType = -1;
    private LoadingDialog loadingDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        PlayerAppComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectProbelmMsg(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_probelm_msg;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我要提问");
        // Three type cells per row.
        rvProblemType.setLayoutManager(new GridLayoutManager(this, 3));
        typeAdapter = new ProblemsTypeAdapter(problemTypes);
        typeAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            selectedType = position;
            // The picked kind is the selected cell.
            for (int i = 0; i < rvProblemType.getChildCount(); i++) {
                View child = rvProblemType.getChildAt(i);
                child.setSelected(rvProblemType.getChildAdapterPosition(child) == position);
            }
        });
        rvProblemType.setAdapter(typeAdapter);
        tvSubmit.setOnClickListener(v -> {
            // Trimmed, so text of only spaces counts as empty.
            String content = etProblemContent.getText().toString().trim();
            // The type is checked before the text, so with neither given only the type message
            // shows.
            if (selectedType < 0) {
                showMessage("请选择问题类型");
            } else if (ArmsUtils.isEmpty(content)) {
                showMessage("请输入问题内容");
            } else {
                // selectedType indexes problemTypes, and showProblemTypes resets the two together,
                // so the index fits the current list.
                mPresenter.reportProblem(problemTypes.get(selectedType).getTypeCode(), content);
            }
        });
        mPresenter.queryProblemTypes();
    }

    @Override
    public void showProblemTypes(List<ProblemType> response) {
        problemTypes.clear();
        if (response != null) {
            problemTypes.addAll(response);
        }
        // Positions from an earlier list would point at other types, so the pick is dropped with
        // every new answer.
        selectedType = -1;
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * Callbacks of the shared QuestionView that do nothing on this screen.
     */
    @Override
    public void showMenus(List<LevMenusResponse> response) {
    }

    @Override
    public void showProblems(List<ProblemResponse> response) {
    }

    @Override
    public void setPageIndex(int pageIndex) {
    }

    @Override
    public void onLoadFinish() {
    }

    @Override
    public void showQuestion(QuestionResponse response) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // One dialog is created lazily and reused for every loading phase.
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
