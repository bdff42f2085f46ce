/*
 * Shows a list of NoLifeResponse records for a year and month taken from the launching intent,
 * with a placeholder when there are none. initData reads the intent extras, wires the RecyclerView
 * to an adapter over planList, asks the presenter for the data and adds the empty-state view.
 * showNoLifeList later replaces planList's contents and switches between the list and the
 * placeholder. initData relies on mPresenter having been injected by setupActivityComponent.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.NoLifeListView;
import cn.com.miratix.ruyibao.di.PlanIncomeComponentImpl;
import cn.com.miratix.ruyibao.di.PlanIncomeComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;
import cn.com.miratix.ruyibao.mvp.presenter.PlanIncomePresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter.PlanIncomeAdapter;

import java.util.ArrayList;
import java.util.List;

public class PlanIncomeActivity extends com.jess.arms.base.BaseActivity<PlanIncomePresenter> implements NoLifeListView
{
    @BindView(R.id.tv_statistics_scope)
    TextView tvStatisticsScope;
    @BindView(R.id.rc_plan)
    RecyclerView rvlan;
    @BindView(R.id.linear_not_result)
    LinearLayout linear_not_result;
    private PlanIncomeAdapter adapter;

    /**
     * Backing list handed to the adapter; it is created once in initData and only refilled in
     * place afterwards, never reassigned.
     */
    private List<NoLifeResponse> planList;
    private String year;
    private String month;

    @Override
    public void initData(Bundle savedInstanceState)
    {
        setTitle("方案计划");
        // The score extra is only shown as text, so a missing extra appears as "null" after the
        // label through string concatenation.
        String score = getIntent().getStringExtra("score");
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        tvStatisticsScope.setText("统计范围：" + score);
        rvlan.setLayoutManager(new LinearLayoutManager(this));
        planList = new ArrayList<>();
        adapter = new PlanIncomeAdapter(planList);
        rvlan.setAdapter(adapter);
        // Year and month are passed on exactly as received, so a missing extra reaches the
        // presenter as null.
        mPresenter.getPlanIncomeData(year, month);
        View emptyView = createEmptyView(R.drawable.bg_not_result_search, "空空如也~");
        linear_not_result.addView(emptyView);

    }

    @Override
    public int initView(Bundle savedInstanceState)
    {
        return R.layout.activity_plan_income;
    }

    @Override
    public void showMessage(String message)
    {

    }

    @Override
    public void showLoading()
    {
        com.jess.arms.mvp.MvpUtils.showLoading(this);
    }

    @Override
    public void hideLoading()
    {
        com.jess.arms.mvp.MvpUtils.hideLoading(this);
    }

    @Override
    public void launchActivity(Intent intent)
    {
        com.jess.arms.mvp.MvpUtils.startActivity(this, intent);
    }

    @Override
    public void killMyself()
    {
        com.jess.arms.mvp.MvpUtils.killMyself(this);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent)
    {
        PlanIncomeComponent.Builder builder = PlanIncomeComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showNoLifeList(List<NoLifeResponse> noLifeList)
    {
        // Clearing first makes each call a full replacement. Results of 3 items and then 5 items
        // leave 5 rows, not 8. An empty result leaves the list empty and shows the placeholder
        // instead.
        planList.clear();
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(noLifeList))
        {
            planList.addAll(noLifeList);
            linear_not_result.setVisibility(View.GONE);
            rvlan.setVisibility(View.VISIBLE);
        }
        else
        {
            linear_not_result.setVisibility(View.VISIBLE);
            rvlan.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }
}
