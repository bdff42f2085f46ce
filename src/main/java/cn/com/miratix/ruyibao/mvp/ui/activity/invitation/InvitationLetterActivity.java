/*
 * Shows a paged two-column grid of invitation letters with pull-to-refresh and load-more, and
 * opens a preview for a tapped item. initData builds the views, attaches an adapter over
 * responseList and asks the presenter for page 1. The presenter answers through
 * showInvitationLetter, which clears the list only when pageIndex is 1 and then appends the page.
 * pageIndex and recordTotal are shared by the refresh, load-more and display callbacks, and
 * comparing the list size with recordTotal decides whether another page is requested.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.invitation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.InvitationLetterView;
import cn.com.miratix.ruyibao.di.component.DaggerInvitationLetterComponent;
import cn.com.miratix.ruyibao.di.InvitationLetterComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationLetterResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationLetterResponseDto;
import cn.com.miratix.ruyibao.mvp.presenter.InvitationLetterPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.InvitationAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class InvitationLetterActivity extends BaseActivity<InvitationLetterPresenter> implements InvitationLetterView, OnRefreshLoadMoreListener {


    /**
     * Shared with the adapter and only changed in place, so each clear or addAll followed by a
     * notify is what the grid shows.
     */
    private List<InvitationLetterResponseDto> responseList;
    private InvitationAdapter adapter;
    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartRefreshlayout)
    SmartRefreshLayout smartRefreshlayout;


    /**
     * One-based page counter; a value of 1 makes the next response replace the list instead of
     * appending.
     */
    private int pageIndex = 1;
    /**
     * Record total from the latest response, compared with the loaded count to stop paging.
     */
    private int recordTotal;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // initData calls mPresenter, so the presenter must already be injected here with this
        // activity as its view.
        InvitationLetterComponent.Builder builder = DaggerInvitationLetterComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_letter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setTitle("\u9080\u8bf7\u51fd");

        responseList = new ArrayList<>();
        // The text view added to the included header layout serves as the link to the invitation
        // record screen.
        TextView textView = UIUtils.getTextView(this, "\u9080\u8bf7\u8bb0\u5f55", R.color.txt_color_2e50ff);
        llIncludeView.addView(textView);

        textView.setOnClickListener(v -> ArmsUtils.startActivity(InvitationRecordActivity.class));

        com.scwang.smartrefresh.layout.header.ClassicsHeader header = new com.scwang.smartrefresh.layout.header.ClassicsHeader(this);
        // Hides the last-refreshed time in the pull-down header.
        header.setEnableLastTime(false);
        smartRefreshlayout.setRefreshHeader(header);
        smartRefreshlayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(this));
        smartRefreshlayout.setEnableLoadMore(true);
        smartRefreshlayout.setOnRefreshLoadMoreListener(this);

        recycleview.setLayoutManager(new GridLayoutManager(this, 2));

        adapter = new InvitationAdapter(responseList);

        recycleview.setAdapter(adapter);

        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object object, int position) {
                Intent intent = new Intent(InvitationLetterActivity.this, InvitationLetterPreViewActivity.class);
                // Position indexes responseList directly, which lines up with the grid because the
                // adapter was built over this same list. The id goes out as the "invitationId"
                // extra.
                intent.putExtra("invitationId", responseList.get(position).getInvitationId());
                launchActivity(intent);
            }
        });
        // Requests the first page; rows appear when showInvitationLetter is called back.
        mPresenter.queryInvitationData(pageIndex);
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageIndex = 1;
        // Clears an earlier no-more-data state so the footer can load pages again after a refresh.
        refreshlayout.resetNoMoreData();
        mPresenter.queryInvitationData(pageIndex);
        // The header is closed right after the request is issued, without waiting for the
        // response.
        refreshlayout.finishRefresh();
    }

    /**
     * 展示数据
     */
    @Override
    public void showInvitationLetter(InvitationLetterResponse response) {
        // After a refresh pageIndex is 1, so old rows are dropped before page 1 goes in. Later
        // pages are appended after the existing rows.
        if (pageIndex == 1) {
            responseList.clear();
        }
        recordTotal = response.getRecordTotal();
        // An empty page adds nothing, but recordTotal is still updated from the response.
        if (!ArmsUtils.isEmpty(response.getContent())) {
            responseList.addAll(response.getContent());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载数据
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page number is advanced before the check. For example, with recordTotal 25 and 20
        // rows loaded, the next page is requested; once 25 rows are loaded, the footer is marked
        // as having no more data.
        pageIndex++;
        if (responseList.size() < recordTotal) {
            mPresenter.queryInvitationData(pageIndex);
        } else {
            refreshlayout.setNoMoreData(true);
        }
        // The footer closes at once either way, and new rows arrive later through
        // showInvitationLetter.
        refreshlayout.finishLoadMore();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any snackbar is shown.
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


}
