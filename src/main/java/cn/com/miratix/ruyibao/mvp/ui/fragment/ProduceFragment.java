/*
 * Runs the product tab: a horizontal row of insurance kinds, a paged product list with
 * pull-to-refresh and load-more, a discount checkbox, a search entry and two filter popups. The
 * presenter makes the requests and fills the injected adapters. This fragment keeps only the page
 * number, the request mode in force and the company picked in the popup. A kind pick goes through
 * selectKind and applyKind to loadPage(1), and refresh and load-more also go through loadPage,
 * which chooses the presenter call from mode. updateTabState and showTabState pass popup choices
 * to the presenter, and setButtonsEnabled switches the two filter buttons.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.RankType;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.ProduceView;
import cn.com.miratix.ruyibao.di.DaggerProduceComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusCompanyResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.ProducesPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.SearchActivity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 产品页: the insurance kinds on top, the product list under them, and two filter popups (product
 * category and company). The lists and their adapters come from the component; the presenter
 * fills the lists and this page only shows them.
 */
public class ProduceFragment extends BaseFragment<ProducesPresenter> implements ProduceView, OnRefreshLoadMoreListener {
    /**
     * Which request fills the list: the new products, the recommended ones, or the filtered query.
     */
    private static final int MODE_QUERY = 0, MODE_NEW = 1, MODE_RECOMMEND = 2;

    /**
     * Supplied by Dagger in setupFragmentComponent. The two popup adapters are attached to a new
     * list each time a popup opens, so their items persist between openings.
     */
    @Inject
    RecyclerView.Adapter insuranceAdapter;
    @Inject
    RecyclerView.Adapter popupCompanyAdapter;
    @Inject
    RecyclerView.Adapter popupCategoryAdapter;
    @Inject
    RecyclerView.Adapter produceAdapter;

