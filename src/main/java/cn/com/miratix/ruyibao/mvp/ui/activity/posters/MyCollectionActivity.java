/*
 * Shows the user's collected posters in a three-column grid and swaps in an empty-state view when
 * there are none. The Dagger component injects a PostersPresenter, and onResume asks it for the
 * collection. The presenter answers through the PosterView callback showCollection, which refills
 * the posters list the adapter displays. Tapping a poster opens MakePostersActivity with the whole
 * list plus the tapped poster's id and thumbnail URL. Of the PosterView callbacks, only
 * showCollection and the loading pair do any work here.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.posters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：我的收藏
 */
public class MyCollectionActivity extends BaseActivity<PostersPresenter> implements PosterView {
    /**
     * Backing list given to the adapter; showCollection clears and refills this same instance
     * before notifying the adapter, and the click handler indexes into it by position.
     */
    private ArrayList<PostersInfo> posters;
    private PostersAdapter adapter;
    /**
     * A new dialog is created on each showLoading; the field stays null until the first call,
     * which is why hideLoading checks it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Empty-state view built once in initData and kept inside linear_not_result; afterwards only
     * its container's visibility changes.
     */
    private View noResultView;
    @BindView(R.id.rvCollectionView)
    RecyclerView rvCollectionView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.linear_not_result)
    LinearLayout linear_not_result;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the poster component from the app-wide dependencies, with this activity as the
        // module's view; injectCollection fills mPresenter, which onResume relies on.
        PostersComponent.Builder builder = DaggerPostersComponent.builder();
        builder.appComponent(appComponent);
        builder.postersModule(this);
        builder.build().injectCollection(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        setTitle("我的收藏");
        posters = new ArrayList<>();
        rvCollectionView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PostersAdapter(posters, false);
        rvCollectionView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, Object data, int position) {
                // The extras carry the full collection as "posterList", the tapped poster's id as
                // "selectId" and its thumbnail as "picurl"; position is used directly as an index
                // into posters.
                Intent intent = new Intent(MyCollectionActivity.this, MakePostersActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("posterList", posters);
                bundle.putInt("selectId", posters.get(position).getId());
                bundle.putString("picurl", posters.get(position).getThumbnailUrl());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        noResultView = createEmptyView(R.drawable.bg_not_result_collection, "您还没有收藏哦~");
        linear_not_result.addView(noResultView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than in initData reloads the collection every time the activity
        // returns to the foreground, for instance after coming back from MakePostersActivity.
        mPresenter.queryCollectionPosters();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        PosterView.super.launchActivity(intent);
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }


    @Override
    public android.app.Activity getHostActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        PosterView.super.killMyself();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * setLoading, showMessage, showTitle, showPosterInfo, showPosterTitles and showUserSet are
     * left empty; this screen acts only on collection results and the loading dialog.
     */
    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showPosterInfo(PosterInfoResponse posters) {

    }


    @Override
    public void showPosterTitles(List<PostersTitleResponse> postersTabTitles) {

    }

    @Override
    public void showUserSet(PosterUserSetResponse poster) {

    }

    @Override
    public void showCollection(CellectionPostersResponse cellectionPostersResponse) {
        // Clearing first means the grid never keeps posters from an earlier load; an empty data
        // list hides the grid and shows the empty-state view instead.
        posters.clear();
        if (!ArmsUtils.isEmpty(cellectionPostersResponse.getData())) {
            posters.addAll(cellectionPostersResponse.getData());
            rvCollectionView.setVisibility(View.VISIBLE);
            linear_not_result.setVisibility(View.GONE);
        } else {
            linear_not_result.setVisibility(View.VISIBLE);
            rvCollectionView.setVisibility(View.GONE);
        }
        // The adapter is notified in both branches, so it also drops old items when the result is
        // empty.
        adapter.notifyDataSetChanged();
    }

    /**
     * No-op, like the other unused callbacks above.
     */
    @Override
    public void showInviteFlag(SmallShopInviteFlagResponse response) {

    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The guard covers a hideLoading that arrives before any showLoading.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }
}
