/*
 * Shows one manager allowance passed in as a serialized extra. initData turns the non-empty
 * allowance parts into one text block, in a fixed order, and lists the partners' packs below it,
 * hiding the list when there are none. Nothing here calls the presenter, so the list, detail and
 * year callbacks of LifeInsuranceView have no work.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.LifeInsuranceView;
import cn.com.miratix.ruyibao.di.DaggerLifeInsuranceComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.LifeInsurancePresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter.ComissionDataAdpater;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 管理津贴详情: the parts of one manager allowance ("comissionInfo", handed over by the life income
 * detail) and the partners' packages it was counted from.
 */
public class ComissionManagerActivity extends BaseActivity<LifeInsurancePresenter> implements LifeInsuranceView {
    @BindView(R.id.tv_comission_items)
    TextView tvComissionItems;
    @BindView(R.id.rv_sub_partner)
    RecyclerView rvSubPartner;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Shares LifeInsuranceComponent with the life income page but injects through its own
        // method.
        DaggerLifeInsuranceComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectComissionManager(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_comission_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("管理津贴");
        LifeInsuranceDetailResponse.CommissionManagerDetailResponse info =
                (LifeInsuranceDetailResponse.CommissionManagerDetailResponse) getIntent().getSerializableExtra("comissionInfo");
        // Without the extra, the views keep their layout state and the list gets no adapter.
        if (info == null) {
            return;
        }
        // Each pair is label then value; the array order is the display order.
        String[][] items = {{"直接顾问推荐津贴", info.directAdviserRecomm}, {"间接顾问推荐津贴", info.indirectAdviserRecomm},
                {"直接顾问自有津贴", info.directAdviserPrivate}, {"间接顾问自有津贴", info.indirectAdviserPrivate},
                {"合伙人育成津贴", info.subPartnerGrow}, {"合伙人组织津贴", info.subPartnerPack}, {"合伙人季度津贴", info.subPartnerQuarter}};
        StringBuilder text = new StringBuilder();
        for (String[] item : items) {
            // Empty values, as ArmsUtils.isEmpty judges them, are skipped. E.g. only "100" for the
            // direct recommendation and "20" for the quarter give two lines: "直接顾问推荐津贴：100" and
            // "合伙人季度津贴：20".
            if (!ArmsUtils.isEmpty(item[1])) {
                text.append(item[0]).append("：").append(item[1]).append("\n");
            }
        }
        // trim drops the last newline; when every value is empty the text is empty.
        tvComissionItems.setText(text.toString().trim());
        // A null pack list becomes an empty one, so the adapter always gets a list.
        List<LifeInsuranceDetailResponse.SubPartnerPacks> packs = info.subPartnerPacks == null ? new ArrayList<>() : info.subPartnerPacks;
        rvSubPartner.setVisibility(packs.isEmpty() ? View.GONE : View.VISIBLE);
        ArmsUtils.configRecyclerView(rvSubPartner, new LinearLayoutManager(this));
        rvSubPartner.setAdapter(new ComissionDataAdpater(packs));
    }

    @Override
    public void showLifeInsuranceList(List<LifeInsuranceResponse> insuranceResponses) {
    }

    @Override
    public void showLifeInsuranceDetail(LifeInsuranceDetailResponse lifeInsuranceDetailResponse) {
    }

    @Override
    public void onTimeSelect(Date date, View v) {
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
