/*
 * Lists the user's collected articles in a swipe-menu RecyclerView with pull-to-refresh and an
 * empty-result view. The presenter loads the collection on every onResume and on each pull to
 * refresh, and returns it through showFootTracks, which replaces the list's contents. A swipe-menu
 * click remembers the item's position and id, the confirm dialog then asks the presenter to cancel
 * that collection, and showEmpty removes the remembered row. Tapping a row opens ShowWebActivity
 * with the item's id, unless the item's family-office flag is 1 and the auth status is not "03".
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
import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.HomeView2;
import cn.com.miratix.ruyibao.di.DaggerCollectComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.CollectPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.FootTrackAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.widget.swipe.OnItemMenuClickListener;
import com.jess.arms.widget.swipe.SwipeMenuBridge;
import com.jess.arms.widget.swipe.SwipeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectArticleFragment extends BaseFragment<CollectPresenter> implements HomeView2, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    @BindView(R.id.rv_list)SwipeRecyclerView rvList;
    @BindView(R.id.refreshlayout) SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;
    /**
     * Backs the adapter; it is cleared and refilled in place so the adapter's reference stays
     * valid.
     */
    private List<FootTrackResponse> articleList;
    private FootTrackAdapter adapter;
    private CommonDialog dialog;
    private View emptyView;
    /**
     * Set by the swipe-menu click and read later by the dialog's confirm button and by showEmpty,
     * so both act on the row swiped most recently.
     */
    private int selectedArticleId,selectedPosition;

    /**
     * No load starts here; the first data comes from onResume.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        articleList = new ArrayList<>();
        com.scwang.smartrefresh.layout.header.ClassicsHeader refreshHeader = new com.scwang.smartrefresh.layout.header.ClassicsHeader(getActivity());
        refreshHeader.setEnableLastTime(false);
        mRefreshLayout.setRefreshHeader(refreshHeader);
        mRefreshLayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(getActivity()));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        rvList.setBackgroundColor(mContext.getColor(R.color.white));
        rvList.setSwipeMenuCreator(mPresenter.getSwipeMenuCreator(mContext));
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // Closes the swipe menu first so the row snaps back before the dialog opens.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                selectedPosition = position;
                // Looks the id up by the adapter position passed in, which must index articleList.
                selectedArticleId = articleList.get(position).getId();

                // Only a menu reported with direction -1 opens the confirmation; any other
                // direction just records the selection.
                if (direction == -1) {
                    dialog.show();
                }
            }
        });

        adapter = new FootTrackAdapter(articleList);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Items with flag 1 open only when StatusUtils reports auth status "03". Otherwise
                // a dialog chosen by the item's file type is shown and navigation stops.
                if (articleList.get(position).getFamilyOfficeFlag() == 1){
                    if (!"03".equals(StatusUtils.getAuthStatus(mContext))){
                        DialogUtils.solitaryEnterBtnDialog(articleList.get(position).getFileType()).show(getFragmentManager(),"nooffice");
                        return;
                    }
                }
                Intent intent;
                if(articleList.get(position).getFileType() == 2){
                    intent = new Intent(mContext, ShowWebActivity.class);
                }else {
                    intent = new Intent(mContext, ShowWebActivity.class);
                }
                // The page path is fixed; the item id travels as videoExpId, with a point value of
                // 5 and the title.
                intent.putExtra("loadurl", "/studyBar/videoExp");
                intent.putExtra("videoExpId",articleList.get(position).getId());
                intent.putExtra("point",5);
                intent.putExtra("title","文章详情");
                startActivity(intent);
            }
        });
        rvList.setAdapter(adapter);
        // Added once; showFootTracks and showEmpty only toggle its container's visibility.
        emptyView = createEmptyView(R.drawable.bg_not_result_collection,"您还没有收藏哦～");
        linearNotResult.addView(emptyView);
        // Obtained from the presenter; one button just dismisses it and the other cancels the
        // collection of selectedArticleId.
        dialog = mPresenter.showHintDialog(mContext);
        dialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick() {
                // Sends the cancel request before dismissing; removing the row is left to
                // showEmpty.
                mPresenter.cancelCollectArticle(selectedArticleId);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerCollectComponent.builder().appComponent(appComponent).module(this).build().injectCollectArticle(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browser, container, false);
    }

    @Override
    public void showPosters(List<PostersInfo> list) {

    }

    @Override
    public void showProduce(ProduceResponse.ProduceResponseDto data) {

    }

    @Override
    public void showFootTracks(List<FootTrackResponse> footTrackResponseList) {
        // Hides the empty view first, then clears and refills the list. A null or empty result
        // hides the list and shows the empty view instead.
        linearNotResult.setVisibility(View.GONE);
        articleList.clear();
        if(footTrackResponseList != null && footTrackResponseList.size() > 0){
            rvList.setVisibility(View.VISIBLE);
            this.articleList.addAll(footTrackResponseList);
        }else {
            rvList.setVisibility(View.GONE);
            linearNotResult.setVisibility(View.VISIBLE);
        }
        // A full refresh, since every row may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        // Removes the row at selectedPosition, which assumes the list has not been reloaded since
        // the swipe. The data is removed before notifyItemRemoved so the adapter and the list stay
        // in step.
        articleList.remove(selectedPosition);
        adapter.notifyItemRemoved(selectedPosition);
        // When the last row is gone, the list gives way to the empty view.
        if (com.jess.arms.utils.ArmsUtils.isEmpty(articleList)){
            rvList.setVisibility(View.GONE);
            linearNotResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        com.jess.arms.mvp.MvpUtils.showLoading(this);
    }

    @Override
    public void hideLoading() {
        com.jess.arms.mvp.MvpUtils.hideLoading(this);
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
        mPresenter.getCollection();
        // Ends the refresh animation at once rather than when data arrives; showFootTracks updates
        // the list whenever the data comes.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // No paging: a load-more pull only reports that there is no more data.
        mRefreshLayout.setNoMoreData(true);
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, which also gives the first load.
        mPresenter.getCollection();
    }
}
