/*
 * Shows the user's collected posters in a three-column grid with pull-to-refresh and an
 * empty-result view. The presenter's queryCollectionPoster runs once in initData and again on each
 * refresh, and its result arrives through showPosters, which replaces the list. Tapping a poster
 * opens MakePostersActivity with the whole list, the chosen poster's id and its thumbnail URL.
 * Loading is shown with a LoadingDialog, while showProduce, showFootTracks, showEmpty and
 * showMessage do nothing here.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.HomeView2;
import cn.com.miratix.ruyibao.di.DaggerCollectComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.CollectPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.MakePostersActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.PostersAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectPosterFragment extends BaseFragment<CollectPresenter> implements HomeView2, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    @BindView(R.id.rv_list) RecyclerView rvList;
    @BindView(R.id.refreshlayout) SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;
    /**
     * Declared as ArrayList because the click handler stores it with Bundle.putSerializable, which
     * needs a Serializable type.
     */
    private ArrayList<PostersInfo> posterList;
    private PostersAdapter adapter;
    /**
     * Holds only the latest dialog, since showLoading replaces it on each call.
     */
    private LoadingDialog loadingDialog;
    private View emptyView;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        posterList = new ArrayList<>();
        // The query starts before the adapter is created, so showPosters relies on the result
        // arriving after initData returns.
        mPresenter.queryCollectionPoster();
        rvList.setBackgroundColor(mContext.getColor(R.color.white));
        com.scwang.smartrefresh.layout.header.ClassicsHeader refreshHeader = new com.scwang.smartrefresh.layout.header.ClassicsHeader(getActivity());
        refreshHeader.setEnableLastTime(false);
        mRefreshLayout.setRefreshHeader(refreshHeader);
        mRefreshLayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(getActivity()));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        rvList.setLayoutManager(new GridLayoutManager(mContext,3));
        adapter = new PostersAdapter(posterList,false);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent(mContext, MakePostersActivity.class);
                Bundle bundle = new Bundle();
                // The target gets the full list, not just the tapped item; selectId and picurl
                // identify which poster was chosen.
                bundle.putSerializable("posterList",posterList);
                bundle.putInt("selectId",posterList.get(position).getId());
                bundle.putString("picurl",posterList.get(position).getThumbnailUrl());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Added once; showPosters only toggles its container's visibility.
        emptyView = createEmptyView(R.drawable.bg_not_result_collection,"您还没有收藏哦~");
        linearNotResult.addView(emptyView);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerCollectComponent.builder().appComponent(appComponent).module(this).build().injectCollectPoster(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_collect_posters, container, false);
    }

    @Override
    public void showPosters(List<PostersInfo> infoList) {
        linearNotResult.setVisibility(View.GONE);
        posterList.clear();
        // A null or empty result hides the grid and shows the empty view; otherwise the list is
        // refilled in place so the adapter's reference stays valid.
        if(infoList != null && infoList.size() > 0){
            rvList.setVisibility(View.VISIBLE);
            this.posterList.addAll(infoList);
        }else {
            rvList.setVisibility(View.GONE);
            linearNotResult.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProduce(ProduceResponse.ProduceResponseDto data) {

    }

    @Override
    public void showFootTracks(List<FootTrackResponse> footTrackResponseList) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        // Each call builds a new dialog and overwrites loadingDialog; hideLoading dismisses
        // whichever was stored last.
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Null until showLoading has run once.
        if (loadingDialog != null)
            loadingDialog.dismiss();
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
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        mPresenter.queryCollectionPoster();
        // Finishes the refresh animation at once instead of waiting for showPosters.
        refreshlayout.finishRefresh();
    }
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // Collected posters are not paged, so load-more only reports that there is no more data.
        refreshlayout.setNoMoreData(true);
        refreshlayout.finishLoadMore();
    }
}
