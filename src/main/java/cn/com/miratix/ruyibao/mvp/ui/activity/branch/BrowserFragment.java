package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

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

import com.jess.arms.base.e_2;
import com.jess.arms.utils.b0;
import com.jess.arms.widget.swipe.OnItemClickListener;
import com.jess.arms.widget.swipe.OnItemMenuClickListener;
import com.jess.arms.widget.swipe.SwipeMenuBridge;
import com.jess.arms.widget.swipe.SwipeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the footprint screen. tabId 0 shows browse history. Any other value shows favourites
 * with a swipe-to-delete menu.
 */
public class BrowserFragment extends e_2<BranchColumnPresenter> implements BranchView, com.scwang.smartrefresh.layout.f.e_2 {
    @BindView(R.id.rv_list)
    SwipeRecyclerView rvList;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;

    private int tabId;

    private FootTrackAdapter adapter;

    private View emptyBrowserView, emptyCollectionView;
    private List<FootTrackResponse> footTracks;

    private LoadingDialog loadingDialog;


    @Override
    public View U(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browser, container, false);
    }


    @Override
    public void A(Bundle savedInstanceState) {

        // A missing argument defaults to 0, the browse tab. getArguments() must not return null
        // here.
        tabId = getArguments().getInt("tabId", 0);

        // This list is the adapter's backing list. It is cleared and refilled in place, never
        // replaced, so the adapter keeps seeing it.
        footTracks = new ArrayList<>();

        com.scwang.smartrefresh.layout.c.b_2 header = new com.scwang.smartrefresh.layout.c.b_2(a());
        header.r(false);
        mRefreshLayout.Q(header);
        mRefreshLayout.O(new com.scwang.smartrefresh.layout.b.b_2(a()));
        // Load-more is enabled, but K0 immediately marks it finished, so the list is never paged.
        mRefreshLayout.H(true);
        mRefreshLayout.N(this);

        rvList.setBackgroundColor(b.getColor(R.color.white));

        if (tabId == 0) {
            c.getBrowserList();
            rvList.setLayoutManager(new LinearLayoutManager(b));
        } else {
            c.getCollection();
            // Only the favourites tab gets the swipe menu. Its delete action uses the list
            // position.
            rvList.setSwipeMenuCreator(c.getSwipeMenuCreator(b));
            rvList.setLayoutManager(new LinearLayoutManager(b));
            rvList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                    menuBridge.closeMenu();

                    // 左侧还是右侧菜单：
                    int direction = menuBridge.getDirection();
                    // 菜单在RecyclerView的Item中的Position：
                    menuBridge.getPosition();
                    // Only a direction of -1 opens the confirmation dialog for the item's id.
                    // Other directions just close the menu.
                    if (direction == -1) {
                        c.showHintDialog(b, footTracks.get(adapterPosition).getId()).show();
                    }
                }
            });
        }
        adapter = new FootTrackAdapter(footTracks);
        rvList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent2 = new Intent(b, ShowWebActivity.class);
                intent2.putExtra("loadurl", "/startup/branchComColDetail");
                intent2.putExtra("identification", "home");
                // The item at position is read from footTracks, so positions must stay aligned
                // with the adapter's list.
                intent2.putExtra("comColId", footTracks.get(position).getId());
                intent2.putExtra("title", "分公司专栏详情");
                startActivity(intent2);
            }
        });
        rvList.setAdapter(adapter);
        // Both empty views are built once and moved into linearNotResult as needed. The container
        // is cleared before each add, so a view is never added twice.
        emptyBrowserView = b0(R.drawable.bg_not_result_browser, "这里还没有留下您的脚印哦～");
        emptyCollectionView = b0(R.drawable.bg_not_result_collection, "您还没有收藏哦～");
    }

    @Override
    public void W2(Intent intent) {
        com.jess.arms.mvp.c_2.c(this,intent);
    }


    @Override
    public void e0() {
        com.jess.arms.mvp.c_2.b(this);
    }


    @Override
    public void K0(com.scwang.smartrefresh.layout.a.i refreshlayout) {
        // Ends load-more at once and flags that there is no more data.
        refreshlayout.a(true);
        refreshlayout.b();
    }

    @Override
    public void A1(com.scwang.smartrefresh.layout.a.i refreshlayout) {
        // Refresh reloads the current tab's list. finishRefresh runs immediately, not when the
        // data arrives.
        if (tabId == 0) {
            c.getBrowserList();
        } else {
            c.getCollection();
        }
        refreshlayout.d();
    }

    @Override
    public void O0(String message) {
        b0.f(b, message);
        // On the favourites tab, any message, such as the one after a delete, triggers a reload of
        // the collection.
        if (tabId == 1) {
            c.getCollection();
        }
    }


    @Override
    public void E(com.jess.arms.a.a.a_2 appComponent) {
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
        // Clearing first prevents stale rows or a stale empty view from surviving. A null or empty
        // result hides the list and shows the favourites placeholder.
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
        // Same as showFootTrack, but the empty case shows the browse-history placeholder.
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
    public void Q0() {
        // A new dialog replaces the reference on every call. Only the latest one is dismissed in
        // k0.
        loadingDialog = new LoadingDialog(b);
        loadingDialog.show();
    }

    @Override
    public void k0() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
