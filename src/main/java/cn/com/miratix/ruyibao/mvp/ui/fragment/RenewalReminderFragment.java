/*
 * Shows a paged, pull-to-refresh list of renewal policy orders and lets the user filter it by
 * year, policy status, supplier and search keyword. The fragment keeps the query state itself
 * (tab, pageIndex, policyStatus, selectedYear, keyword, insureId) and exposes it through the
 * RenewalOrderView getters. Every reload calls mPresenter.requestfromTypeToData, which takes no
 * arguments. Results come back in showRenewalOrder, which replaces the rows when pageIndex is 1
 * and appends them otherwise. For that reason each refresh or filter change sets pageIndex back to
 * 1 before it requests. Filter choices arrive through showRenewalStatus, onTimeSelect and
 * showRenewalError.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DateUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.RenewalOrderView;
import cn.com.miratix.ruyibao.di.DaggerRenewalReminderComponent;
import cn.com.miratix.ruyibao.di.RenewalReminderComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.BaseRenewalOrderResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusCompanyResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.order.RenewalReminderOrderResponse;
import cn.com.miratix.ruyibao.mvp.presenter.RenewalReminderPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.RenewalReminderAdapter;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RenewalReminderFragment extends BaseFragment<RenewalReminderPresenter> implements RenewalOrderView, OnRefreshLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;
    @BindView(R.id.tv_screen_date)
    TextView tv_screen_date;
    @BindView(R.id.tv_order_type)
    TextView tv_order_type;
    @BindView(R.id.tv_screeen_company)
    ImageView tv_screeen_company;
    @BindView(R.id.linear_content)
    LinearLayout linear_content;
    @BindView(R.id.tv_real_get_policy)
    TextView tvRealGetPolicy;
    @BindView(R.id.tv_real_premium)
    TextView tvRealPremium;
    @BindView(R.id.relative_screen)
    RelativeLayout relativeScreen;
    @BindView(R.id.tv_total_count)
    TextView tvTotoalCount;
    @BindView(R.id.tv_total_premium)
    TextView tvTotalPremium;
    @BindView(R.id.linear_top)
    LinearLayout linearTop;

    /**
     * Total row count reported by the server; onLoadMore compares the number of loaded rows with
     * it to decide whether another page exists.
     */
    private int recordTotal;
    /**
     * Year filter as a four-digit string. initData seeds it with the current year, onTimeSelect
     * replaces it, and getRenewalPhone returns it.
     */
    private String selectedYear = "";
    /**
     * Rows shown by the adapter. It is only assigned in initData; after that it is cleared and
     * appended in place.
     */
    private ArrayList<RenewalReminderOrderResponse.RenewalReminderResponse> orderList;
    private RenewalReminderAdapter adapter;
    /**
     * Supplier choices for the company filter. They are taken from the first response that carries
     * any and cleared when the policy status changes.
     */
    private List<LevMenusCompanyResponse> supplierList;
    /**
     * 1-based page number; page 1 means the next response replaces the list instead of extending
     * it.
     */
    private int pageIndex = 1;
    /**
     * Policy status filter, starting at 1; showRenewalStatus handles the values 1, 2 and 3.
     */
    private int policyStatus = 1;
    private String keyword = "";
    private View notResultView;
    /**
     * Tab id from the fragment arguments. Tab 0 hides the filter bar and totals and opens a
     * different detail page.
     */
    private int tab;
    /**
     * Id of the row whose status switch was tapped, read back through getRenewalOrderId.
     */
    private String insureId;
    private int pageNameId;

    @Override
    public void initData(Bundle savedInstanceState) {
        selectedYear = String.valueOf(DateUtils.getYear());
        // Tabs 1 and 2 show the filter bar, and pageNameId 1 then hides the type and date filters
        // again. Any other tab value keeps the visibility set by the layout.
        if (tab == 1 || tab == 2) {
            tv_order_type.setVisibility(View.VISIBLE);
            relativeScreen.setVisibility(View.VISIBLE);
            tv_screen_date.setText(selectedYear);
            if (pageNameId == 1) {
                tv_order_type.setVisibility(View.GONE);
                tv_screen_date.setVisibility(View.GONE);
            }
        } else if (tab == 0) {
            tv_order_type.setVisibility(View.GONE);
            tv_screen_date.setVisibility(View.GONE);
            relativeScreen.setVisibility(View.GONE);
            linearTop.setVisibility(View.GONE);
        }
        orderList = new ArrayList<>();
        // Header without the last-updated time; this fragment listens for both refresh and
        // load-more.
        com.scwang.smartrefresh.layout.header.ClassicsHeader header = new com.scwang.smartrefresh.layout.header.ClassicsHeader(getActivity());
        header.setEnableLastTime(false);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(getActivity()));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);//设置刷新监听
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built once with the starting policyStatus; showRenewalOrder later tags
        // each row with the current status.
        adapter = new RenewalReminderAdapter(orderList, policyStatus, tab);
        rvList.setAdapter(adapter);
        // 设置item点击事件
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The clicked view decides the action: an ImageView is the status switch, a
                // TextView dials the customer's phone, and anything else opens the detail web
                // page.
                if (view instanceof ImageView) {
                    // Stored before the dialog opens, so the presenter can fetch the row id
                    // through getRenewalOrderId.
                    insureId = String.valueOf(orderList.get(position).getId());
                    mPresenter.showSwitchStatusDialog((ImageView) view);
                } else if (view instanceof TextView) {
                    mPresenter.showCallPhoneDialog(orderList.get(position).getAppUserPhone());
                } else {
                    Intent intent = new Intent(mContext, ShowWebActivity.class);
                    // Tab 0 loads the order detail path and every other tab loads the customer
                    // policy detail path; the tab and current status travel along as extras.
                    intent.putExtra("loadurl", tab == 0 ? "/produce/orderDetailII" : "/customer/insurancepolicyInfo");
                    intent.putExtra("insureId", orderList.get(position).getId());
                    intent.putExtra("productType", tab);
                    intent.putExtra("policyStatus", policyStatus);
                    launchActivity(intent);
                }
            }
        });

        // The empty-state view is added once here; showRenewalOrder only toggles the visibility of
        // its container.
        notResultView = createEmptyView(R.drawable.bg_not_produce_shelves, "您还没有该保单哦~");
        linearNotResult.addView(notResultView);

        //刷新
        mPresenter.requestfromTypeToData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to page 1 so the next response clears the list; the header closes straight away
        // instead of waiting for data.
        pageIndex = 1;
        mPresenter.requestfromTypeToData();
        refreshLayout.finishRefresh();

    }

    @Override
    public int getRenewalType() {
        return tab;
    }

    /**
     * Dagger builds the component from the app component and this view, then injects mPresenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        RenewalReminderComponent.Builder builder = DaggerRenewalReminderComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().injectRenewalReminderFragment(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read here so tab and pageNameId are set for initData. Missing arguments
        // leave both at 0, which initData handles as tab 0.
        View view = inflater.inflate(R.layout.fragment_renewal_reminder, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tab = bundle.getInt("tabId");
            pageNameId = bundle.getInt("pageNameId");
        }
        return view;
    }

    @Override
    public Activity provideActivity() {
        return getActivity();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With recordTotal 25 and 20 rows loaded, page 2 is requested. Once 25 rows are loaded,
        // the footer switches to no-more-data instead.
        if (orderList.size() < recordTotal) {
            pageIndex += 1;
            mPresenter.requestfromTypeToData();
        } else {
            refreshLayout.setNoMoreData(true);
        }
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showRenewalError(String keyword) {
        // Takes a search keyword, stores it for getRenewalRemark and reloads from page 1.
        pageIndex = 1;
        this.keyword = keyword;
        mPresenter.requestfromTypeToData();
    }

    @OnClick({R.id.tv_screen_date, R.id.tv_order_type, R.id.tv_screeen_company})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_screen_date:
                mPresenter.showDateDialog();
                break;
            case R.id.tv_order_type:
                mPresenter.showPopwindows(linear_content);
                break;
            // Opens the supplier popup only after suppliers have arrived; otherwise a snackbar
            // says there is nothing to filter.
            case R.id.tv_screeen_company:
                //查询供应商
                if (!ArmsUtils.isEmpty(supplierList))
                    mPresenter.showInsurancePop(linear_content, supplierList);
                else
                    showMessage("暂无筛选内容");
                break;
        }
    }

    @Override
    public int getRenewalAmount() {
        return policyStatus;
    }

    @Override
    public int getRenewalPeriod() {
        // Current page index for the query; the other getters expose the rest of the query state
        // in the same way.
        return pageIndex;

    }

    @Override
    public void showRenewalOrder(BaseRenewalOrderResponse response) {
        // Page 1 replaces the data: rows are cleared and both totals reset to zero before the
        // response is checked.
        if (pageIndex == 1) {
            orderList.clear();
            tvTotoalCount.setText("0 件");
            tvTotalPremium.setText("0 元");
        }
        // A null response stops here, before the list and empty views change visibility.
        if (response == null) return;
        rvList.setVisibility(View.VISIBLE);
        linearNotResult.setVisibility(View.GONE);
        RenewalReminderOrderResponse data = response.getData();
        if (!ArmsUtils.isNull(data)) {
            // recordTotal is refreshed on every page, not only the first.
            recordTotal = data.getRecordTotal();
            if (!ArmsUtils.isEmpty(data.getContent()))
                orderList.addAll(data.getContent());

            if (!ArmsUtils.isEmpty(orderList)) {
                // Every loaded row, old and new, is tagged with the current status filter.
                for (int i = 0; i < orderList.size(); i++) {
                    orderList.get(i).setPolicyStatus(policyStatus);
                }
                // Totals are read from the first row's sum fields; tab 0 skips them.
                if (tab != 0) {
                    tvTotoalCount.setText(orderList.get(0).getSumpolicyCode() + "件");
                    tvTotalPremium.setText(UIUtils.conversionStr(UIUtils.dataFormat(String.valueOf(orderList.get(0).getSumReceivablePremium()))) + "元");
                }

            } else {
                rvList.setVisibility(View.GONE);
                linearNotResult.setVisibility(View.VISIBLE);
            }
        } else {
            rvList.setVisibility(View.GONE);
            linearNotResult.setVisibility(View.VISIBLE);
        }

        // A supplier list is taken only while the current one is empty, so later pages keep the
        // first list. A response without suppliers resets it to an empty list.
        if (!ArmsUtils.isEmpty(response.getSupplierList())) {
            if (ArmsUtils.isEmpty(supplierList))
                supplierList = mPresenter.reversData(response.getSupplierList());
        } else {
            supplierList = new ArrayList<>();
        }

        // Rebinds everything, because rows may have been cleared, appended and re-tagged.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public String getRenewalOrderId() {
        // Row id stored by the last status-switch click.
        return insureId;
    }

    @Override
    public String getRenewalPhone() {
        return selectedYear;
    }

    @Override
    public String getRenewalRemark() {
        // Current search keyword: empty until showRenewalError sets it, and cleared by
        // showRenewalStatus.
        return keyword;
    }

    @Override
    public void showRenewalStatus(int policyStatus, String content) {
        // A status change resets paging and the keyword and clears the suppliers, so the next
        // response can fill them again.
        pageIndex = 1;
        keyword = "";//清空查询内容
        this.policyStatus = policyStatus;
        if (supplierList != null) {
            supplierList.clear();
        }
        tv_order_type.setText(content);
        // Statuses 1 and 3 hide the year filter and status 2 shows it, whatever pageNameId is.
        // Other values change only paging, keyword, suppliers and the type text.
        if (policyStatus == 1) {//未收保单
            tvRealGetPolicy.setText("未收保单");
            tvRealPremium.setText("未收保费");
            tv_screen_date.setVisibility(View.GONE);
        } else if (policyStatus == 2) {//已收保单
            tvRealGetPolicy.setText("实收保单");
            tvRealPremium.setText("实收保费");
            tv_screen_date.setVisibility(View.VISIBLE);
        } else if (policyStatus == 3) {
            tvRealGetPolicy.setText("中止保单");
            tvRealPremium.setText("中止保费");
            tv_screen_date.setVisibility(View.GONE);
        }
        //刷新
        mPresenter.requestfromTypeToData();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        //时间回调
        selectedYear = new UIUtils().getTime(date, "yyyy");
        // Paging restarts and the label shows the new year before the reload.
        pageIndex = 1;
        tv_screen_date.setText(selectedYear);
        mPresenter.requestfromTypeToData();

    }
}
