/*
 * Lists the people the member has recommended, choosing the list by the recommendType extra.
 * initData reads that type once, picks the title and the presenter request, and keeps the type for
 * showRecommend. The reply arrives in showRecommend, which either swaps the pager for an
 * empty-state view or builds the tabs, giving every ContactsFragment the same full response plus
 * its tab index. onItemClick switches tabs, and the host getters expose the activity and its
 * fragment manager to callers of the view contract.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.RecommendView;
import cn.com.miratix.ruyibao.di.DaggerMyContactsComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RecommendResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MyContactsPresenter;
import cn.com.miratix.ruyibao.mvp.ui.fragment.ContactsFragment;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 我的推荐 ("recommendType" 1) and 异地推荐 (2): the people recommended, all of them and by state,
 * one ContactsFragment per tab. "selectName" (from a message) marks the person to scroll to.
 */
public class MyContactsActivity extends BaseActivity<MyContactsPresenter> implements RecommendView {
    @BindView(R.id.tablayout)
    SmartTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;

    /**
     * Set in initData before any request goes out, so showRecommend reads the same type that chose
     * the request.
     */
    private int recommendType;
    private LoadingDialog loadingDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyContactsComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_contacts;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra counts as 1; any value other than 1 gets the 异地推荐 title, the detail
        // request and the four-tab layout.
        recommendType = getIntent().getIntExtra("recommendType", 1);
        setTitle(recommendType == 1 ? "我的推荐" : "异地推荐");
        if (recommendType == 1) {
            mPresenter.getRecommendList();
        } else {
            mPresenter.getRecommendDetail();
        }
    }

    @Override
    public void showRecommend(RecommendResponse response) {
        if (response == null) {
            viewpager.setVisibility(View.GONE);
            // Existing children are removed first so a repeated empty reply does not stack a
            // second empty view.
            linearNotResult.removeAllViews();
            linearNotResult.addView(createEmptyView(R.drawable.bg_not_result_team, "您还没有推荐过哦~"));
            return;
        }
        // ContactsFragment reads tabs 2 and 3 according to recommendType.
        String[] titles = recommendType == 1
                ? new String[]{"全部", "已入职", "未实名", "未入职", "未通过"}
                : new String[]{"全部", "已入职", "未入职", "未通过"};
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        // Every tab gets the same response, and tabId tells the fragment which state to show: for
        // type 1, tab 3 is 未入职, while for type 2, tab 3 is 未通过.
        for (int i = 0; i < titles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", i);
            bundle.putInt("recommendType", recommendType);
            // Null when the activity was opened without a selectName extra; it is passed to every
            // tab, not only the first.
            bundle.putString("selectName", getIntent().getStringExtra("selectName"));
            bundle.putSerializable("recommendResponse", response);
            creator.add(titles[i], ContactsFragment.class, bundle);
        }
        viewpager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create()));
        tablayout.setViewPager(viewpager);
    }

    @Override
    public void onItemClick(View view, int pos) {
        // pos is used as a tab index; there are 5 tabs for type 1 and 4 otherwise.
        viewpager.setCurrentItem(pos);
    }

    @Override
    public MyContactsActivity getActivity() {
        return this;
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        // The support manager, which is also the one given to the tab pages' adapter.
        return getSupportFragmentManager();
    }

    @Override
    public void showLoading() {
        // One dialog is created lazily and shared across requests.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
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
}
