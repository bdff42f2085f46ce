/*
 * Runs a customer name search over a list loaded once and searched locally. initData wires the
 * views and asks the presenter for customers, which come back through showCustomers into
 * allCustomers. Each search keyboard action calls filterCustomers, which rebuilds
 * filteredCustomers (the adapter's list) and shows or hides the no-result view. Tapping a result
 * opens the edit screen, and an edit event reloads the data, which reapplies the current query.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.DaggerSearchCustomerComponent;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.CustomerView;
import cn.com.miratix.ruyibao.mvp.model.entity.CustomerEditEvent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.presenter.SearchCustomerPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.CustomerEditActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.CustomerInfoAdapter;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ClearEditText;

import java.util.ArrayList;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class SearchCustomerActivity extends com.jess.arms.base.BaseActivity<SearchCustomerPresenter> implements CustomerView {
    @BindView(R.id.searchView)
    ClearEditText searchView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.linear_not_result)
    LinearLayout mLinearNotResult;

    private CustomerInfoAdapter adapter;

    /**
     * Every customer from the last load, all groups flattened; it is searched locally and never
     * shown directly.
     */
    private ArrayList<CustomerResponseDto> allCustomers;
    /**
     * The list the adapter was built with; filterCustomers empties and refills it in place, so it
     * must stay the same object.
     */
    private ArrayList<CustomerResponseDto> filteredCustomers;

    private int selectedPosition = 0;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_customer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Focus is requested at once so the user can type without tapping the field first.
        searchView.setHint("客户姓名");
        searchView.setFocusable(true);
        searchView.setFocusableInTouchMode(true);
        searchView.requestFocus();
        UIUtils.isSoftShowing(this);
        allCustomers = new ArrayList<>();

        rvSearch.setLayoutManager(new LinearLayoutManager(this));

        filteredCustomers = new ArrayList<>();

        adapter = new CustomerInfoAdapter(filteredCustomers, false);
        rvSearch.setAdapter(adapter);

        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, Object data, int position) {
                selectedPosition = position;
                Intent intent = new Intent(SearchCustomerActivity.this, CustomerEditActivity.class);
                // The position indexes filteredCustomers because that is the list the adapter
                // shows.
                intent.putExtra("customerId", filteredCustomers.get(position).id);
                intent.putExtra("editType", 1);
                launchActivity(intent);
            }
        });

        // Filtering runs only on the keyboard's search action, not on each keystroke.
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterCustomers(searchView.getText().toString());
                searchView.clearFocus();
                com.jess.arms.utils.KeyboardUtils.hideSoftInput(SearchCustomerActivity.this, searchView);
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });

        // The result arrives later through showCustomers; a search made before then matches
        // nothing.
        mPresenter.getCustomer();


        // The empty-state view goes inside mLinearNotResult, so hiding or showing that container
        // is enough.
        View notResultView = createEmptyView(R.drawable.bg_not_result_search, "没有搜索到您要查找的内容");
        mLinearNotResult.addView(notResultView);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * A "0200" edit event (an update or a delete) reloads the customers; showCustomers then runs
     * the search again, so the results show them as they are now.
     */
    @Subscriber(tag = "customeredit")
    public void onRefreshData(CustomerEditEvent edit) {
        if ("0200".equals(edit.type)) {
            mPresenter.getCustomer();
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSearchCustomerComponent
                .builder()
                .appComponent(appComponent)
                .searchCustomerModule(this)
                .build()
                .injectSearchCustomerActivity(this);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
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

    @OnClick(R.id.tv_cancel)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * Keeps customers whose name contains the query as a case-sensitive substring; for example, a
     * query of "Li" matches "Li Ming" but not "li ming". An empty query clears the results and
     * shows the no-result view.
     */
    private void filterCustomers(String queryKey) {
        filteredCustomers.clear();
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(queryKey)) {
            for (int index = 0; index < allCustomers.size(); index++) {
                if (allCustomers.get(index).name.contains(queryKey)) {
                    filteredCustomers.add(allCustomers.get(index));
                }
            }
            // The no-result view is shown exactly when the non-empty query matched nobody.
            if (!com.jess.arms.utils.ArmsUtils.isEmpty(filteredCustomers)) {
                mLinearNotResult.setVisibility(View.GONE);
            } else {
                mLinearNotResult.setVisibility(View.VISIBLE);
            }
        } else {
            mLinearNotResult.setVisibility(View.VISIBLE);
        }
        // One full refresh covers both an emptied and a refilled list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCustomers(CustomerManagerResponse customerManagerResponse) {
        allCustomers.clear();
        // When the response has no customers, allCustomers stays empty and the shown results are
        // left untouched.
        if (com.jess.arms.utils.ArmsUtils.isNull(customerManagerResponse.customers)) {
            return;
        }
        // Customers arrive grouped; flatten all groups into one searchable list
        for (Map.Entry<String, ArrayList<CustomerResponseDto>> entry : ((Map<String, ArrayList<CustomerResponseDto>>) customerManagerResponse.customers).entrySet()) {
            allCustomers.addAll(entry.getValue());
        }
        // A reload reapplies the query only while results are on screen; if the list is empty
        // because no search was made yet or the last one matched nothing, the new data waits for
        // the next search.
        if (!filteredCustomers.isEmpty()) {
            filterCustomers(searchView.getText().toString());
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
