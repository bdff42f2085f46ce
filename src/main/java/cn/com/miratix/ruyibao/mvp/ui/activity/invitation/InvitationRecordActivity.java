/*
 * Shows a paged, pull-to-refresh list of invitation records and opens a screen when one is tapped.
 * The presenter is asked for a page number and answers through showInvitationRecords. That method
 * puts rows into records, the same list object given to the adapter, and then notifies the
 * adapter. onResume and onRefresh restart at page 1. onLoadMore moves to the next page and stops
 * once the number of loaded rows reaches recordTotal.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.invitation;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.InvitationRecordView;
import cn.com.miratix.ruyibao.di.DaggerInvitationRecordComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationRecordResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationRecordResponseDto;
import cn.com.miratix.ruyibao.mvp.presenter.InvitationRecordPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.InvitationRecordAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class InvitationRecordActivity extends BaseActivity<InvitationRecordPresenter> implements InvitationRecordView , OnRefreshLoadMoreListener {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartRefreshlayout)
    SmartRefreshLayout smartRefreshlayout;
    /**
     * Next page to request, starting at 1. showInvitationRecords reads it when a response arrives
     * to decide whether to clear the list first.
     */
    private int pageIndex = 1;
    private List<InvitationRecordResponseDto> records;
    /**
     * Total reported by the last non-null response and compared with records.size() in onLoadMore.
     * It stays 0 until a response arrives, so a load-more before then marks no more data.
     */
    private int recordTotal;
    InvitationRecordAdapter adapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("邀请记录");
        com.scwang.smartrefresh.layout.header.ClassicsHeader header = new com.scwang.smartrefresh.layout.header.ClassicsHeader(this);
        header.setEnableLastTime(false);
        smartRefreshlayout.setRefreshHeader(header);
        smartRefreshlayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(this));
        smartRefreshlayout.setEnableLoadMore(true);
        smartRefreshlayout.setOnRefreshLoadMoreListener(this);

        records = new ArrayList<>();
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvitationRecordAdapter(records);
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            Intent intent;
            // A record whose isDraft is 0 opens SaveAndShareActivity with isSaveAndShare false,
            // which shows the delete and go-to-share controls. Any other value reopens the step
            // editor with isAction 2. Both pass the record's accountInvitationId as invitationId.
            if(records.get(position).getIsDraft() == 0){
                intent = new Intent(this, SaveAndShareActivity.class);
                intent.putExtra("isSaveAndShare",false);
                intent.putExtra("invitationId",records.get(position).getAccountInvitationId());
            }else{
                intent = new Intent(this, InvitationMakeStepActivity.class);
                intent.putExtra("invitationId",records.get(position).getAccountInvitationId());
                intent.putExtra("isAction",2);
            }
            launchActivity(intent);
        });
        recycleview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading page 1 on every resume means the list is fetched again after returning from
        // the screens opened above. Because pageIndex is 1 again, the response replaces the old
        // rows.
        pageIndex = 1;
        mPresenter.requestInvitaionRecord(pageIndex);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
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
        DaggerInvitationRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        mPresenter.requestInvitaionRecord(pageIndex);
        // resetNoMoreData re-enables the footer after an earlier load-more marked the end.
        // finishRefresh is called at once, without waiting for the presenter's response.
        refreshLayout.resetNoMoreData();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex is advanced before the check, so it also grows when no request is sent.
        // Example: with 20 of 25 rows loaded, pageIndex goes from 1 to 2 and page 2 is requested.
        // With 25 of 25, the footer is set to no more data instead.
        pageIndex++;
        if (records.size() < recordTotal) {
            mPresenter.requestInvitaionRecord(pageIndex);
        } else {
            refreshLayout.setNoMoreData(true);
        }
        refreshLayout.finishLoadMore();

    }

    @Override
    public void showInvitationRecords(InvitationRecordResponse response) {
        // A first-page response replaces the list; later pages are appended after the existing
        // rows.
        if(pageIndex == 1){
            records.clear();
        }
        // A null response leaves recordTotal unchanged and, on page 1, leaves the list empty. The
        // adapter is notified in every case.
        if(response != null){
            recordTotal = response.getRecordTotal();
            if(!ArmsUtils.isEmpty(response.getContent())){
                records.addAll(response.getContent());
            }
        }
        adapter.notifyDataSetChanged();

    }
}
