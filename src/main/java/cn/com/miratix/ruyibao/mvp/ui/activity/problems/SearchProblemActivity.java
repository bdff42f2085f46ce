/*
 * Lets the user search their own past questions. The screen opens with the keyboard raised, and
 * pressing the keyboard's search action sends the typed text to the presenter. The presenter
 * answers through showProblems, which refills the shared list behind the history adapter, or shows
 * an empty-state panel whose image and message depend on whether any search text was entered. Most
 * other QuestionView callbacks are left empty here, and the cancel button hides the keyboard and
 * closes the screen.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.PlayerAppComponent;
import cn.com.miratix.ruyibao.contract.QuestionView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ProblemType;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.ProblemResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponse;
import cn.com.miratix.ruyibao.mvp.presenter.PlayerAppPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.KeyboardUtils;
import com.jess.arms.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 提问搜索
 */
public class SearchProblemActivity extends BaseActivity<PlayerAppPresenter> implements QuestionView {
    /**
     * bgImage, reasonText and notResultView are cached from the empty-state layout in initData, so
     * showProblems can only use them after initData has run.
     */
    private ImageView bgImage;
    private TextView reasonText;
    private View notResultView;

    @BindView(R.id.searchView)
    ClearEditText searchView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;

    @BindView(R.id.rv_problem)
    RecyclerView rvProblem;
    private HistoryProblemAdapter historyAdapter;
    /**
     * This is the same list object the adapter holds, so it is changed in place and never
     * replaced.
     */
    private List<ProblemResponse> problemList;

    @Override
    protected void onResume() {
        super.onResume();
        // The unread count is requested again each time the screen comes to the front, not only
        // when it is first created.
        mPresenter.queryNoReadCount();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        PlayerAppComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectSearchProblem(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_problem;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        KeyboardUtils.toggleSoftInput(this, searchView, true);
        searchView.setHint("请输入");
        // The list must exist before the adapter is built below, because the adapter keeps this
        // reference.
        problemList=new ArrayList<>();
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            // 当按了搜索之后关闭软键盘
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this, searchView);
                //执行查询代码
                mPresenter.queryHistroyProblems(searchView.getText().toString());

                searchView.clearFocus();
            }
            // Returning false leaves the editor action unconsumed, so the system's default
            // handling still runs after the query is sent.
            return false;
        });
        //历史提问
        rvProblem.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new HistoryProblemAdapter(problemList);
        rvProblem.setAdapter(historyAdapter);

        // The empty-state view is inflated and added only once; later calls only toggle the
        // visibility of its container and change its text and image.
        notResultView = inflateView(R.layout.item_not_result_4);
        bgImage = notResultView.findViewById(R.id.iv_notresult_bg);
        reasonText = notResultView.findViewById(R.id.tv_not_result_reason);


        linearNotResult.addView(notResultView);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setPageIndex(int pageIndex) {

    }

    @Override
    public void onLoadFinish() {

    }


    @Override
    public void showMenus(List<LevMenusResponse> menusResponseList) {

    }

    @Override
    public void showProblems(List<ProblemResponse> problemResponseList) {
        // The list is cleared first, so a search with no hits removes the rows left from any
        // earlier search.
        problemList.clear();
        // Null and empty results are treated the same way: both show the empty-state panel.
        if(problemResponseList!=null&&problemResponseList.size()>0)
        {
            problemList.addAll(problemResponseList);
            linearNotResult.setVisibility(View.GONE);
        }else
        {
            linearNotResult.setVisibility(View.VISIBLE);
            // An empty box means the full history is empty, so the never-asked message is shown;
            // with text such as "abc" and no hits, the no-search-match message and image are shown
            // instead.
            if(ArmsUtils.isEmpty(searchView.getText().toString()))
            {
                reasonText.setText("你还没有提过问题哟~");
                bgImage.setImageResource(R.drawable.bg_not_result_question);
            }else
            {
                reasonText.setText("没有搜索到您要查找的内容");
                bgImage.setImageResource(R.drawable.bg_not_result_search);
            }
        }
        // A full refresh is needed because the list was cleared and refilled in place, with no
        // per-item change events.
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showQuestion(QuestionResponse questionResponse) {

    }

    @Override
    public void showProblemTypes(List<ProblemType> tabProblemResponses) {

    }

    @OnClick({R.id.tv_cancel})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            // The keyboard is hidden before finishing so that it does not stay open over the
            // previous screen.
            KeyboardUtils.hideSoftInput(this, searchView);
            finish();
        }
    }
}
