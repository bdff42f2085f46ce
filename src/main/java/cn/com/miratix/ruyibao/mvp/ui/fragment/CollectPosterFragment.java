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

import com.jess.arms.base.e_2;
import com.jess.arms.base.h;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows collected posters in a three-column grid with pull-to-refresh; data is loaded once on
 * creation and on each refresh.
 */
public class CollectPosterFragment extends e_2<CollectPresenter> implements HomeView2, com.scwang.smartrefresh.layout.f.e_2 {

    @BindView(R.id.rv_list) RecyclerView rvList;
    @BindView(R.id.refreshlayout) SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;
    private ArrayList<PostersInfo> posterList;
    private PostersAdapter adapter;
    private LoadingDialog loadingDialog;
    private View emptyView;
    @Override
    public void A(@Nullable Bundle savedInstanceState) {
        posterList = new ArrayList<>();
        // Called before the adapter exists; showPosters must not run before the adapter line
        // below.
        c.queryCollectionPoster();
        rvList.setBackgroundColor(b.getColor(R.color.white));
        com.scwang.smartrefresh.layout.c.b_2 refreshHeader = new com.scwang.smartrefresh.layout.c.b_2(a());
        refreshHeader.r(false);
        mRefreshLayout.Q(refreshHeader);
        mRefreshLayout.O(new com.scwang.smartrefresh.layout.b.b_2(a()));
        mRefreshLayout.H(true);
        mRefreshLayout.N(this);
        rvList.setLayoutManager(new GridLayoutManager(b,3));
        adapter = new PostersAdapter(posterList,false);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new h.a_2() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent(b, MakePostersActivity.class);
                Bundle bundle = new Bundle();
                // The whole current list is passed so the next screen can page through it, with
                // selectId marking the tapped one.
                bundle.putSerializable("posterList",posterList);
                bundle.putInt("selectId",posterList.get(position).getId());
                bundle.putString("picurl",posterList.get(position).getThumbnailUrl());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        emptyView = b0(R.drawable.bg_not_result_collection,"您还没有收藏哦~");
        linearNotResult.addView(emptyView);
    }

    @Override
    public void E(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        DaggerCollectComponent.builder().appComponent(appComponent).module(this).build().injectCollectPoster(this);

    }

    @Override
    public View U(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_collect_posters, container, false);
    }

    @Override
    public void showPosters(List<PostersInfo> infoList) {
        linearNotResult.setVisibility(View.GONE);
        posterList.clear();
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
    public void O0(@NonNull String message) {

    }

    @Override
    public void Q0() {
        // A new dialog is built each time, and k0 dismisses only the latest.
        loadingDialog = new LoadingDialog(b);
        loadingDialog.show();
    }

    @Override
    public void k0() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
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
    public void A1(com.scwang.smartrefresh.layout.a.i refreshlayout) {
        c.queryCollectionPoster();
        // Ends the refresh spinner at once without waiting for the query to return.
        refreshlayout.d();
    }
    @Override
    public void K0(com.scwang.smartrefresh.layout.a.i refreshlayout) {
        // Marks that no more data exists, so further load-more attempts stop.
        refreshlayout.a(true);
        refreshlayout.b();
    }
}
