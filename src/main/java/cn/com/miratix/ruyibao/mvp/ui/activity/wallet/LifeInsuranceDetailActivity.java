/*
 * Shows one month's life-insurance income as a two-level, expandable list, with the month's total
 * above it. initData reads the month (as yyyyMM) and the total from the launching Intent. It then
 * builds the title, asks the presenter for that month's detail and sets up the list and its click
 * handling. showLifeInsuranceDetail is the view callback that receives the result; it rebuilds
 * insuranceInfoList according to response.version and passes the list to the adapter. Tapping a
 * parent row toggles its expansion. Tapping a child row opens ComissionManagerActivity, but only
 * when that child carries commission detail.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.LifeInsuranceView;
import cn.com.miratix.ruyibao.di.DaggerLifeInsuranceComponent;
import cn.com.miratix.ruyibao.app.utils.DateUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.CustomLifeInsuranceInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.LifeInsurancePresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.LifeInsuranceAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.swipe.OnItemClickListener;
import com.jess.arms.widget.swipe.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 寿险收入详情
 */
public class LifeInsuranceDetailActivity extends BaseActivity<LifeInsurancePresenter> implements LifeInsuranceView {

    /**
     * Bound by LifeInsuranceDetailActivity_ViewBinding from R.id.recycleView, and set back to null
     * when the binding is unbound.
     */
    @BindView(R.id.recycleView)
    SwipeRecyclerView mRecycleView;
    /**
     * Holds the total; it is first set from the Intent's money extra, then replaced by
     * response.actual when that value is present.
     */
    @BindView(R.id.tv_money)
    TextView tv_money;

    /**
     * Created at the end of initData; both the click listener and showLifeInsuranceDetail depend
     * on it.
     */
    private LifeInsuranceAdapter adapter;

