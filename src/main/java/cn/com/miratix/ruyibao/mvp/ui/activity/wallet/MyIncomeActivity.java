/*
 * Shows an income summary screen: a total, three category amounts with ring percentages, and a bar
 * chart of monthly income laid out as a one-row grid in a RecyclerView. initData sets up the chart
 * and asks the presenter for data with selectedYear and selectedMonth, and showMyIncome answers by
 * clearing and refilling the incomeDetails list that the chart adapter shares, then rescaling the
 * Y axis and bar heights. A bottom popup made from the presenter's builder is wired up in
 * onItemClick2 to choose all, by-year or by-month statistics. Confirming keeps the choice and
 * requests data again, while cancelling puts back the last confirmed type. Tapping a category
 * block opens a detail screen and passes it the chosen year and month.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DateUtils;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.MyIncomeView;
import cn.com.miratix.ruyibao.di.MyIncomeComponent;
import cn.com.miratix.ruyibao.di.MyIncomeComponentImpl;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.IncomeDetailBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.MyIncomeResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MyIncomePresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.HelperInfoActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.CircularProgressView;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.chart.ChartAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.widget.CommonPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的收益
 */
public class MyIncomeActivity extends BaseActivity<MyIncomePresenter> implements MyIncomeView {

    /**
     * Three rings showing each category's share of the total as a whole percentage.
     */
    @BindView(R.id.circular_life)
    CircularProgressView circularLife;
    @BindView(R.id.circular_nolife)
    CircularProgressView circularNolife;
    @BindView(R.id.circular_plan)
    CircularProgressView circularPlan;

    @BindView(R.id.ll_include_view)
    LinearLayout ll_include_view;

    @BindView(R.id.rvchart)RecyclerView rvChart;
    @BindView(R.id.linear_content)LinearLayout linear_content;
    @BindView(R.id.linear_life)LinearLayout linearLife;
    @BindView(R.id.constrain_nolife)ConstraintLayout constrainNolife;
    @BindView(R.id.constrain_plan)ConstraintLayout constrainPlan;

    @BindView(R.id.tv_income_info)TextView tvIncomeInfo;
    @BindView(R.id.tv_dashline_1)TextView tvDashline1;
    @BindView(R.id.tv_dashline_2)TextView tvDashline2;
    @BindView(R.id.tv_dashline_3)TextView tvDashline3;
    @BindView(R.id.tv_dashline_4)TextView tvDashline4;
    @BindView(R.id.tv_dashline_5)TextView tvDashline5;
    @BindView(R.id.tv_dashline_6)TextView tvDashline6;
    @BindView(R.id.tv_money)TextView tvMoney;
    @BindView(R.id.tv_pop_tab)TextView tv_pop_tab;
    @BindView(R.id.tv_pop_select_txt)TextView tvPopSelectTxt;

    @BindView(R.id.tv_life_insurance_money)TextView tvLifeInsuranceMoney;
    @BindView(R.id.tv_life_scale)TextView tvLifeScale;
    @BindView(R.id.tv_plan_scale)TextView tvPlanScale;
    @BindView(R.id.tv_plan_money)TextView tvPlanMoney;
    @BindView(R.id.tv_nolife_scale)TextView tvNolifeScale;
    @BindView(R.id.tv_nolife_insurance_money)TextView tvNolifeInsuranceMoney;

    @BindView(R.id.viewstatusBar)
    View viewstatusBar;

    //统计方式为单选 1-全部 2-按年 3-按月 默认全部
    private int selectedType = 1;
    /**
     * Type last confirmed with the popup's Enter button; the radio listener writes selectedType at
     * once, so Cancel copies this value back to undo unconfirmed changes.
     */
    private int lastSelectedType = 1;
    /**
     * Filled in onItemClick2 from the stored entry date, or the registration date if there is
     * none; startYear is the first year offered and startMonth the first month allowed in that
     * year.
     */
    private String startMonth,startYear;

