/*
 * Shows one tab of the footprint screen: the recently browsed list when the "tabId" argument is 0,
 * otherwise the collection list with swipe menus. initData reads the tab, starts the matching
 * presenter request and wires up the list. The presenter then answers through showFootTrackList or
 * showFootTrack, which refill in place the one list shared with the adapter. Refresh repeats the
 * request, load-more just reports that there is no more data, and a tap on any row opens the
 * column detail page in ShowWebActivity.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.BranchView;
import cn.com.miratix.ruyibao.di.component.BranchColumnComponent;
import cn.com.miratix.ruyibao.di.DaggerBranchColumnComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchOneLev;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.presenter.BranchColumnPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.widget.swipe.OnItemClickListener;
import com.jess.arms.widget.swipe.OnItemMenuClickListener;
import com.jess.arms.widget.swipe.SwipeMenuBridge;
import com.jess.arms.widget.swipe.SwipeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BrowserFragment extends BaseFragment<BranchColumnPresenter> implements BranchView, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    @BindView(R.id.rv_list)
    SwipeRecyclerView rvList;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;

    /**
     * 0 selects browsing history, and any other value is treated as the collection tab.
     */
    private int tabId;

    private FootTrackAdapter adapter;

    private View emptyBrowserView, emptyCollectionView;
    /**
     * The same list instance is handed to FootTrackAdapter. It is only cleared and refilled, never
     * replaced, so the adapter always shows its contents.
     */
    private List<FootTrackResponse> footTracks;

    private LoadingDialog loadingDialog;


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browser, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        // A missing "tabId" key falls back to 0, the browsing tab.
        tabId = getArguments().getInt("tabId", 0);

        footTracks = new ArrayList<>();

        com.scwang.smartrefresh.layout.header.ClassicsHeader header = new com.scwang.smartrefresh.layout.header.ClassicsHeader(getActivity());
        header.setEnableLastTime(false);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(getActivity()));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        rvList.setBackgroundColor(mContext.getColor(R.color.white));

        // Only the collection tab gets a swipe menu creator and a menu click listener. Both tabs
        // use a vertical linear layout.
        if (tabId == 0) {
            mPresenter.getBrowserList();
            rvList.setLayoutManager(new LinearLayoutManager(mContext));
        } else {
            mPresenter.getCollection();
            rvList.setSwipeMenuCreator(mPresenter.getSwipeMenuCreator(mContext));
            rvList.setLayoutManager(new LinearLayoutManager(mContext));
            rvList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                    menuBridge.closeMenu();

                    // 左侧还是右侧菜单：
                    int direction = menuBridge.getDirection();
                    // 菜单在RecyclerView的Item中的Position：
                    menuBridge.getPosition();
                    // Only a menu with direction -1 reacts, opening the presenter's hint dialog
                    // for the tapped item's id. The menu is closed first either way.
                    if (direction == -1) {
                        mPresenter.showHintDialog(mContext, footTracks.get(adapterPosition).getId()).show();
                    }
                }
            });
        }
        adapter = new FootTrackAdapter(footTracks);
        // Row clicks pass the item's id as comColId, so position must index footTracks, which
        // holds exactly what the adapter shows.
        rvList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent2 = new Intent(mContext, ShowWebActivity.class);
                intent2.putExtra("loadurl", "/startup/branchComColDetail");
                intent2.putExtra("identification", "home");
                intent2.putExtra("comColId", footTracks.get(position).getId());
                intent2.putExtra("title", "分公司专栏详情");
                startActivity(intent2);
            }
        });
        rvList.setAdapter(adapter);
        // showFootTrack and showFootTrackList add these views, so both must exist before either
        // result callback runs.
        emptyBrowserView = createEmptyView(R.drawable.bg_not_result_browser, "这里还没有留下您的脚印哦～");
        emptyCollectionView = createEmptyView(R.drawable.bg_not_result_collection, "您还没有收藏哦～");
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.mvp.MvpUtils.startActivity(this,intent);
    }


    @Override
    public void killMyself() {
        com.jess.arms.mvp.MvpUtils.killMyself(this);
    }


    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // Results are not paged here, so load-more immediately marks the end and stops the footer
        // spinner.
        refreshlayout.setNoMoreData(true);
        refreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        if (tabId == 0) {
            mPresenter.getBrowserList();
        } else {
            mPresenter.getCollection();
        }
        // The refresh indicator is stopped right after the request starts, not when its result
        // arrives.
        refreshlayout.finishRefresh();
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showCenter(mContext, message);
        // On the collection tab, any message also triggers a fresh collection request, so the list
        // is reloaded after each reported action.
        if (tabId == 1) {
            mPresenter.getCollection();
        }
    }


    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component, with this fragment as the module
        // argument, and injects mPresenter.
        BranchColumnComponent.Builder builder = DaggerBranchColumnComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectBrowserFragment(this);
    }


    @Override
    public void showBranchColumns(List<BranchColumnsResponse> branchColumns) {

    }

    @Override
    public void showBranchOneLev(List<BranchOneLev> responses) {

    }

    @Override
    public void showFootTrack(List<FootTrackResponse> footTracks) {
        // Clears the old empty view and items first. A null or empty result hides the list and
        // shows the empty-collection view; otherwise the items are copied in. Either way the
        // adapter is notified once.
        linearNotResult.removeAllViews();
        this.footTracks.clear();
        if (footTracks != null && footTracks.size() > 0) {
            rvList.setVisibility(View.VISIBLE);
            this.footTracks.addAll(footTracks);
        } else {
            rvList.setVisibility(View.GONE);
            linearNotResult.addView(emptyCollectionView);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFootTrackList(List<FootTrackResponse> footTracks) {
        // Same refill as showFootTrack, but an empty result shows the empty-browsing view instead.
        linearNotResult.removeAllViews();
        this.footTracks.clear();
        if (footTracks != null && footTracks.size() > 0) {
            rvList.setVisibility(View.VISIBLE);
            this.footTracks.addAll(footTracks);
        } else {
            rvList.setVisibility(View.GONE);
            linearNotResult.addView(emptyBrowserView);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void showBranchStatus(int status) {

    }

    @Override
    public void showLoading() {
        // A new dialog is created on each call and only the latest is kept. hideLoading dismisses
        // that one and does nothing if none was ever shown.
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