    /**
     * The month as yyyyMM, which the 4+2 split in initData relies on; this default stays when the
     * Intent has no dateStr extra, and it is what gets sent to the presenter and compared with
     * 202004.
     */
    private String dateStr="202008";
    /**
     * year carries the 年 suffix and month holds the last two digits; both are filled only when
     * dateStr has exactly six characters.
     */
    private String year="";
    private String month="";
    private String money;
    /**
     * Parent rows in display order; parent indexes from the adapter are used to index into this
     * list, so it must keep the order it had when passed to setItems.
     */
    private List<CustomLifeInsuranceInfo> insuranceInfoList;
    @Override
    public void showLifeInsuranceList(List<LifeInsuranceResponse> infos) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_life_insurance_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // money is read only alongside dateStr, so without the dateStr extra money stays null.
        if (getIntent().hasExtra("dateStr")){
            dateStr = getIntent().getStringExtra("dateStr");
            money = getIntent().getStringExtra("money");
        }
        tv_money.setText(money);
        String title="";
        // For example, 202008 gives year 2020年 and month 08, so the title becomes 2020年08月寿险收入; an
        // empty or wrongly sized value gets the plain title instead.
        if (com.jess.arms.utils.ArmsUtils.isEmpty(dateStr)|| dateStr.length()!=6)
            title= "寿险收入";
        else {
            year = dateStr.substring(0,4)+"年";
            month = dateStr.substring(4);
            title=year+month+"月寿险收入";
        }
        setTitle(title);
        // Created before the request is made, so that showLifeInsuranceDetail can clear and refill
        // it.
        insuranceInfoList = new ArrayList<>();
        mPresenter.getLifeInsuranceDetail(dateStr);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is a flat adapter position that covers parents and visible children;
                // the adapter maps it back to a parent index and a child index.
                if (adapter.isParentItem(position)){
                    int parentItemPosition = adapter.parentItemPosition(position);
                    if (adapter.isExpanded(parentItemPosition)){//已展开
                        // The model flag is flipped first and the parent row is rebound with it,
                        // and only then are its children hidden or shown.
                        insuranceInfoList.get(parentItemPosition).isExpanded=false;
                        adapter.notifyParentChanged(parentItemPosition);//通知
                        adapter.collapseParent(parentItemPosition);//收起
                    }else {
                        insuranceInfoList.get(parentItemPosition).isExpanded=true;
                        adapter.notifyParentChanged(parentItemPosition);
                        adapter.expandParent(parentItemPosition);
                    }
                }else {
                    int parentItemPosition = adapter.parentItemPosition(position);
                    int childItemPosition = adapter.childItemPosition(position);
                    // Only a child whose commissionManagerDetail is not null opens the next
                    // screen; that detail is passed as a Serializable under the key comissionInfo.
                    if (!com.jess.arms.utils.ArmsUtils.isNull(insuranceInfoList.get(parentItemPosition).values.get(childItemPosition).commissionManagerDetail)){ //存在详情数据
                        Intent intent= new Intent(LifeInsuranceDetailActivity.this,ComissionManagerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("comissionInfo",
                                insuranceInfoList.get(parentItemPosition).values.get(childItemPosition).commissionManagerDetail);
                        intent.putExtras(bundle);
                        launchActivity(intent);
                    }
                }
            }
        });
        adapter = new LifeInsuranceAdapter(this);
        mRecycleView.setAdapter(adapter);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component, with this activity as the module
        // argument, and injects mPresenter, which initData and showLifeInsuranceDetail use.
        DaggerLifeInsuranceComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectLifeInsuranceDetail(this);
    }

    @Override
    public void showLifeInsuranceDetail(LifeInsuranceDetailResponse response) {
        // A null response leaves the current rows and the total unchanged.
        if(response == null)
            return;
        // The list is cleared so that a repeated call replaces rows instead of appending to them;
        // any version other than 1 or 2 leaves the list empty. Version 2 takes its child lists
        // straight from the response for basics, follow commissions, should-totals and
        // already-totals.
        insuranceInfoList.clear();
        // Version 1 supplies no child lists, so seven fixed child rows are built from its fields,
        // with numbers turned into strings through String.valueOf, and placed under one expandable
        // prepGrant parent; every later parent in this branch is flat.
        if (response.version==1){//旧数据
            final List<LifeInsuranceDetailResponse.BeforeTaxCommissionResponse> beforeTaxCommissions = new ArrayList<>();
            // 一级佣金项
            beforeTaxCommissions.add(mPresenter.getSubItemResponse(getString(R.string.life_insurance_firstServiceFee),
                    response.firstServiceFee));
            // 续期服务项
            beforeTaxCommissions.add(mPresenter.getSubItemResponse(getString(R.string.life_insurance_renewalServiceFee),
                    response.renewalServiceFee));
            // 推荐津贴
            beforeTaxCommissions.add(mPresenter.getSubItemResponse(getString(R.string.life_insurance_recommendBenefit),
                    String.valueOf(response.recommendBenefit)));
            // 车贴
            beforeTaxCommissions.add(mPresenter.getSubItemResponse(getString(R.string.life_insurance_carComm),
                    String.valueOf(response.carComm)));
            // 预提/冲减总计
            beforeTaxCommissions.add(mPresenter.getSubItemResponse(getString(R.string.life_insurance_prepAdjust_total),
                    String.valueOf(response.prepAdjust)));
            beforeTaxCommissions.add(mPresenter.getSubItemResponse(getString(R.string.life_insurance_rewardProgramTotal),
                    response.rewardProgramTotal));
            beforeTaxCommissions.add(mPresenter.getSubItemResponse(getString(R.string.life_insurance_rate),
                    response.rate));

            // The last argument to getParentInfo is true exactly where a child list is passed and
            // false where null is passed.
            insuranceInfoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_prepGrant),
                    response.prepGrant, beforeTaxCommissions, true));

            // Rows behind compareTimes(dateStr, "202004") != -1 are added only when that helper
            // does not return -1; here the check gates egrant and eactual, and in version 2 it
            // gates egrant and adjust.
            if(DateUtils.compareTimes(dateStr,"202004") != -1){
                //实际出单
                insuranceInfoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_egrant),
                        response.egrant, null, false));
            }
            //奖励计划
            insuranceInfoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_rewardTotalCur),
                    response.rewardTotalCur, null, false));
            //当前应得佣金
            insuranceInfoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_sumTaxFee),
                    response.sumTaxFee, null, false));
            //调整
            insuranceInfoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_adjust),
                    response.adjust, null, false));
            insuranceInfoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_prepGrant),
                    response.prepGrant, null, false));

            if(DateUtils.compareTimes(dateStr,"202004") != -1) {
                //服务提奖
                insuranceInfoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_eactual),
                        response.eactual, null, false));
            }
            //扣除奖金
            insuranceInfoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_bond),
                    response.bond, null, false));

        }else if (response.version==2){//新数据初次接入版本
            //一次性基本法
            insuranceInfoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_basicTotal),
                    response.basicTotal, response.basics, true));
            //税前追踪佣金
            insuranceInfoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_beforeTaxFollowCommissionTotal),
                    com.jess.arms.utils.ArmsUtils.isEmpty(String.valueOf(response.beforeTaxFollowCommissionTotal)) ? "0" : String.valueOf(response.beforeTaxFollowCommissionTotal), response.beforeTaxFollowCommissions, true));

            //实际出单
            if(DateUtils.compareTimes(dateStr,"202004") != -1)
                insuranceInfoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_egrant),
                        response.egrant, null, false));
            //预提/冲减
            insuranceInfoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_prepAdjust),
                    response.prepAdjust, null, false));
            //税前应得
            insuranceInfoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_beforeTaxShouldTotal),
                    response.beforeTaxShouldTotal, response.beforeTaxShoulds, true));
            //所得税
            insuranceInfoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_totalTax),
                    response.totalTax, null, false));
            //税后扣款
            insuranceInfoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_afterTaxDeductionTotal),
                    response.afterTaxDeductionTotal, null, false));
            //调整
            if(DateUtils.compareTimes(dateStr,"202004") != -1)
                insuranceInfoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_adjust),
                        response.adjust, null, false));
            //税后已发生
            insuranceInfoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_afterTaxAlreadyTotal),
                    response.afterTaxAlreadyTotal, response.afterTaxAlreadys, true));
            //扣除奖金
            insuranceInfoList.add(mPresenter.getParentInfo(getString(R.string.life_insurance_bond),
                    response.bond, null, false));
        }

        //实到手续费
        if(!com.jess.arms.utils.ArmsUtils.isNull(response.actual)){
            // actual goes through UIUtils.dataFormat and then conversionStr, and the result
            // overrides the money shown from the Intent.
            tv_money.setText(UIUtils.conversionStr(UIUtils.dataFormat(String.valueOf(response.actual))));
        }
        // Passes the rebuilt list to the adapter; notifyDataSetChanged then redraws every row.
        adapter.setItems(insuranceInfoList);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onTimeSelect(Date date, View v) {

    }
}
