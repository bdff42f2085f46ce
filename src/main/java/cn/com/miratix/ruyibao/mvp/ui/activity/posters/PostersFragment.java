/*
 * Shows one poster category in a three-column grid with pull-to-refresh and paging. The hosting
 * activity passes the category id as "tabId", and initData asks the presenter for page 1. Each
 * page arrives in showPosterInfo, which regroups everything loaded so far by level name. It then
 * flattens the groups into posters, each group led by a header entry with an empty thumbnail. The
 * span lookup and the click handler depend on that layout, while onRefresh and onLoadMore drive
 * pageNumber and noMoreData.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.posters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.PosterView;
import cn.com.miratix.ruyibao.di.DaggerPostersComponent;
import cn.com.miratix.ruyibao.di.PostersComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.SmallShopInviteFlagResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PosterUserSetResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.CellectionPostersResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PosterInfoResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersTitleResponse;
import cn.com.miratix.ruyibao.mvp.presenter.PostersPresenter;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PostersFragment extends BaseFragment<PostersPresenter> implements PosterView, OnRefreshLoadMoreListener {
    /**
     * Flattened list the adapter shows: for each level, one header entry followed by that level's
     * posters.
     */
    private List<PostersInfo> posters; //海报结果集
    /**
     * Reused buffer for the click handler, holding the real posters of the tapped poster's level.
     */
    private ArrayList<PostersInfo> collectionPosters; //进入海报页面集合
    private PostersAdapter adapter;
    /**
     * Page last requested; showPosterInfo treats page 1 as a fresh start. onLoadMore raises it
     * before sending the request.
     */
    private int pageNumber = 1;//当前页码
    /**
     * Set by showPosterInfo once the loaded poster count reaches recordTotal or a page comes back
     * empty; onLoadMore then stops requesting.
     */
    private boolean noMoreData = false;
    private int tabId;
    /**
     * Posters grouped by level name across all loaded pages; insertion order keeps the groups in
     * the order their first poster arrived.
     */
    private LinkedHashMap<String, List<PostersInfo>> postersByLevel = null;
    @BindView(R.id.rv_posters_view)
    RecyclerView rvPostersView;
    @BindView(R.id.smartRefreshlayout)
    SmartRefreshLayout mRefreshLayout;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        PostersComponent.Builder builder = DaggerPostersComponent.builder();
        builder.appComponent(appComponent);
        builder.postersModule(this);
        builder.build().injectFragment(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_posters, container, false);
    }


    @Override
    public void initData(@Nullable Bundle bundle) {
        Bundle args = getArguments();
        // Read from the arguments PostersActivity attaches to each page, so the arguments must be
        // present.
        tabId = args.getInt("tabId");
        pageNumber = 1;
        mPresenter.queryPosterList(1, tabId);
        posters = new ArrayList<>();
        collectionPosters = new ArrayList<>();
        postersByLevel = new LinkedHashMap<String, List<PostersInfo>>();
        com.scwang.smartrefresh.layout.header.ClassicsHeader header = new com.scwang.smartrefresh.layout.header.ClassicsHeader(getActivity());
        header.setEnableLastTime(false);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(getActivity()));
        // Load-more stays enabled; onLoadMore decides from noMoreData whether to fetch or to mark
        // the footer as finished.
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        adapter = new PostersAdapter(posters);
        rvPostersView.setAdapter(adapter);
        rvPostersView.setLayoutManager(gridLayoutManager);
        // group headers span the whole row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions the adapter reports as first in a group take all three columns; every
                // other item takes one of the three cells.
                if (adapter.isFirstInGroup(position)) {
                    return 3;
                }
                return 1;
            }
        });
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, Object data, int position) {
                // Header entries carry an empty thumbnail URL, so taps on them are ignored.
                if (ArmsUtils.isEmpty(posters.get(position).getThumbnailUrl())) {
                    return;
                }
                // Collects, in display order, the non-header posters whose level name matches the
                // tapped one, so MakePostersActivity browses only that level. For example, with
                // [header X, A(X), B(X), header Y, C(Y)], tapping B sends [A, B].
                collectionPosters.clear();
                for (int i = 0; i < posters.size(); i++) {
                    if (!ArmsUtils.isEmpty(posters.get(i).getThumbnailUrl())) {
                        if (posters.get(i).getLevelName().equals(posters.get(position).getLevelName())) {
                            collectionPosters.add(posters.get(i));
                        }
                    }
                }
                Intent intent = new Intent(mContext, MakePostersActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("posterList", collectionPosters);
                bundle.putInt("selectId", posters.get(position).getId());
                bundle.putString("picurl", posters.get(position).getThumbnailUrl());
                // Unlike the launch from MyCollectionActivity, this one sets "isShowCellection" to
                // true.
                bundle.putBoolean("isShowCellection", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

        PosterView.super.launchActivity(intent);
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        // Returns the FragmentManager this fragment belongs to.
        return getFragmentManager();
    }


    @Override
    public void killMyself() {
        PosterView.super.killMyself();
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages appear as a centred toast.
        ToastUtils.showCenter(mContext, message);
    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showPosterInfo(PosterInfoResponse posters) {
        // posters is rebuilt from scratch on each response. On page 1 the groups are cleared as
        // well; later pages add to the existing groups, so a level split across pages stays one
        // group.
        this.posters.clear();
        if (pageNumber == 1) {
            postersByLevel.clear();
        }
        if (posters.getContent() != null && posters.getContent().size() > 0) {
            for (int i = 0; i < posters.getContent().size(); i++) {
                List<PostersInfo> list;
                if (!postersByLevel.containsKey(posters.getContent().get(i).getLevelName())) {
                    list = new ArrayList<>();
                } else {
                    list = postersByLevel.get(posters.getContent().get(i).getLevelName());
                }
                list.add(posters.getContent().get(i));
                postersByLevel.put(posters.getContent().get(i).getLevelName(), list);
            }
            // Each group becomes a header entry (its level name, empty thumbnail) followed by its
            // posters.
            for (Map.Entry<String, List<PostersInfo>> entry : postersByLevel.entrySet()) {
                PostersInfo postersInfo = new PostersInfo();
                postersInfo.setLevelName(entry.getKey());
                postersInfo.setThumbnailUrl("");
                this.posters.add(postersInfo);
                this.posters.addAll(entry.getValue());
            }
            // Real posters are the list size minus one header per group, compared with
            // recordTotal. For example, 5 entries across 2 groups means 3 posters: with
            // recordTotal 10 more pages remain, while with recordTotal 3 loading stops.
            if ((this.posters.size() - postersByLevel.size()) < posters.getRecordTotal()) {
                noMoreData = false;
            } else {
                noMoreData = true;
            }
        } else {
            // An empty or null page marks the end.
            noMoreData = true;
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void showPosterTitles(List<PostersTitleResponse> postersTabTitles) {

    }

    @Override
    public void showUserSet(PosterUserSetResponse poster) {

    }

    @Override
    public void showCollection(CellectionPostersResponse cellectionPostersResponse) {

    }

    @Override
    public void showInviteFlag(SmallShopInviteFlagResponse response) {

    }

    @Override
    public void showLoading() {
        PosterView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        PosterView.super.hideLoading();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the next showPosterInfo clear the grouped results;
        // finishRefresh is called right after the request is sent.
        pageNumber = 1;
        mPresenter.queryPosterList(1, tabId);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!noMoreData) {
            // The pre-increment moves pageNumber to the next page before the request, e.g. from 1
            // to 2.
            mPresenter.queryPosterList(++pageNumber, tabId);
        } else {
            // Shows the footer's no-more-data state instead of requesting another page.
            mRefreshLayout.setNoMoreData(true);
        }
        refreshLayout.finishLoadMore();
    }


}
