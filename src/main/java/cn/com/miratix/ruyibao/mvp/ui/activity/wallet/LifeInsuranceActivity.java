/*
 * Lists the life income of each month of one year. initData sets the adapter over incomes, adds
 * the empty view, builds the year picker and then calls onTimeSelect with today, so the current
 * year loads first. Each year picked asks the presenter for that year. showLifeInsuranceList then
 * refills incomes and switches between the list and the empty view. A tapped month opens its
 * detail page with its wage number and amount.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.contract.LifeInsuranceView;
import cn.com.miratix.ruyibao.di.DaggerLifeInsuranceComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.LifeInsurancePresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter.LifeInsuranceAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 寿险收入: the life income of each month of a year (this year first, another year from the year
 * picker). A month opens its detail.
 */
public class LifeInsuranceActivity extends BaseActivity<LifeInsurancePresenter> implements LifeInsuranceView {
    /**
     * The first year the picker offers.
     */
    private static final int START_YEAR = 2020;

    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.rv_life_insurance)
    RecyclerView rvLifeInsurance;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;

    /**
     * The same list object is handed to the adapter, so it is only ever cleared and refilled,
     * never replaced.
     */
    private final List<LifeInsuranceResponse> incomes = new ArrayList<>();
    private LifeInsuranceAdapter adapter;
    private TimePickerView yearPicker;
    private LoadingDialog loadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLifeInsuranceComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectLifeInsurance(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_life_insurance;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("寿险收入");
        ArmsUtils.configRecyclerView(rvLifeInsurance, new LinearLayoutManager(this));
        adapter = new LifeInsuranceAdapter(incomes);
        // The row is read from incomes by position; wageno goes out as "dateStr" and actual as the
        // "money" text, with "0.00" when actual is null.
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            LifeInsuranceResponse income = incomes.get(position);
            Intent intent = new Intent(this, LifeInsuranceDetailActivity.class);
            intent.putExtra("dateStr", income.wageno);
            intent.putExtra("money", income.actual == null ? "0.00" : String.valueOf(income.actual));
            launchActivity(intent);
        });
        rvLifeInsurance.setAdapter(adapter);
        // The empty view is built once; showLifeInsuranceList only toggles the container's
        // visibility.
        linearNotResult.addView(createEmptyView(R.drawable.bg_not_result_income, "暂无收入记录"));
        // The picker's range starts at START_YEAR, and each choice comes back to onTimeSelect.
        yearPicker = DialogUtils.getTimePicker(this, START_YEAR, this::onTimeSelect);
        tvSelectYear.setOnClickListener(v -> yearPicker.show());
        // The first load uses today's date, so the current year is shown and requested.
        onTimeSelect(new Date(), tvSelectYear);
    }

    /**
     * A year was picked: its months are asked for.
     */
    @Override
    public void onTimeSelect(Date date, View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only the year field is used; the month and day of the picked date are ignored.
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        tvSelectYear.setText(year + "年");
        mPresenter.getLifeInsuranceList(year);
    }

    @Override
    public void showLifeInsuranceList(List<LifeInsuranceResponse> insuranceResponses) {
        // A null answer is treated as empty, which shows the empty view and hides the list.
        incomes.clear();
        if (insuranceResponses != null) {
            incomes.addAll(insuranceResponses);
        }
        adapter.notifyDataSetChanged();
        rvLifeInsurance.setVisibility(incomes.isEmpty() ? View.GONE : View.VISIBLE);
        linearNotResult.setVisibility(incomes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLifeInsuranceDetail(LifeInsuranceDetailResponse lifeInsuranceDetailResponse) {
    }

    @Override
    public void showLoading() {
        // One dialog is made and reused on every later call.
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
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