    @BindView(R.id.rv_insurance_type)
    RecyclerView rvInsuranceType;
    @BindView(R.id.rv_produce)
    RecyclerView rvProduce;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_select_category)
    TextView tvSelectCategory;
    @BindView(R.id.tv_select_company)
    TextView tvSelectCompany;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Taken from the app component after injection and handed out through getGson.
     */
    private Gson gson;
    /**
     * The page last requested. loadPage sets it before calling the presenter, and onLoadMore asks
     * for the page after it.
     */
    private int pageNo = 1;
    /**
     * Starts as MODE_QUERY. applyKind sets it from the kind's name, and both popup buttons set it
     * back to MODE_QUERY.
     */
    private int mode = MODE_QUERY;
    /**
     * The popup currently shown. Its button handlers dismiss it through this field, and the next
     * opening replaces it.
     */
    private PopupWindow filterPopup;
    /**
     * The company picked in the company popup (it may carry an age range), applied on "确定".
     */
    private LevMenusCompanyResponse pickedCompany;
    /**
     * Shows the products' pre-tax service fee (the presenter's discounts); search gets the same.
     */
    private CheckBox cbDiscount;

    /**
     * Takes no arguments; all state comes from injection and the presenter.
     */
    public static ProduceFragment newInstance() {
        return new ProduceFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerProduceComponent.builder()
                .appComponent(appComponent)
                .produceModule(this)
                .build()
                .inject(this);
        // Read after inject, from the same component that built the presenter.
        gson = appComponent.gson();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_produce, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The header hides its last-updated time, and the footer makes load-more available; this
        // fragment receives both gestures.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(false));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        rvInsuranceType.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvInsuranceType.setAdapter(insuranceAdapter);
        ArmsUtils.configRecyclerView(rvProduce, new LinearLayoutManager(mContext));
        rvProduce.setAdapter(produceAdapter);
        // Found through getView instead of a binding; getView is the layout returned by initView.
        cbDiscount = getView().findViewById(R.id.cb_discount);
        // Each toggle goes straight to the presenter; nothing is reloaded from here.
        cbDiscount.setOnCheckedChangeListener((button, checked) -> mPresenter.updateDiscounts(checked));
        // Both filters stay off until the presenter has menus for them.
        setButtonsEnabled(false, false);
        // The kind row and page 1 are requested together. Page 1 uses MODE_QUERY, since no kind
        // has been picked yet.
        mPresenter.requestOneLevMenus();
        loadPage(1);
    }

    /**
     * Loads one page with the request the current kind needs; page 1 replaces the list.
     */
    private void loadPage(int page) {
        // pageNo is updated before the request, so onLoadMore at pageNo 1 calls loadPage(2) and
        // pageNo becomes 2.
        pageNo = page;
        if (mode == MODE_NEW) {
            mPresenter.getNewsProduce(page);
        } else if (mode == MODE_RECOMMEND) {
            mPresenter.getRecommendProduce(page);
        } else {
            mPresenter.selectAgeProduce(page);
        }
    }

    /**
     * A kind was picked on the top row: "新品" and "推荐" have their own lists, any other kind
     * ("全部" has no code) queries by its code. The filters chosen before are dropped.
     */
    public void selectKind(Integer kindCode, String kindName) {
        // Logged before anything else; a kind with no code is logged as 0.
        mPresenter.clickEvent(4, ProduceFragment.class.getSimpleName(), "产品", kindName, kindCode == null ? 0 : kindCode);
        // Car insurance is for brokers only: an ordinary member is told so and goes back to "全部".
        if ("车险".equals(kindName) && RankType.NORMAL_AUTH_001.equals(StatusUtils.getRankStatus(mContext))) {
            mPresenter.showRankHintDialog();
            // Posted to the kind row, so the reset and the switch to 全部 run after the current
            // event handling returns rather than inside it.
            rvInsuranceType.post(() -> {
                mPresenter.resetUpdateOneLev();
                applyKind(null, "全部");
            });
            return;
        }
        applyKind(kindCode, kindName);
    }

    private void applyKind(Integer kindCode, String kindName) {
        // Dropping the picked company means a later 确定 sends no age range until a company is
        // picked again.
        pickedCompany = null;
        // Matched by display name: 新品 gives MODE_NEW, 推荐 gives MODE_RECOMMEND, and any other name,
        // 全部 included, gives MODE_QUERY.
        mode = "新品".equals(kindName) ? MODE_NEW : "推荐".equals(kindName) ? MODE_RECOMMEND : MODE_QUERY;
        mPresenter.setLeftItemText(kindName);
        // "全部", "新品" and "推荐" have no code: no kind is sent.
        mPresenter.setOneLevMenuCode(kindCode);
        // Clears the category and company filters so the new kind starts unfiltered, then requests
        // the category menus for that kind.
        mPresenter.setSelectTwoLevMenuCode(null);
        mPresenter.setSelectCompanySupCode(null);
        mPresenter.requestTwoLevMenus(kindCode);
        // Lifts a no-more-data state left by the previous kind's last page before page 1 is
        // reloaded.
        refreshLayout.resetNoMoreData();
        loadPage(1);
    }

    /**
     * The filter buttons and the search entry; the popup shows the list of the button pressed.
     */
    public void onClick(View view) {
        // Dispatches on the view id; an id not listed here is ignored.
        switch (view.getId()) {
            case R.id.tv_select_category:
                showFilterPopup(view, popupCategoryAdapter);
                break;
            case R.id.tv_select_company:
                showFilterPopup(view, popupCompanyAdapter);
                break;
            case R.id.tv_search:
                // Search opens with the checkbox's current state under isShowDisCount, so it shows
                // the same fee view as this page.
                launchActivity(new Intent(mContext, SearchActivity.class).putExtra("isShowDisCount", cbDiscount.isChecked()));
                break;
        }
    }

    /**
     * The popup holds the list, "重置" (drop the filters and the age range and reload) and "确定"
     * (query with the picked filters; a picked company with an age range sets that range).
     */
    private void showFilterPopup(View anchor, RecyclerView.Adapter adapter) {
        // A new content view and a new popup are built on every opening; only the adapter carries
        // over.
        View content = LayoutInflater.from(mContext).inflate(R.layout.pop_produce_filter, null);
        RecyclerView list = content.findViewById(R.id.rv_pop_list);
        ArmsUtils.configRecyclerView(list, new LinearLayoutManager(mContext));
        list.setAdapter(adapter);
        // 重置 sets query mode, clears the picked company, leaves the rest to resetPopData and
        // closes the popup.
        content.findViewById(R.id.tv_reset).setOnClickListener(v -> {
            mode = MODE_QUERY;
            pickedCompany = null;
            mPresenter.resetPopData();
            filterPopup.dismiss();
        });
        content.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            mode = MODE_QUERY;
            refreshLayout.resetNoMoreData();
            // Queries page 1 with the picked company's age range, or none.
            boolean aged = pickedCompany != null && pickedCompany.getMaxAge() > 0;
            pageNo = 1;
            // For example, a picked company with ages 18 to 60 sends "18" and "60"; a max age of
            // 0, or no company, sends two nulls.
            mPresenter.setAgeScope(aged ? String.valueOf(pickedCompany.getMinAge()) : null, aged ? String.valueOf(pickedCompany.getMaxAge()) : null);
            filterPopup.dismiss();
        });
        // Focusable, so the popup takes input and closes on a touch outside it. It drops down
        // below the button that was pressed.
        filterPopup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        filterPopup.showAsDropDown(anchor);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh lifts any no-more-data state, then starts again from page 1.
        refreshLayout.resetNoMoreData();
        loadPage(1);
        // The spinner stops right away, not when the data arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The presenter decides when the list is exhausted. In that case the footer shows no more
        // data and no request is made.
        if (mPresenter.getNoMoreData()) {
            refreshLayout.setNoMoreData(true);
        } else {
            loadPage(pageNo + 1);
        }
        // Always closed, whether or not a page was requested.
        refreshLayout.finishLoadMore();
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    /**
     * Returns the child fragment manager, so fragments shown through it belong to this fragment.
     */
    @Override
    public FragmentManager getFragmentManager5() {
        return getChildFragmentManager();
    }

    @Override
    public Gson getGson() {
        return gson;
    }

    /**
     * The share button of a product row.
     */
    @Override
    public void showContent(ProduceResponse.ContentResponse item) {
        // Only forwards the row's item to the presenter's share action.
        mPresenter.sharePro(item);
    }

    @Override
    public void showMessage(Integer tab, String content) {
        // The tab argument is not used; the message goes to the snackbar like any other.
        showMessage(content);
    }

    /**
     * A company was (un)checked in its popup: the category list follows it.
     */
    @Override
    public void updateTabState(int tab, boolean refresh) {
        // tab is the row index in the company list: checking row 2 keeps getInfos().get(2) for its
        // age range, and unchecking clears it. The cast requires the company adapter to be a
        // DefaultAdapter of LevMenusCompanyResponse.
        pickedCompany = refresh ? ((DefaultAdapter<LevMenusCompanyResponse>) popupCompanyAdapter).getInfos().get(tab) : null;
        // 0 marks the change as coming from the company popup; showTabState sends 1 for the
        // category popup.
        mPresenter.updatePopTwoLevData(0, tab, refresh);
    }

    /**
     * A category was (un)checked in its popup: the company list follows it.
     */
    @Override
    public void showTabState(int tab, boolean refresh) {
        mPresenter.updatePopTwoLevData(1, tab, refresh);
    }

    @Override
    public void setButtonsEnabled(boolean tab, boolean refresh) {
        // tab drives the category button and refresh drives the company button; initData turns
        // both off at the start.
        tvSelectCategory.setEnabled(tab);
        tvSelectCompany.setEnabled(refresh);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
