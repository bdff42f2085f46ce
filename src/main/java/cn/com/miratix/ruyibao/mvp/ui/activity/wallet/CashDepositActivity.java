/*
 * Shows a paged list of deposit records, with totals for the deposit balance, the amounts paid in
 * and the amounts deducted. The list can be filtered by a deposit type picked in a bottom popup,
 * or by the in and out toggles. Each filter change or pull-to-refresh sets pageNum to 1 and calls
 * loadCashDeposit, which sends depositType, filterType and pageNum to the presenter. The presenter
 * answers through showCashDeposit, which updates the totals, clears or appends to
 * commissionDetails and sets hasMore for the next load-more. radioBoxes is filled only by
 * onItemClick, and selectRadio does nothing until then.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.CashDepositView;
import cn.com.miratix.ruyibao.di.DaggerCashDepositComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.CashDepositResponse;
import cn.com.miratix.ruyibao.mvp.presenter.CashDepositPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.CashDepositAdapter;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CashDepositActivity extends com.jess.arms.base.BaseActivity<CashDepositPresenter> implements CashDepositView, OnRefreshLoadMoreListener {


    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.radio_add)
    CheckBox radioAdd;
    @BindView(R.id.radio_commission_subtract)
    CheckBox radioCommissionSubtract;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_commission_add)
    TextView tv_commission_add;
    @BindView(R.id.linear_commission)
    LinearLayout linearCommission;
    @BindView(R.id.refrshlayout)
    SmartRefreshLayout mRefrshlayout;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;

    private CashDepositAdapter adapter;

    /**
     * Set by showCashDeposit by comparing the loaded count with recordTotal; onLoadMore reads it
     * to decide whether to fetch another page.
     */
    private boolean hasMore;

    private View notResultView;

    /**
     * The adapter wraps this same list, so clearing or appending here changes what the
     * RecyclerView shows.
     */
    private List<CashDepositResponse.CashdepositResponseDto.MarginDetailsResponse> commissionDetails;

    private CommonPopupWindow popupWindow;
    private CommonPopupWindow.Builder popupBuilder;

    /**
     * Empty string means no type; radio_1 sets it back to empty and radio_2 to radio_6 each set
     * their own code.
     */
    private String depositType = "";
    /**
     * null or empty means no in/out filter; "1" while the add toggle is on and "2" while the
     * subtract toggle is on.
     */
    private String filterType = null;
    /**
     * Page to request next; showCashDeposit overwrites it with the current page the server
     * reports.
     */
    private int pageNum = 1;

    /**
     * Each toggle's own on/off state, kept apart from the CheckBox checked flags, so a second tap
     * on an active toggle turns that filter off.
     */
    private boolean addFilterChecked;
    private boolean subtractFilterChecked;
    /**
     * Indexes 0 to 5 follow radio_1 to radio_6 in the order onItemClick adds them.
     */
    private List<CheckBox> radioBoxes= new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.activity_cashdeposit_name);
        ClassicsHeader header = new ClassicsHeader(this);
        header.setEnableLastTime(false);
        mRefrshlayout.setRefreshHeader(header);
        mRefrshlayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(this));
        mRefrshlayout.setEnableLoadMore(true);
        mRefrshlayout.setOnRefreshLoadMoreListener(this);
        // The popup builder comes from the presenter; the window is created once here and reused
        // by onClick and resetFilter.
        popupBuilder = mPresenter.showPopwindow(this);
        popupWindow = popupBuilder.create();
        commissionDetails = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given commissionDetails itself, not a copy, so later changes only need
        // notifyDataSetChanged.
        adapter = new CashDepositAdapter(commissionDetails);
        rvList.setAdapter(adapter);
        // The first request uses the initial empty depositType, null filterType and page 1.
        loadCashDeposit();
        // The empty-state view sits inside linearNotResult, whose visibility showCashDeposit
        // switches against rvList.
        notResultView = createEmptyView(R.drawable.bg_not_result_nomoney,getString(R.string.not_search_cash_deposit));
        linearNotResult.addView(notResultView);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadCashDeposit();
        // finishRefresh runs right after the request is sent, not when the response arrives.
        refreshLayout.finishRefresh();
    }

    public void loadCashDeposit() {
        mPresenter.getCashDeposit(depositType, filterType, pageNum);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is requested only when the last response set hasMore; the footer is told
        // about "no more data" otherwise.
        if (hasMore) {
            // This local increment is replaced by the server's current page once showCashDeposit
            // handles the reply.
            pageNum++;
            loadCashDeposit();
        }
        refreshLayout.setNoMoreData(!hasMore);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Applies one page of the response. The totals always come from the first content entry. The
     * list is cleared only when the reply is for page 1, and new records are appended. hasMore
     * then compares the accumulated count with recordTotal.
     */
    @Override
    public void showCashDeposit(CashDepositResponse cashDeposit) {
        if (cashDeposit != null) {
            // The server's page number replaces the local one, so a reply for page 1 clears the
            // list below whatever page was asked for.
            pageNum = cashDeposit.getCurrentPage();
            // An empty content list reads as one empty entry.
            if (com.jess.arms.utils.ArmsUtils.isEmpty(cashDeposit.getContent())) cashDeposit.setContent(java.util.Collections.singletonList(new CashDepositResponse.CashdepositResponseDto()));
            // A missing bondSum shows 0.00; otherwise the value goes through getBigDecimal,
            // dataFormat and conversionStr for display.
            if (com.jess.arms.utils.ArmsUtils.isEmpty(cashDeposit.getContent()) || com.jess.arms.utils.ArmsUtils.isEmpty(cashDeposit.getContent().get(0).getBondSum())){
                tvMoney.setText("0.00");
            } else {
                tvMoney.setText(UIUtils.conversionStr(UIUtils.dataFormat(UIUtils.getBigDecimal(cashDeposit.getContent().get(0).getBondSum()))));
            }
            // The deposit and deduction totals follow the same pattern: each gets its label prefix
            // and falls back to 0.00 when empty.
            if (!com.jess.arms.utils.ArmsUtils.isEmpty(cashDeposit.getContent().get(0).getDepositMoneySum())) {
                radioAdd.setText("存入: " + UIUtils.conversionStr(UIUtils.dataFormat(UIUtils.getBigDecimal(cashDeposit.getContent().get(0).getDepositMoneySum()))));
            } else {
                radioAdd.setText("存入: 0.00");
            }

            if (!com.jess.arms.utils.ArmsUtils.isEmpty(cashDeposit.getContent().get(0).getDeductionMoneySum())) {
                radioCommissionSubtract.setText("扣减: " + UIUtils.conversionStr(UIUtils.dataFormat(cashDeposit.getContent().get(0).getDeductionMoneySum())));
            } else {
                radioCommissionSubtract.setText("扣减: 0.00");
            }

            // Only a page-1 reply drops the earlier records; later pages append.
            if (pageNum == 1) {
                commissionDetails.clear();
            }
            //判断是否有数据
            if (!com.jess.arms.utils.ArmsUtils.isEmpty(cashDeposit.getContent().get(0).getMarginDetails())) {
                rvList.setVisibility(View.VISIBLE);
                linearNotResult.setVisibility(View.GONE);
                //将数据追加到集合中
                commissionDetails.addAll(cashDeposit.getContent().get(0).getMarginDetails());
            } else {
                // An empty page after earlier ones keeps the list visible; the empty view appears
                // only when nothing has been loaded at all.
                if (commissionDetails.size() > 0) {
                    rvList.setVisibility(View.VISIBLE);
                    linearNotResult.setVisibility(View.GONE);
                } else {
                    linearNotResult.setVisibility(View.VISIBLE);
                    rvList.setVisibility(View.GONE);
                }
            }

            // hasMore is false once the loaded count reaches recordTotal.
            if (commissionDetails.size() >= cashDeposit.getRecordTotal()) {
                hasMore = false;
            } else {
                hasMore = true;
            }
        } else {
            // A null response shows the empty view but leaves commissionDetails, hasMore and
            // pageNum unchanged.
            linearNotResult.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
        }

        // Marks every loaded record, and runs even for a null response: optTypes becomes null when
        // both filterType and depositType are empty, and "1" when either one is set.
        for (int i = 0;i < commissionDetails.size() ;i++){
            if (com.jess.arms.utils.ArmsUtils.isEmpty(filterType) && com.jess.arms.utils.ArmsUtils.isEmpty(depositType)){
                commissionDetails.get(i).setOptTypes(null);
            } else {
                commissionDetails.get(i).setOptTypes("1");
            }
        }

        // The whole list is redrawn because records may have been cleared, appended or re-marked.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Dagger builds the component from the app component and this activity, then injects
        // mPresenter, which initData and loadCashDeposit rely on.
        DaggerCashDepositComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cash_deposit;
    }

    /**
     * Handles the popup opener, the six type boxes and the two in/out toggles. Choosing a type
     * clears the in/out filter. Turning a toggle on clears the type and selects the first box.
     * Every branch except opening the popup reloads from page 1.
     */
    @OnClick({R.id.tv_commission_add, R.id.radio_1, R.id.radio_2, R.id.radio_3, R.id.radio_4, R.id.radio_5,
            R.id.radio_6, R.id.radio_add, R.id.radio_commission_subtract})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commission_add:
                // Shows the type popup at the bottom of the window this view belongs to.
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.radio_1:
                depositType = "";
                // The box's own text becomes the label in tv_commission_add, and the index picks
                // the matching box in radioBoxes.
                resetFilter(((CheckBox) view).getText().toString(), 0);
                break;

            case R.id.radio_2:
                depositType = "4";
                resetFilter(((CheckBox) view).getText().toString(), 1);
                break;

            case R.id.radio_3:
                depositType = "1";
                resetFilter(((CheckBox) view).getText().toString(), 2);
                break;

            case R.id.radio_4:
                depositType = "5";
                resetFilter(((CheckBox) view).getText().toString(), 3);
                break;

            case R.id.radio_5:
                depositType = "3";
                resetFilter(((CheckBox) view).getText().toString(), 4);
                break;

            case R.id.radio_6:
                depositType = "2";
                resetFilter(((CheckBox) view).getText().toString(), 5);
                break;
            case R.id.radio_add:
                if (!addFilterChecked) {
                    addFilterChecked = true;
                    subtractFilterChecked = false;
                    // Turning on add clears the subtract flag and the type, so only one in/out
                    // filter is active at a time.
                    filterType = "1";
                    depositType = "";
                    selectRadio(0);
                } else {
                    addFilterChecked = false;
                    filterType = null;
                }
                // The type label is reset whether the toggle was just turned on or off.
                tv_commission_add.setText("全部");
                // The other toggle's box is unchecked to match its cleared flag.
                radioCommissionSubtract.setChecked(false);
                pageNum = 1;
                loadCashDeposit();
                break;
            case R.id.radio_commission_subtract:
                if (!subtractFilterChecked) {
                    subtractFilterChecked = true;
                    addFilterChecked = false;
                    filterType = "2";
                    depositType = "";
                    selectRadio(0);
                } else {
                    subtractFilterChecked = false;
                    filterType = null;
                }
                tv_commission_add.setText("全部");
                radioAdd.setChecked(false);
                pageNum = 1;
                loadCashDeposit();
                break;
            default:
                break;
        }
    }

    /**
     * Applies a type chosen in the popup: it clears both toggles and their flags, shows label s,
     * checks the box at index (0 to 5), reloads page 1 and closes the popup.
     */
    private void resetFilter(String s, int index) {
        pageNum = 1;
        filterType = "";
        addFilterChecked = false;
        subtractFilterChecked = false;
        radioAdd.setChecked(false);
        radioCommissionSubtract.setChecked(subtractFilterChecked);
        tv_commission_add.setText(s);
        selectRadio(index);

        loadCashDeposit();

        popupWindow.dismiss();
    }

    /**
     * Unchecks every box in radioBoxes and then checks the one at index. It does nothing while the
     * list is empty, and index must be below its size.
     */
    private void selectRadio(int index){
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(radioBoxes)){
            for (int i = 0 ;i<radioBoxes.size();i++){
                radioBoxes.get(i).setChecked(false);
            }
            radioBoxes.get(index).setChecked(true);
        }
    }

    /**
     * Looks up the six type boxes in the given view and routes their clicks to onClick; each call
     * appends six more entries to radioBoxes.
     */
    @Override
    public void onItemClick(View view, int position) {
        CheckBox radio1 = view.findViewById(R.id.radio_1);
        CheckBox radio2 = view.findViewById(R.id.radio_2);
        CheckBox radio3 = view.findViewById(R.id.radio_3);
        CheckBox radio4 = view.findViewById(R.id.radio_4);
        CheckBox radio5 = view.findViewById(R.id.radio_5);
        CheckBox radio6 = view.findViewById(R.id.radio_6);

        radioBoxes.add(radio1);
        radioBoxes.add(radio2);
        radioBoxes.add(radio3);
        radioBoxes.add(radio4);
        radioBoxes.add(radio5);
        radioBoxes.add(radio6);

        for (int i = 0 ;i<radioBoxes.size();i++){
            radioBoxes.get(i).setOnClickListener(this::onClick);
        }
    }
}
