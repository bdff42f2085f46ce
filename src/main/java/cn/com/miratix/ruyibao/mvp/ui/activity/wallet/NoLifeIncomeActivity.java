/*
 * Shows the non-life income entries for a year and month passed in the launching Intent. initData
 * reads the extras, attaches an adapter over noLifeList, asks the presenter for data, and builds
 * two placeholder views. showNoLifeList replaces the list contents in place and switches between
 * the list and the empty placeholder. showNoLifeMessage swaps in the network placeholder for the
 * "0500" code.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.NoLifeView;
import cn.com.miratix.ruyibao.di.NoLifeComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;
import cn.com.miratix.ruyibao.mvp.presenter.NoLifePresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter.NoLifeAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NoLifeIncomeActivity extends BaseActivity<NoLifePresenter> implements NoLifeView {
    @BindView(R.id.tv_statistics_scope) TextView tvStatisticsScope;
    @BindView(R.id.rc_nolife) RecyclerView rvNolife;
    @BindView(R.id.linear_not_result) LinearLayout linear_not_result;
    /**
     * Holds the same list instance as noLifeList, so rows change only by mutating that list and
     * calling notifyDataSetChanged.
     */
    private NoLifeAdapter adapter;
    private List<NoLifeResponse> noLifeList;
    private String year, month;
    /**
     * Created once in initData and then added to or removed from linear_not_result as results
     * change.
     */
    private View notResultSearchView,notResultBrowserView;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("非寿收入");
        // Only shown in the scope label. The year and month extras are passed to the presenter as
        // given and may be null if absent.
        String score = getIntent().getStringExtra("score");
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        tvStatisticsScope.setText("统计范围：" + score);
        rvNolife.setLayoutManager(new LinearLayoutManager(this));
        // Assigns noLifeList and gives the adapter that same instance in one step.
        adapter = new NoLifeAdapter(noLifeList = new ArrayList<>());
        rvNolife.setAdapter(adapter);
        mPresenter.getNolifeData(year, month);
        notResultSearchView = createEmptyView(R.drawable.bg_not_result_search, "空空如也~");
        notResultBrowserView = createEmptyView(R.drawable.bg_not_result_browser, "网络出了点小问题~");
        // The search placeholder shows from the start until a result or an error replaces it.
        linear_not_result.addView(notResultSearchView);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_no_life_income;
    }

    /**
     * Messages are dropped; errors reach the screen only through showNoLifeMessage.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showNoLifeMessage(String code) {
        // For any code other than "0500", the placeholder area is left empty, and visibility is
        // not changed here.
        linear_not_result.removeAllViews();
        if ("0500".equals(code)){
            linear_not_result.addView(notResultBrowserView);
        }
    }

    @Override
    public void onTimeSelect(Date date, View v) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        NoLifeComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectActivity(this);
    }

    @Override
    public void showNoLifeList(List<NoLifeResponse> res) {
        linear_not_result.removeAllViews();
        noLifeList.clear();
        // For example, three entries hide the placeholder and show the list, while a null or empty
        // result shows the search placeholder and hides the list.
        if (!ArmsUtils.isEmpty(res)) {
            noLifeList.addAll(res);
            linear_not_result.setVisibility(View.GONE);
            rvNolife.setVisibility(View.VISIBLE);
        }else {
            linear_not_result.addView(notResultSearchView);
            linear_not_result.setVisibility(View.VISIBLE);
            rvNolife.setVisibility(View.GONE);
        }
        // Runs after both branches, so an emptied list is redrawn too.
        adapter.notifyDataSetChanged();
    }
}
