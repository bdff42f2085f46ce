/*
 * Lets the user review a policy before renewing it, then either enter the renewal or share a
 * renewal link. initData reads the saleOrderId extra, sets up an expandable list whose parent rows
 * toggle on tap, and asks the presenter for the policy details. The presenter delivers them to
 * showRenewalInfo, which flattens the plan, dates, applicant, each insured person, beneficiary and
 * document links into renewalInfoList, and fills the premium and fee labels. The two buttons hand
 * off to the presenter, and the RenewalView2 getters return values saved from the intent and the
 * response.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.RenewalView2;
import cn.com.miratix.ruyibao.di.component.DaggerRenewalInfoCheckComponent;
import cn.com.miratix.ruyibao.di.RenewalInfoCheckComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RenewalInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RenewalInfoResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalCheckShareResponse;
import cn.com.miratix.ruyibao.mvp.presenter.RenewalInfoCheckPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.RenewalExpandableAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.swipe.OnItemClickListener;
import com.jess.arms.widget.swipe.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RenewalInfoCheckActivity extends BaseActivity<RenewalInfoCheckPresenter> implements RenewalView2 {
    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.rv_renwal_info)
    SwipeRecyclerView rvRenwalInfo;
    @BindView(R.id.tv_premium)
    TextView tvPremium;
    @BindView(R.id.tv_before_service_money)
    TextView tvBeforeServiceMoney;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_enter_renewal)
    TextView tvEnterRenewal;

    /**
     * Created after the first request is issued in initData; it later receives renewalInfoList
     * through setRenewalInfos.
     */
    private RenewalExpandableAdapter adapter;
    private String saleOrderId;
    /**
     * Set by showRenewalInfo. The getters that read it need a response to have arrived first, or
     * they throw a NullPointerException.
     */
    private RenewalInfoResponse renewalInfoResponse;
    /**
     * Parent rows in display order. The item click handler indexes this list with the adapter's
     * parent position, so it must stay the same list the adapter was given.
     */
    private List<RenewalInfo> renewalInfoList;
    private LoadingDialog loadingDialog;


    @Override
    public void initData(Bundle savedInstanceState) {
        // Null if the launching intent carries no such extra; it is only handed back through
        // getRenewalPhone.
        saleOrderId = getIntent().getStringExtra("saleOrderId");

        setTitle("续保信息核对");
        renewalInfoList = new ArrayList<>();
        rvRenwalInfo.setLayoutManager(new LinearLayoutManager(this));
        rvRenwalInfo.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Tapping a parent row flips its state. The row's isExpanable flag is set first
                // and the parent is redrawn, so its look matches the state it is about to take;
                // then its children are collapsed or expanded.
                if (adapter.isParentItem(position)) {
                    int parentItemPosition = adapter.parentItemPosition(position);
                    if (adapter.isExpanded(parentItemPosition)) {
                        renewalInfoList.get(parentItemPosition).isExpanable = false;
                        adapter.notifyParentChanged(parentItemPosition);
                        adapter.collapseParent(parentItemPosition);
                    } else {
                        renewalInfoList.get(parentItemPosition).isExpanable = true;
                        adapter.notifyParentChanged(parentItemPosition);
                        adapter.expandParent(parentItemPosition);
                    }
                } else {
                    adapter.parentItemPosition(position);
                    adapter.childItemPosition(position);
                }
            }
        });
        mPresenter.getRenewalInfo();
        adapter = new RenewalExpandableAdapter(this);
        rvRenwalInfo.setAdapter(adapter);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_renewal_info_check;
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        // The share button stays disabled while loading is shown and is enabled again only by
        // hideLoading.
        tvShare.setEnabled(false);

        // A new dialog is created on every call, so if showLoading runs twice before hideLoading,
        // only the latest dialog is referenced and dismissed.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        tvShare.setEnabled(true);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this activity and injects this
        // activity's dependencies, including mPresenter.
        RenewalInfoCheckComponent.Builder builder = DaggerRenewalInfoCheckComponent.builder();
        builder.appComponent(appComponent);
        builder.activity(this);
        builder.build().injectActivity(this);
    }

    @Override
    public void launchActivity(Intent intent) {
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

    @Override
    public void showRenewalInfo(RenewalInfoResponse data) {
        // A null response leaves the list and the price labels unchanged.
        if (data != null){
            renewalInfoResponse = data;
            // Each getRenewalItem call builds one row from a label, a value, an optional list of
            // child rows and a flag; top-level rows here carry either a value or children.
            renewalInfoList.add(mPresenter.getRenewalItem(data.getPlanFullName(), null, null, false));
            renewalInfoList.add(mPresenter.getRenewalItem("起保日期", data.getStartDate(), null, false));
            renewalInfoList.add(mPresenter.getRenewalItem("终止日期", data.getEndDate(), null, false));
            // The applicant group holds seven field rows from data.getAppDto(), which must not be
            // null.
            List<RenewalInfo> insList = new ArrayList<>();
            insList.add(mPresenter.getRenewalItem("姓名", data.getAppDto().getAppName(), null, false));
            insList.add(mPresenter.getRenewalItem("证件类型", data.getAppDto().getAppIdTypeName(), null, false));
            insList.add(mPresenter.getRenewalItem("证件号码", data.getAppDto().getAppIdNo(), null, false));
            insList.add(mPresenter.getRenewalItem("出生日期", data.getAppDto().getAppBirthday(), null, false));
            insList.add(mPresenter.getRenewalItem("性别", data.getAppDto().getSex(), null, false));
            insList.add(mPresenter.getRenewalItem("手机号", data.getAppDto().getAppMobile(), null, false));
            insList.add(mPresenter.getRenewalItem("电子邮箱", data.getAppDto().getAppEmail(), null, false));
            renewalInfoList.add(mPresenter.getRenewalItem("投保人", null, insList, true));
            // Adds one insured group of seven rows per entry in getInsDtoList, so two insured
            // people give two 被保人 groups.
            for (int i = 0; i < data.getInsDtoList().size(); i++) {
                List<RenewalInfo> insInfoList = new ArrayList<>();
                insInfoList.add(mPresenter.getRenewalItem("是投保人的", data.getInsDtoList().get(i).getAppRelationName(), null, false));
                insInfoList.add(mPresenter.getRenewalItem("姓名", data.getInsDtoList().get(i).getInsName(), null, false));
                insInfoList.add(mPresenter.getRenewalItem("证件类型", data.getInsDtoList().get(i).getInsIdTypeName(), null, false));
                insInfoList.add(mPresenter.getRenewalItem("证件号码", data.getInsDtoList().get(i).getInsIdNo(), null, false));
                insInfoList.add(mPresenter.getRenewalItem("出生日期", data.getInsDtoList().get(i).getInsBirthday(), null, false));
                insInfoList.add(mPresenter.getRenewalItem("性别", data.getInsDtoList().get(i).getInsSex(), null, false));
                insInfoList.add(mPresenter.getRenewalItem("职业", data.getInsDtoList().get(i).getInsJobCodeThirdName(), null, false));
                renewalInfoList.add(mPresenter.getRenewalItem("被保人", null, insInfoList, true));
            }
            renewalInfoList.add(mPresenter.getRenewalItem("受益人", data.getBnfTypeName(), null, true));
            renewalInfoList.add(mPresenter.getRenewalItem("投保告知", null, null, false));
            List<RenewalInfo> toubaoInfoList = new ArrayList<>();
            // The document rows read getTermList() positions 0, 1 and 2. Entry 2 supplies both the
            // customer notice and the claims process links, so the list needs at least three
            // entries.
            toubaoInfoList.add(mPresenter.getRenewalItem("投保须知", data.getTermList().get(0).getNoticeUrl(), null, false));
            renewalInfoList.add(mPresenter.getRenewalItem("投保须知", null, toubaoInfoList, false));
            List<RenewalInfo> termList = new ArrayList<>();
            termList.add(mPresenter.getRenewalItem("产品条款", data.getTermList().get(1).getClauseUrl(), null, false));
            renewalInfoList.add(mPresenter.getRenewalItem("产品条款", null, termList, false));
            List<RenewalInfo> informList = new ArrayList<>();
            informList.add(mPresenter.getRenewalItem("客户告知书", data.getTermList().get(2).getInformUrl(), null, false));
            renewalInfoList.add(mPresenter.getRenewalItem("客户告知书", null, informList, false));

            List<RenewalInfo> claimList = new ArrayList<>();
            claimList.add(mPresenter.getRenewalItem("理赔流程", data.getTermList().get(2).getClaimUrl(), null, false));
            renewalInfoList.add(mPresenter.getRenewalItem("理赔流程", null, claimList, false));

            // Prices are the response's strings with a ¥ prefix, e.g. a premium of 1200.00
            // displays as ¥1200.00.
            tvPremium.setText("¥" + data.getPrem());
            tvBeforeServiceMoney.setText("¥" + data.getServiceFee());
            UIUtils.changeTextColorAndSize(tvPremium, getColor(R.color.txt_color_e30000), 0, 1, 12);
            UIUtils.changeTextColorAndSize(tvBeforeServiceMoney, getColor(R.color.txt_color_e30000), 0, 1, 12);
            // Each call appends to renewalInfoList without clearing it, so a second response would
            // add its rows after the first.
            adapter.setRenewalInfos(renewalInfoList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showRenewalShare(RenewalCheckShareResponse data) {

        // The share link is built by the presenter from saleOrderId and data.data; the empty
        // strings and the null fill the remaining share parameters.
        UIUtils.intentShare(RenewalInfoCheckActivity.this,
                "",
                "叮咚保，开启全新互联网保险时代",
                "开始续保",
                mPresenter.getShareUrl(getRenewalPhone(), data.data),
                "",
                "",null);
    }

    @Override
    public String getRenewalOrderNo() {
        return renewalInfoResponse.getEndDate();
    }

    /**
     * Returns the saleOrderId extra read in initData.
     */
    @Override
    public String getRenewalPhone() {
        return saleOrderId;
    }

    @Override
    public String getRenewalCode() {
        return renewalInfoResponse.getStartDate();
    }

    @Override
    public String getRenewalOwner() {
        return renewalInfoResponse.getPrem();
    }

    /**
     * Both bound buttons route here and are told apart by view id. Each only starts a presenter
     * call, so any result reaches the activity through the RenewalView2 callbacks.
     */
    @OnClick({R.id.tv_enter_renewal, R.id.tv_share})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_enter_renewal) {
            mPresenter.saveWaitPayOrder();
        } else if (id == R.id.tv_share) {
            mPresenter.queryShareUrlToken();
        }
    }
}
