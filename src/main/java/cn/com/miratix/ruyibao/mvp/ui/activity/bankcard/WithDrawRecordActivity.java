/*
 * Pages through the user's withdrawal records with pull-to-refresh and load-more. pageIndex tracks
 * the page last requested, recordTotal the server's count of all records, and withdrawRecords the
 * rows loaded so far, which the adapter reads directly. Refresh resets pageIndex to 1, and
 * load-more raises it while fewer rows than recordTotal are loaded. showWithdrawRecords then
 * clears the list for page 1, appends each page's content, and switches between the list and an
 * empty-state view.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.WithdrawRecordView;
import cn.com.miratix.ruyibao.di.component.DaggerWithDrawRecordComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithdrawRecordResponse;
import cn.com.miratix.ruyibao.mvp.presenter.WithDrawRecordPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.WithdrawRecordAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录界面
 */
public class WithDrawRecordActivity extends BaseActivity<WithDrawRecordPresenter> implements WithdrawRecordView, OnRefreshLoadMoreListener {

    /**
     * Page number of the latest request, starting at 1; showWithdrawRecords uses it to tell a
     * first page from a later one.
     */
    private int pageIndex = 1;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    private List<WithdrawRecordResponse.WithdrawRecordResponseDto> withdrawRecords;
    private WithdrawRecordAdapter adapter;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshlayout;
    @BindView(R.id.linear_not_result)
    LinearLayout mLinearNotResult;
    private View emptyView;
    /**
     * Total record count from the last response; it is zero until a response arrives, so load-more
     * requests nothing before then.
     */
    private int recordTotal;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_with_draw_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.activity_withdrawal_record);
        mRefreshlayout.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(false));
        mRefreshlayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshlayout.setEnableLoadMore(true);
        mRefreshlayout.setOnRefreshLoadMoreListener(this);

        mPresenter.recordInfo(pageIndex);
        withdrawRecords = new ArrayList<>();
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithdrawRecordAdapter(withdrawRecords);
        rvRecord.setAdapter(adapter);


        // 无数据时显示的视图
        emptyView = createEmptyView(R.drawable.bg_not_result_nomoney, getString(R.string.not_withdrawal));
        // The empty view lives inside mLinearNotResult, whose visibility showWithdrawRecords
        // toggles against the list.
        mLinearNotResult.addView(emptyView);

    }

    // 刷新：重新加载第一页
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        mPresenter.recordInfo(pageIndex);
        // The refresh indicator is closed right away, not when the response arrives.
        refreshLayout.finishRefresh();
    }

    // 加载更多：还有未加载的记录时请求下一页
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with 20 rows loaded and recordTotal 25, the next page is requested; once 25 are
        // loaded nothing is sent, and the footer is closed either way.
        if (withdrawRecords.size() < recordTotal) {
            pageIndex++;
            mPresenter.recordInfo(pageIndex);
        }
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Null messages or intents throw here instead of reaching the snackbar or the activity
        // launcher.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWithDrawRecordComponent.builder()
                .appComponent(appComponent)
                .withDrawRecordModule(this)
                .build()
                .injectWithDrawRecordActivity(this);
    }

    @Override
    public void showWithdrawRecords(WithdrawRecordResponse response) {
        // Page 1 replaces the list, so a refresh does not duplicate rows.
        if (pageIndex == 1) {
            withdrawRecords.clear();
        }
        recordTotal = response.recordTotal;
        // Example: if page 3 comes back empty after 20 rows were shown, the second branch keeps
        // the list visible; only an empty page with no earlier rows shows the empty view.
        if (!ArmsUtils.isEmpty(response.content)) {
            rvRecord.setVisibility(View.VISIBLE);
            mLinearNotResult.setVisibility(View.GONE);
            withdrawRecords.addAll(response.content);
        } else if (!ArmsUtils.isEmpty(withdrawRecords)) {
            mLinearNotResult.setVisibility(View.GONE);
            rvRecord.setVisibility(View.VISIBLE);
        } else {
            rvRecord.setVisibility(View.GONE);
            mLinearNotResult.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

}