    /**
     * The same list instance is handed to ChartAdapter, so it is only cleared and refilled in
     * place; replacing it would leave the adapter drawing the old list.
     */
    private List<IncomeDetailBean> incomeDetails;
    private CommonPopupWindow.Builder popupBuilder;
    private CommonPopupWindow popupWindow;

    private ChartAdapter chartAdapter;//图表适配器

    private List<Double> monthValues;//月份柱子高度

    /**
     * Largest monthly amount, later rounded up to a multiple of 100 and used as the top of the Y
     * axis.
     */
    private Double maxValue = 0.0;//Y轴最大值

    /**
     * Starts empty for the first request, is set to null in "all" mode and to the picker's year
     * string in year or month mode.
     */
    private String selectedYear = "";//收益走势选择的年份

    /**
     * Percentages in the 0–100 range, reset to 0 for every response.
     */
    private double lifeRatio = 0.0;
    private double nolifeRatio = 0.0;
    private double planRatio = 0.0;

    private GridLayoutManager gridManager;
    /**
     * Five axis labels in rising order; label i (0-based) shows maxValue * (i + 1) / 5.
     */
    private List<TextView> yLabels;

    /**
     * Stays null except in month mode, where it holds the month string from the picker.
     */
    private String selectedMonth;

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_my_income;
    }

    @Override
    public void initData(Bundle bundle) {
        //沉浸式布局
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        // Makes the status bar transparent and uses viewstatusBar as the view that fills its
        // height; nothing is applied until init() runs.
        statusBarConfig.statusBarColor(R.color.transparent);
        statusBarConfig.statusBarView(viewstatusBar);
        statusBarConfig.init();

        setTitle(R.string.activity_myincome);
        ll_include_view.addView(UIUtils.getTextView(this, getString(R.string.text_tax_standard), R.color.txt_color_303133));

        // Built once here; each tap on the tab creates a fresh window from this builder.
        popupBuilder = mPresenter.showPopwindow(this);

        incomeDetails = new ArrayList<>();
        monthValues = new ArrayList<>();
        //初始化y轴刻度集合 5等分
        yLabels = new ArrayList<>();
        yLabels.add(tvDashline2);
        yLabels.add(tvDashline3);
        yLabels.add(tvDashline4);
        yLabels.add(tvDashline5);
        yLabels.add(tvDashline6);

        //设置布局管理器
        gridManager = new GridLayoutManager(this, 6);
        // Six columns to match the six placeholder months; showMyIncome later sets the span count
        // to the real number of months.
        rvChart.setLayoutManager(gridManager);
        //默认六个月
        initMonthData();
        //设置数据
        chartAdapter = new ChartAdapter(incomeDetails);
        // The adapter holds incomeDetails itself, so notifyDataSetChanged after changing the list
        // is enough to redraw.
        rvChart.setAdapter(chartAdapter);
        chartAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i, Object o, int position) {
                // Only one bar is highlighted at a time: every flag is cleared before the tapped
                // one is set.
                for (int z = 0; z < incomeDetails.size();z++){
                    incomeDetails.get(z).isClick = false;
                }
                incomeDetails.get(position).isClick = true;
                chartAdapter.notifyDataSetChanged();

                // The presenter shows a popup anchored to the tapped bar with that month's amount
                // string.
                mPresenter.initPop(view.findViewById(R.id.rl_bar_graph),position,incomeDetails.get(position).mom);
            }
        });

        // First request: year is the empty string and month is null at this point.
        mPresenter.getIncomeData(selectedYear,selectedMonth);
    }

    @Override
    public void showMyIncome(MyIncomeResponse response) {
        // Any exception thrown while parsing is only logged, so the screen can be left partly
        // updated, for example when a month value has no "-".
        try {
            incomeDetails.clear();    //清空
            // Reset so the peak and shares of an earlier response don't carry over into this one.
            maxValue = 0.0;
            this.lifeRatio = 0.0;
            nolifeRatio = 0.0;
            planRatio = 0.0;
            //收入概况
            tvMoney.setText(UIUtils.conversionStr(UIUtils.dataFormat(String.valueOf(response.allTotal))));
            tvLifeInsuranceMoney.setText(UIUtils.conversionStr(UIUtils.getBigDecimal(String.valueOf(response.allCommission)))+"元");
            tvNolifeInsuranceMoney.setText(UIUtils.conversionStr(UIUtils.getBigDecimal(String.valueOf(response.allService)))+"元");
            tvPlanMoney.setText(UIUtils.conversionStr(UIUtils.getBigDecimal(String.valueOf(response.allPromotion)))+"元");
            //百分比
            if (response.allTotal > 0){
                //向下取整
                lifeRatio = Math.floor(response.allCommission/response.allTotal * 100) ;
                // Computed only when allTotal is above zero, which avoids dividing by zero; the
                // insurance share is floored while the other two go through UIUtils.numHalfUp.
                nolifeRatio = UIUtils.numHalfUp(response.allService/response.allTotal * 100);
                planRatio = UIUtils.numHalfUp(response.allPromotion/response.allTotal * 100);
            }
            circularNolife.setProgress((int) nolifeRatio, 1000L);
            circularPlan.setProgress((int) planRatio, 1000L);
            // The insurance share shown is 100 minus the other two, so the three labels always add
            // up to 100; lifeRatio only decides whether it is non-zero. For example, with service
            // 30 and plan 20 the insurance ring shows 50.
            if (lifeRatio > 0) {
                //保险产品的占比通过100-非保险.优计划 的到
                circularLife.setProgress((int)(100-nolifeRatio-planRatio),1000L);
                tvLifeScale.setText("占比"+(int)(100-nolifeRatio-planRatio)+"%");
            }else {
                circularLife.setProgress(0,1000L);
                tvLifeScale.setText("占比0%");
            }
            //百分比
            tvNolifeScale.setText("占比"+(int)nolifeRatio+"%");
            tvPlanScale.setText("占比"+(int)planRatio+"%");
            //收益走势
            if (!ArmsUtils.isEmpty(response.cumulativeIncomeReport)){
                for (int i = 0;i < response.cumulativeIncomeReport.size();i++){
                    IncomeDetailBean bean = new IncomeDetailBean();
                    // An empty amount is treated as "0" so the Double parsing below does not
                    // throw.
                    bean.mom = ArmsUtils.isEmpty(response.cumulativeIncomeReport.get(i).mom) ? "0" : response.cumulativeIncomeReport.get(i).mom;
                    // Keeps the part after the first "-" of a year-month value, so a value ending
                    // in "-07" becomes "07".
                    bean.mon = response.cumulativeIncomeReport.get(i).mon.split("-")[1];
                    if (Double.valueOf(bean.mom) > maxValue) {
                        maxValue = Double.valueOf(bean.mom);
                    }
                    incomeDetails.add(bean);
                }
            }else {//收益走势为空时显示最近六个月
                // With no trend data, six zero-amount placeholder months are shown; the list was
                // already cleared above.
                initMonthData();
            }
            // Rounds the peak up to a multiple of 100: a peak of 1234.5 gives 1300, and the labels
            // read 260, 520, 780, 1040 and 1300 after checkYName formatting. With no data the peak
            // stays 0.
            maxValue = Math.ceil(maxValue / 100) * 100;
            for (int i = 0; i < yLabels.size(); i++) {
                yLabels.get(i).setText(mPresenter.checkYName(String.valueOf((maxValue / yLabels.size()) * (i + 1))));
            }

            //计算每个月的柱子比例
            for (int i = 0; i < incomeDetails.size(); i++) {
                // Bar height as a fraction of the axis top, e.g. 650 / 1300 = 0.5; the maxValue >
                // 0 check avoids dividing by zero when every month is 0.
                if (!ArmsUtils.isEmpty(incomeDetails.get(i).mom) && maxValue > 0)
                    incomeDetails.get(i).radio = (float) (Double.parseDouble(incomeDetails.get(i).mom) / maxValue);
                else
                    incomeDetails.get(i).radio = 0f;
            }
            //计算实际应该显示的宽度
            gridManager.setSpanCount(incomeDetails.size());
            // Runs after the span count is set to the item count, so all months fit in one row.
            chartAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Wires the dependency graph with this activity as the view and injects mPresenter, which
        // initData dereferences directly.
        MyIncomeComponent.Builder builder = MyIncomeComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here instead of being passed on.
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

    //显示最近半年月份
    private void initMonthData(){
        // Builds six zero-amount months labelled by presenter.getmonth(current month, i). It
        // appends without clearing, so callers must clear incomeDetails first, and the reverse
        // puts the bean built for i = 0 last. Comparing maxValue against 0 cannot raise it.
        for(int i = 0; i < 6; i++){
            IncomeDetailBean bean = new IncomeDetailBean();
            bean.mom = "0";
            bean.mon = mPresenter.getmonth(DateUtils.getMonth(),i)+"";
            monthValues.add(Double.valueOf(bean.mom));
            if (Double.valueOf(bean.mom) > maxValue) {
                maxValue = Double.valueOf(bean.mom);
            }
            incomeDetails.add(bean);
        }
        //集合逆向排列
        Collections.reverse(incomeDetails);
    }

    //年度月份选择更改
    private void setMonthPicker(String enterdateYear,String selectedYear, NumberPickerView numberpicker_month) {
        // The month range depends on the year chosen: the current server year offers months up to
        // the current month, the start year offers months from startMonth, and any other year
        // offers all 12. The current year is checked first, so when the start year equals the
        // current year the startMonth bound is not applied. If startYear is null the equals call
        // throws, and the exception is only logged.
        try {
            //选中最新的年份 最新的月份
            if (enterdateYear.equals(selectedYear)) {
                String[] moneyArray = mPresenter.getMonthArray(DateUtils.getMonth());
                mPresenter.setNumberPicker(numberpicker_month, moneyArray);
            } else if (startYear.equals(selectedYear)){//选中入职的年份
                //选择的年份是入职年份，那么月份只能从入职的月份开始
                String[] moneyArray = mPresenter.getEndMonthArray(Integer.parseInt(startMonth));
                mPresenter.setNumberPicker(numberpicker_month, moneyArray);
            }else {
                //以12为基准
                String[] moneyArray = mPresenter.getMonthArray(12);
                mPresenter.setNumberPicker(numberpicker_month, moneyArray);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void updatePickerVisibility(NumberPickerView totalPicker, NumberPickerView yearPicker, NumberPickerView monthPicker) {
        // Month mode returns early so the month picker stays visible; all and year modes fall
        // through to hide it, and an unknown type changes nothing.
        switch (this.selectedType) {
            case 1:
                totalPicker.setVisibility(View.VISIBLE);
                yearPicker.setVisibility(View.GONE);
                break;
            case 2:
                totalPicker.setVisibility(View.GONE);
                yearPicker.setVisibility(View.VISIBLE);
                break;
            case 3:
                totalPicker.setVisibility(View.GONE);
                yearPicker.setVisibility(View.VISIBLE);
                monthPicker.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
        monthPicker.setVisibility(View.GONE);
    }

    private void restoreRadioState(RadioGroup radioGroup, NumberPickerView yearPicker, NumberPickerView monthPicker) {
        try {
            // The current year comes from the stored server time, not the device clock.
            final String enterdateYear = DateUtils.longtoString(Long.valueOf(StatusUtils.getServiceTime(this)), "yyyy");
            if (selectedType == 1) {//全部
                radioGroup.check(R.id.radio_total);
            } else if (selectedType == 2) {//按年
                // Selects the index of selectedYear among the year picker's displayed values.
                yearPicker.setValue(mPresenter.getSelectPosition(yearPicker.getDisplayedValues(), selectedYear));
                radioGroup.check(R.id.radio_year);
            } else if (selectedType == 3) {//按月
                int selectPosition = mPresenter.getSelectPosition(yearPicker.getDisplayedValues(), selectedYear);
                yearPicker.setValue(selectPosition);
                // The year string at that index decides which month range setMonthPicker offers.
                String yearNum = yearPicker.getDisplayedValues()[selectPosition];
                setMonthPicker(enterdateYear,yearNum,monthPicker);
                // RadioGroup.check ignores an id that is already checked, so calling this from the
                // checked-change listener does not call the listener again.
                radioGroup.check(R.id.radio_month);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick2(View view, int layoutId) {
        try {
            // All these views belong to the popup's content view passed in, not to the activity
            // layout.
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            TextView tvEnter = view.findViewById(R.id.tv_enter);
            RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
            NumberPickerView numberpickerTotal = view.findViewById(R.id.numberpicker_total);
            NumberPickerView numberpickerYear = view.findViewById(R.id.numberpicker_year);
            NumberPickerView numberpickerMonth = view.findViewById(R.id.numberpicker_month);

            final String enterdateYear = DateUtils.longtoString(Long.valueOf(StatusUtils.getServiceTime(this)), "yyyy");
            try {
                // The entry date is stored as "yyyy-MM-dd hh:mm:ss" and is parsed twice to get the
                // month and the year; the registration date is split on "-", with the year taken
                // first and the month second.
                startYear = DataHelper.getStringOrDefault(this, "entrydate", "");
                if (!ArmsUtils.isEmpty(startYear)) {//有入职日期
                    startMonth = DateUtils.longtoString(Long.valueOf(DateUtils.stringtoMillis(startYear, "yyyy-MM-dd hh:mm:ss")), "MM");
                    startYear =DateUtils.longtoString(Long.valueOf(DateUtils.stringtoMillis(startYear, "yyyy-MM-dd hh:mm:ss")), "yyyy");
                } else {//无入职日期 取注册时间
                    startYear = DataHelper.getStringOrDefault(this, "registerDate", "");
                    if (!ArmsUtils.isEmpty(startYear)){
                        String[] data = startYear.split("-");
                        startYear = data[0];
                        startMonth = data[1];
                    }
                }
            }catch (Exception e){
                startYear =DateUtils.longtoString(Long.valueOf(DateUtils.stringtoMillis(startYear, "yyyy-MM-dd hh:mm:ss")), "yyyy");
                startMonth = DateUtils.longtoString(Long.valueOf(DateUtils.stringtoMillis(startYear, "yyyy-MM-dd hh:mm:ss")), "MM");
            }

            //设置年度选择范围需要入职年份至今年
            String[] yearArray =mPresenter.getYearArray(Integer.valueOf(startYear), Integer.valueOf(enterdateYear)+1);
            //全部
            mPresenter.setNumberPicker(numberpickerTotal, new String[]{getString(R.string.text_total_income)});
            //按年
            mPresenter.setNumberPicker(numberpickerYear, yearArray);

            // When more than one year is offered, the month picker starts out bounded by
            // startMonth; with a single year it runs up to the current month.
            if (yearArray.length > 1){
                //取结束月份
                String[] moneyArray = mPresenter.getEndMonthArray(Integer.parseInt(startMonth));
                //更新月份选择数据
                mPresenter.setNumberPicker(numberpickerMonth,moneyArray);
            }else {
                //以当前月份为基准
                String[] moneyArray = mPresenter.getMonthArray(DateUtils.getMonth());
                mPresenter.setNumberPicker(numberpickerMonth, moneyArray);
            }

            // A new window is created on each open, so the saved type, year and month range are
            // applied again here.
            updatePickerVisibility(numberpickerTotal,numberpickerYear,numberpickerMonth);
            restoreRadioState(radioGroup,numberpickerYear,numberpickerMonth);

            //取消点击
            tvCancel.setOnClickListener(view12 ->{
                // Discards any radio change made since the last confirm.
                selectedType = lastSelectedType;
                popupWindow.dismiss();
            });
            //确定点击
            tvEnter.setOnClickListener(view13 -> {
                // The current type becomes the one Cancel will restore next time.
                lastSelectedType = selectedType;
                String tabYear;
                if (this.selectedType == 1) {
                    // "All" mode sends null year and month to the request.
                    selectedYear = tabYear = null;
                    selectedMonth = null;
                    tvPopSelectTxt.setText("近6月实发情况");
                    tv_pop_tab.setText(R.string.text_total_income);
                }else if (this.selectedType == 2){//按年
                    // Takes the displayed year string, which becomes the request parameter and the
                    // tab label.
                    selectedYear = numberpickerYear.getContentByCurrValue();
                    tabYear = selectedYear;
                    selectedMonth = null;
                    tvPopSelectTxt.setText(tabYear + "年实发情况");
                    tv_pop_tab.setText("年度统计("+tabYear+"）");
                }else if (this.selectedType == 3){//按月
                    selectedYear = numberpickerYear.getContentByCurrValue();
                    tabYear = selectedYear;
                    // Month mode also sends the displayed month string.
                    selectedMonth = numberpickerMonth.getContentByCurrValue();
                    tvPopSelectTxt.setText("近6月实发情况");
                    tv_pop_tab.setText("月度统计("+tabYear+"."+selectedMonth+"）");
                }
                //重新请求数据
                mPresenter.getIncomeData(selectedYear,selectedMonth);
                popupWindow.dismiss();
            });
            //选择统计方式
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                // Updates selectedType right away; Enter confirms it and Cancel rolls it back to
                // lastSelectedType.
                switch (checkedId) {
                    case R.id.radio_total:
                        selectedType = 1;
                        break;
                    case R.id.radio_year:
                        selectedType = 2;
                        break;
                    case R.id.radio_month:
                        selectedType = 3;
                        break;
                }
                updatePickerVisibility(numberpickerTotal,numberpickerYear,numberpickerMonth);
                restoreRadioState(radioGroup,numberpickerYear,numberpickerMonth);
            });
            //监听数字选择器
            numberpickerYear.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                    // Changing the year rebuilds the month range for that year.
                    setMonthPicker(enterdateYear, picker.getContentByCurrValue(), numberpickerMonth);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_income_info, R.id.ll_include_view, R.id.linear_life,R.id.constrain_nolife,R.id.constrain_plan,R.id.tv_pop_tab})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_income_info:
                // The help dialog content depends on the current statistics type.
                mPresenter.showDialogHelper(selectedType);
                break;
            case R.id.ll_include_view:
                Intent intent2 = new Intent(MyIncomeActivity.this, HelperInfoActivity.class);
                // Extra "type" 6 is read by HelperInfoActivity.
                intent2.putExtra("type", 6);
                startActivity(intent2);
                break;
            case R.id.tv_pop_tab:
                // Creates a new window from the shared builder on each tap; onItemClick2 wires its
                // content.
                popupWindow = popupBuilder.create();
                popupWindow.showAtLocation(linear_content, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.linear_life:
                ArmsUtils.startActivity(LifeInsuranceActivity.class);
                break;
            case R.id.constrain_nolife:
            case R.id.constrain_plan:
                // The plan block opens PlanIncomeActivity and the other block
                // NoLifeIncomeActivity. Both receive the tab text as "score" plus the selected
                // year and month, which are null in "all" mode.
                Intent intent = new Intent(this, view.getId() == R.id.constrain_plan ? PlanIncomeActivity.class : NoLifeIncomeActivity.class);
                intent.putExtra("score",tv_pop_tab.getText().toString());
                //跳转到优计划详情页 需要传递选择的年月份
                intent.putExtra("year",selectedYear);
                intent.putExtra("month",selectedMonth);
                launchActivity(intent);
                break;
        }
    }
}
