/*
 * Lists the user's past questions, or only the unread ones when the activity is started with the
 * isNoRead extra. initData chooses which presenter query to run. It then sets up the list, a
 * search icon that opens the search screen, and an empty-state view. The presenter reports back
 * through showProblems, which refills the problems list the adapter was built on and shows or
 * hides the empty view. In unread mode, a non-empty result also triggers updateProblemsToRead. The
 * unread count is queried again on every resume, and showLoading and hideLoading show and dismiss
 * a dialog.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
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

import java.util.ArrayList;
import java.util.List;

public class HistoryProblemActivity extends BaseActivity<PlayerAppPresenter> implements QuestionView {
    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.rv_problem)
    RecyclerView rvProblem;
    @BindView(R.id.linear_not_result)
    LinearLayout linear_not_result;

    private HistoryProblemAdapter adapter;
    private List<ProblemResponse> problems;
    private View notResultView;
    private LoadingDialog loadingDialog;
    /**
     * Read once from the launch intent. It defaults to false, so without the extra the full
     * history is loaded.
     */
    private boolean noRead;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_history_problem;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("历史问题");
        noRead = getIntent().getBooleanExtra("isNoRead", false);

        // This one list instance is shared by the adapter and showProblems. The code only clears
        // and refills it and never replaces it, so the adapter keeps seeing current data.
        problems = new ArrayList<>();
        if (noRead){
            mPresenter.queryNotReadProblem();
        }else {
            mPresenter.queryHistroyProblems("");
        }

        ImageView imageView = UIUtils.getImageView(this, R.drawable.ic_search_black);
        llIncludeView.addView(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.startActivity(SearchProblemActivity.class);
            }
        });


        rvProblem.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryProblemAdapter(problems);
        rvProblem.setAdapter(adapter);


        notResultView = createEmptyView(R.drawable.bg_not_result_question, "你还没有提过问题哟~");
        linear_not_result.addView(notResultView);
    }

    @Override
    public void showProblems(List<ProblemResponse> problemResponses) {
        // Clearing first makes each callback replace the rows rather than append to them. A null
        // or empty result leaves the list empty and shows the empty-state view.
        problems.clear();
        if (problemResponses != null && problemResponses.size() > 0){
            problems.addAll(problemResponses);
            linear_not_result.setVisibility(View.GONE);
            // Only in unread mode, and only when at least one problem came back, does the
            // presenter get asked to mark them read.
            if (noRead) {
                mPresenter.updateProblemsToRead();
            }
        }else {
            linear_not_result.setVisibility(View.VISIBLE);
        }
        // Called in both branches, so a result that empties the list also redraws the list as
        // empty.
        adapter.notifyDataSetChanged();
    }

    /**
     * This and the QuestionView callbacks below are left empty because this screen only uses
     * showProblems.
     */
    @Override
    public void showQuestion(QuestionResponse question) {

    }

    @Override
    public void showProblemTypes(List<ProblemType> problemTypes) {

    }

    @Override
    public void showMenus(List<LevMenusResponse> list) {

    }

    @Override
    public void setPageIndex(int pageIndex) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity passed as the module and injects this
        // activity through it.
        PlayerAppComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build().injectHistoryProblem(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog and keeps only the latest one in loadingDialog, which is
        // the one hideLoading dismisses.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void onLoadFinish() {

    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading running before any showLoading.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, while the list query runs only once, in initData.
        mPresenter.queryNoReadCount();
    }
}
