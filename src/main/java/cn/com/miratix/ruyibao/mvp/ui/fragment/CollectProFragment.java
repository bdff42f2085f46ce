/*
 * Shows a paged, pull-to-refresh list of product entries fetched through the presenter, with a
 * swipe menu per row for removing an entry after a confirm dialog. Page requests go out from
 * onResume, onRefresh and onLoadMore with pageNum, and results come back through showProduce,
 * which replaces or appends to collectList. A swipe tap records the row's ids and position; the
 * dialog's confirm button sends the ids to the presenter, and showEmpty later removes the recorded
 * row. Tapping a row opens either a web page or a native detail screen, passing the entry as JSON.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.HomeView2;
import cn.com.miratix.ruyibao.di.DaggerCollectComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.CollectPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.produce.ProduceDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.CollectProAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.swipe.OnItemMenuClickListener;
import com.jess.arms.widget.swipe.SwipeMenuBridge;
import com.jess.arms.widget.swipe.SwipeRecyclerView;
import com.jess.arms.widget.swipe.decortion.DefaultItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CollectProFragment extends BaseFragment<CollectPresenter> implements HomeView2, OnRefreshLoadMoreListener {
    /**
     * One-based page index. initData, onRefresh and onResume reset it to 1, and showProduce clears
     * the list only when it is 1.
     */
    private int pageNum = 1;
    @BindView(R.id.rv_list)
    SwipeRecyclerView rvList;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    private CommonDialog cancelDialog;
    /**
     * Taken from the row whose swipe menu was last tapped. The dialog's confirm button sends the
     * first three, and showEmpty removes the row at clickPosition.
     */
    private int collectId, productId, productType, clickPosition;
    /**
     * Last non-null page result. onLoadMore compares the next page number against its page total.
     */
    private ProduceResponse.ProduceResponseDto pageResponse;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;//没有数据时显示的View
    private View emptyView;
    /**
     * Backing list shared with the adapter. It is changed in place, so every change must be
     * followed by an adapter notify call.
     */
    private ArrayList<ProduceResponse.ContentResponse> collectList;
    private CollectProAdapter adapter;
    /**
     * Copied onto every list item each time a page arrives.
     */
    private boolean showValueRatio;
    /**
     * Set from the app component in setupFragmentComponent and used to serialize a row into the
     * launch intent.
     */
    private Gson gson;

    public CollectProFragment() {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_browser, container, false);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        pageNum = 1;
        collectList = new ArrayList<>();
        rvList.setBackgroundColor(mContext.getColor(R.color.white));
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(false));//刷新样式
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        mRefreshLayout.setOnRefreshLoadMoreListener(this);//刷新监听

        // Relies on mPresenter already being injected, which setupFragmentComponent does.
        rvList.setSwipeMenuCreator(mPresenter.getSwipeMenuCreator(mContext));//设置侧滑菜单
        rvList.setLayoutManager(new LinearLayoutManager(mContext));// 布局管理器。
        rvList.addItemDecoration(new DefaultItemDecoration(mContext.getColor(R.color.bg_color_f2f3f5), ArmsUtils.getScreenWidth(mContext), ArmsUtils.dip2px(mContext, 10f)));
        rvList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            /**
             *
             * @param menuBridge 菜单桥，可以通过此类关闭菜单或者获取一些信息。
             * @param position   recyclerView的position。
             */
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                clickPosition = position;
                // position indexes collectList directly, so the adapter must show that same list
                // in the same order.
                collectId = collectList.get(position).getId();
                productId = collectList.get(position).getProductId();
                productType = collectList.get(position).getProductType();
                // Only a direction of -1 opens the confirm dialog. For any other direction the
                // menu is just closed, though the row's ids are still recorded.
                if (direction == -1) {
                    cancelDialog.show();
                }
            }
        });
        adapter = new CollectProAdapter(collectList, false);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent();
                // A dockingMethod of 1 opens the web page at "/middlePage". Any other value opens
                // the native detail screen.
                if (collectList.get(position).getDockingMethod() == 1) {//跳转H5产品
                    intent.setClass(mContext, ShowWebActivity.class);
                    intent.putExtra("loadurl", "/middlePage");
                } else {//跳转原生产品
                    intent.setClass(mContext, ProduceDetailActivity.class);
                }
                intent.putExtra("identification", "collect");
                // The whole row is sent as JSON so the opened screen can rebuild it without
                // another request.
                intent.putExtra("productInfoJson", gson.toJson(collectList.get(position)));
                launchActivity(intent);
            }
        });
        rvList.setAdapter(adapter);
        emptyView = createEmptyView(R.drawable.bg_not_result_collection, "您还没有收藏哦~");
        linearNotResult.addView(emptyView);
        // The dialog is created after the swipe listener is set. The listener reads cancelDialog
        // only when a tap happens, so the order is harmless.
        cancelDialog = mPresenter.showHintDialog(mContext);
        cancelDialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onNegtiveClick() {
                cancelDialog.dismiss();
            }

            @Override
            public void onPositiveClick() {
                // Uses the ids recorded by the most recent swipe tap. The row itself is removed
                // only when the presenter calls showEmpty.
                mPresenter.cancelCollectPro(collectId, productId, productType);
                cancelDialog.dismiss();
            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes showProduce replace the list instead of appending to it.
        pageNum = 1;
        mPresenter.queryCollectionPro(pageNum);
        // The spinner is stopped right away, without waiting for the response.
        refreshlayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // If there is no page result yet, the increment is skipped. Otherwise pageNum advances
        // even when no request is made: with page 2 of 2 loaded, ++pageNum gives 3 > 2, so
        // no-more-data is set and pageNum stays 3.
        if (ArmsUtils.isNull(pageResponse) || (++pageNum) > pageResponse.getPageTotal()) {
            refreshlayout.setNoMoreData(true);
        } else {
            mPresenter.queryCollectionPro(pageNum);
            refreshlayout.setNoMoreData(false);
        }
        refreshlayout.finishLoadMore();
    }


    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCollectComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectCollectPro(this);
        gson = appComponent.gson();
    }

    @Override
    public void showProduce(ProduceResponse.ProduceResponseDto produceResponse) {
        if (produceResponse != null) {
            // Page 1 replaces the rows. Later pages append to them.
            if (pageNum == 1) {
                collectList.clear();
            }
            pageResponse = produceResponse;
            linearNotResult.setVisibility(View.GONE);
            // An empty page keeps the existing rows. The placeholder appears only when the list as
            // a whole is empty.
            if (ArmsUtils.isEmpty(produceResponse.getContent())) {
                if (ArmsUtils.isEmpty(collectList)) {
                    rvList.setVisibility(View.GONE);
                    linearNotResult.setVisibility(View.VISIBLE);
                }
            } else {
                rvList.setVisibility(View.VISIBLE);
                collectList.addAll(produceResponse.getContent());
            }
            // The flag is reapplied to all rows, including those from earlier pages.
            for (int i = 0; i < collectList.size(); i++) {
                collectList.get(i).setValueRatio(showValueRatio);
            }
            adapter.notifyDataSetChanged();
        } else {
            // A null result hides the list but leaves collectList unchanged.
            rvList.setVisibility(View.GONE);
            linearNotResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPosters(List<PostersInfo> postersInfoList) {

    }

    @Override
    public void showFootTracks(List<FootTrackResponse> footTrackResponses) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // The first page is reloaded on every resume, so the list is fetched here initially and
        // refreshed after returning from another screen.
        pageNum = 1;
        mPresenter.queryCollectionPro(pageNum);
    }

    @Override
    public void showEmpty() {
        // clickPosition must still point at the row confirmed in the dialog; a refresh in between
        // could shift it.
        collectList.remove(clickPosition);
        adapter.notifyItemRemoved(clickPosition);
        if (ArmsUtils.isEmpty(collectList)) {
            rvList.setVisibility(View.GONE);
            linearNotResult.setVisibility(View.VISIBLE);
        }
    }
}
