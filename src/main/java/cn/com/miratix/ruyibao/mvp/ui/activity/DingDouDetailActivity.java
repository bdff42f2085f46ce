/*
 * Lists DingDou records in one of several modes chosen by the integer planType extra: 2 for shop
 * records, 3 for plan records, 4 for pending records, and any other value, 0 by default, for the
 * full list. initData creates only that mode's list and adapter and asks the presenter for
 * matching data. The show methods append what arrives and toggle the empty-result view. When
 * planType is 0, tapping the header opens a popup; its radio group, wired in onItemClick, opens a
 * new copy of this screen in shop or plan mode.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.DingDouView;
import cn.com.miratix.ruyibao.di.DingDouComponentImpl;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.ConvertPointResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouConfigResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.PlanPointsResponse;
import cn.com.miratix.ruyibao.mvp.presenter.DingDouPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.DingDouDetailAdapter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.DingDouPlanDetailAdapter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.DingDouShopDetailAdapter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.DingDouWaitDetailAdapter;

import com.jess.arms.widget.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class DingDouDetailActivity extends com.jess.arms.base.BaseActivity<DingDouPresenter> implements DingDouView {

    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;
    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.rv_dingdoudetail)
    RecyclerView rvDingDouDetail;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created from popupBuilder on each header tap. The radio listener in onItemClick dismisses it
     * after a choice.
     */
    private CommonPopupWindow popupWindow;
    /**
     * Set only in the default branch of initData. onClick uses it only when planType is 0, which
     * falls in that branch.
     */
    private CommonPopupWindow.Builder popupBuilder;

    /**
     * detailList is created in every mode, but only the default mode attaches it to an adapter.
     */
    private List<DingDouDetailResponse> detailList;
    private DingDouDetailAdapter detailAdapter;

    /**
     * convertPoints, planPoints and waitEffectPoints, with their adapters, are created only in the
     * planType 2, 3 and 4 branches respectively and stay null otherwise.
     */
    private List<ConvertPointResponse> convertPoints;
    private DingDouShopDetailAdapter convertPointAdapter;

    private List<PlanPointsResponse> planPoints;
    private DingDouPlanDetailAdapter planPointAdapter;

    private List<PlanPointsResponse> waitEffectPoints;
    private DingDouWaitDetailAdapter waitEffectAdapter;


    private View notResultView;
    /**
     * Read once from the intent in initData; it is 0 when the extra is absent.
     */
    private int planType;

    //1 全部  2 商城  3 积分规划
    private int selectedType = 1;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DingDouComponentImpl
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectDetail(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_dingdou_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        planType = getIntent().getIntExtra("planType", 0);

        detailList = new ArrayList<>();

        rvDingDouDetail.setLayoutManager(new LinearLayoutManager(this));

        if (planType == 2) {

            setTitle(R.string.activity_dingdou_shop_detail);
            convertPoints = new ArrayList<>();
            convertPointAdapter = new DingDouShopDetailAdapter(convertPoints);
            rvDingDouDetail.setAdapter(convertPointAdapter);
            // The convertPoints list set up here is filled by showConvertPoints.
            mPresenter.getDingDouWaitEffectDetail();

        } else if (planType == 3) {

            setTitle(R.string.activity_dingdou_plan_detail);
            planPoints = new ArrayList<>();
            planPointAdapter = new DingDouPlanDetailAdapter(planPoints);
            rvDingDouDetail.setAdapter(planPointAdapter);
            // planPoints is filled by showPlanPointsList.
            mPresenter.getDingDouPlanDetail();

        } else if (planType == 4) {

            setTitle(R.string.activity_dingdou_wait_effect_detail);
            waitEffectPoints = new ArrayList<>();
            waitEffectAdapter = new DingDouWaitDetailAdapter(waitEffectPoints);
            rvDingDouDetail.setAdapter(waitEffectAdapter);
            // waitEffectPoints is filled by showPlanPoints, not by showPlanPointsList.
            mPresenter.getDingDouWaitDetail();

        } else {

            setTitle(R.string.activity_dingdou_detail);

            // The filter label is added only in this mode. A tap on llIncludeView opens the popup
            // through onClick.
            TextView filterTxt = UIUtils.getTextView(this, "筛选", R.color.txt_color_2e50ff);
            llIncludeView.addView(filterTxt);

            detailAdapter = new DingDouDetailAdapter(detailList);
            rvDingDouDetail.setAdapter(detailAdapter);
            mPresenter.getDingDouDetail();

            // Builds the popup once from a 48dp value converted to pixels. onClick creates a fresh
            // window from this builder on every tap.
            popupBuilder = mPresenter.showPopwindow(this, com.jess.arms.utils.ArmsUtils.dip2px(this, 48.0F));

        }

        // The empty-result view is added in every mode; the show methods only change its
        // container's visibility.
        notResultView = createEmptyView(R.drawable.bg_not_result_page_dingdou, getString(R.string.not_dingdou_detail));
        linearNotResult.addView(notResultView);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

        com.jess.arms.mvp.MvpUtils.startActivity(this, intent);
    }

    @Override
    public void killMyself() {

        com.jess.arms.mvp.MvpUtils.killMyself(this);
    }

    @Override
    public void showLoading() {

        com.jess.arms.mvp.MvpUtils.showLoading(this);

    }

    @Override
    public void hideLoading() {

        com.jess.arms.mvp.MvpUtils.hideLoading(this);
    }

    /**
     * Takes the popup's content view and wires its radio group. The button for the current
     * selectedType is checked before the listener is attached, so restoring the last choice does
     * not itself trigger a navigation.
     */
    @Override
    public void onItemClick(View view, int position) {

        RadioGroup allRadio = view.findViewById(R.id.radioGroup);

        RadioButton allRb  = view.findViewById(R.id.tv_all);
        RadioButton shopRb = view.findViewById(R.id.tv_shop);
        RadioButton planRb = view.findViewById(R.id.tv_plan);

        if (selectedType == 3) {
            planRb.setChecked(true);
        } else if (selectedType == 2) {
            shopRb.setChecked(true);
        } else {
            allRb.setChecked(true);
        }

        allRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                // Choosing all only records the choice. Shop or plan also starts a new
                // DingDouDetailActivity with selectedType, 2 or 3, as its planType, and this
                // screen stays open beneath it.
                switch (checkedId) {
                    case R.id.tv_all:
                        selectedType = 1;
                        break;
                    case R.id.tv_shop:
                        selectedType = 2;

                        Intent intent2 = new Intent(DingDouDetailActivity.this, DingDouDetailActivity.class);
                        intent2.putExtra("planType", selectedType);
                        launchActivity(intent2);

                        break;
                    case R.id.tv_plan:
                        selectedType = 3;

                        Intent intent3 = new Intent(DingDouDetailActivity.this, DingDouDetailActivity.class);
                        intent3.putExtra("planType", selectedType);
                        launchActivity(intent3);

                        break;

                }

                // The popup is dismissed after any choice, including all.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    @Override
    public void showDingDouInfo(DingDouInfo dingDouInfo) {

    }

    @Override
    public void showPlanPoints(List<PlanPointsResponse> planPointsResponseList) {
        // When the list is empty, only the empty view is shown. Otherwise items are appended, so a
        // repeated call adds to earlier results rather than replacing them.
        if (com.jess.arms.utils.ArmsUtils.isEmpty(planPointsResponseList)) {

            linearNotResult.setVisibility(View.VISIBLE);
        } else {
            waitEffectPoints.addAll(planPointsResponseList);
            linearNotResult.setVisibility(View.GONE);
        }
        waitEffectAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPlanPointsList(List<PlanPointsResponse> planPointsResponseList) {
        // Same pattern as showPlanPoints, feeding planPoints and its adapter.
        if (com.jess.arms.utils.ArmsUtils.isEmpty(planPointsResponseList)) {

            linearNotResult.setVisibility(View.VISIBLE);
        } else {
            planPoints.addAll(planPointsResponseList);
            linearNotResult.setVisibility(View.GONE);
        }
        planPointAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDingDouDetails(List<DingDouDetailResponse> dingDouDetailList) {

        // Same pattern again, for the full-list mode's detailList.
        if (com.jess.arms.utils.ArmsUtils.isEmpty(dingDouDetailList)) {

            linearNotResult.setVisibility(View.VISIBLE);
        } else {
            detailList.addAll(dingDouDetailList);
            linearNotResult.setVisibility(View.GONE);
        }
        detailAdapter.notifyDataSetChanged();
    }

    @Override
    public void showConvertPoints(List<ConvertPointResponse> convertPoints) {

        if (com.jess.arms.utils.ArmsUtils.isEmpty(convertPoints)) {

            linearNotResult.setVisibility(View.VISIBLE);
        } else {
            // this. is needed because the parameter hides the field of the same name.
            this.convertPoints.addAll(convertPoints);
            linearNotResult.setVisibility(View.GONE);
        }
        convertPointAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDingDouConfigs(List<DingDouConfigResponse> dingDouConfigList) {

    }

    @OnClick({R.id.ll_include_view})
    public void onClick(View v) {

        if (v.getId() == R.id.ll_include_view) {

            // Only planType 0 opens the popup; every other mode ignores header taps.
            if (planType == 0) {
                popupWindow = popupBuilder.create();
                popupWindow.showAsDropDown(v);
            }
        }
    }
}
