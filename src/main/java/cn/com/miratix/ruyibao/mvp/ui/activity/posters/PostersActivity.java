/*
 * Presents poster categories as tabs over a ViewPager, one PostersFragment per tab, plus a "my
 * collection" entry that opens MyCollectionActivity. initData wires the views and asks the
 * presenter for the tab titles. The answer arrives in showPosterTitles, which fills titles and
 * builds the pager pages. The custom tab provider and the page-change listener share titles and
 * selectedTab to style the active tab blue and the rest grey.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.posters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.PosterView;
import cn.com.miratix.ruyibao.di.DaggerPostersComponent;
import cn.com.miratix.ruyibao.di.PostersComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.SmallShopInviteFlagResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PosterUserSetResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.CellectionPostersResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PosterInfoResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersTitleResponse;
import cn.com.miratix.ruyibao.mvp.presenter.PostersPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：海报页面
 */
public class PostersActivity extends BaseActivity<PostersPresenter> implements PosterView {
    /**
     * Tab titles in pager order; createTabView reads them by position, so they must be filled
     * before the ViewPager is attached to the tab layout.
     */
    private List<PostersTitleResponse> titles;
    private FragmentPagerItems pagerItems;
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * Index of the tab currently styled as selected; it starts at 0 to match the styling
     * createTabView gives the first tab.
     */
    private int selectedTab = 0;
    @BindView(R.id.tablayout)
    SmartTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private LoadingDialog loadingDialog;
    /**
     * Text view made by the presenter and placed in ll_include_view; clicking it opens
     * MyCollectionActivity.
     */
    private TextView collectionTab;
    @BindView(R.id.ll_include_view)
    LinearLayout ll_include_view;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PostersComponent.Builder builder = DaggerPostersComponent.builder();
        builder.appComponent(appComponent);
        builder.postersModule(this);
        // injectActivity fills mPresenter, which initData calls right away.
        builder.build().injectActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_posters;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        setTitle("海报");
        titles = new ArrayList<>();
        collectionTab = mPresenter.getTextView("我的收藏");
        ll_include_view.addView(collectionTab);
        collectionTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.startActivity(MyCollectionActivity.class);
            }
        });
        // This only requests the titles; the pages are built later in showPosterTitles, when the
        // presenter replies.
        mPresenter.queryPostersTabTitle();
        // The provider runs once per page when setViewPager is called in showPosterTitles.
        // Position 0 gets white text on the blue background, and every other tab grey text on the
        // light background. The text is the level name of the title at that position.
        tablayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                View tab = LayoutInflater.from(PostersActivity.this)
                        .inflate(R.layout.textview_radius_4dp, null);
                TextView tabText = tab.findViewById(R.id.tv_tab_txt);
                if (position == 0) {
                    tabText.setTextColor(PostersActivity.this.getColor(R.color.white));
                    tabText.setBackground(PostersActivity.this.getDrawable(R.drawable.radius_4dp_color_2e50ff));
                } else {
                    tabText.setTextColor(PostersActivity.this.getColor(R.color.txt_color_909398));
                    tabText.setBackground(PostersActivity.this.getDrawable(R.drawable.radius_4dp_bg_f2f3f5));
                }
                tabText.setText(titles.get(position).getLevelName());
                return tab;
            }
        });
        tablayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only two tabs are restyled: the previously selected one goes grey and the new
                // one blue. For example, with selectedTab 0, selecting page 2 greys tab 0, colours
                // tab 2 and stores 2. Reselecting the same page skips the grey step and just
                // reapplies the blue style.
                TextView tabText = tablayout.getTabAt(position).findViewById(R.id.tv_tab_txt);
                if (selectedTab != position) {
                    TextView oldTabText = tablayout.getTabAt(selectedTab).findViewById(R.id.tv_tab_txt);
                    oldTabText.setTextColor(PostersActivity.this.getColor(R.color.txt_color_909398));
                    oldTabText.setBackground(PostersActivity.this.getDrawable(R.drawable.radius_4dp_bg_f2f3f5));
                }
                tabText.setTextColor(PostersActivity.this.getColor(R.color.white));
                tabText.setBackground(PostersActivity.this.getDrawable(R.drawable.radius_4dp_color_2e50ff));
                selectedTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent, then hands the start over to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }


    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        // Simply finishes this activity.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * No-op here, as are showTitle, showPosterInfo, showUserSet, showCollection and showInviteFlag
     * below; this screen acts on tab titles, messages and loading.
     */
    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // After a null check, messages are shown as a snackbar through ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showPosterInfo(PosterInfoResponse posters) {

    }


    @Override
    public void showPosterTitles(List<PostersTitleResponse> postersTabTitles) {
        // A null list adds nothing. Each call appends to titles rather than replacing them, so
        // titles already held are built into pages again.
        if (postersTabTitles != null) {
            titles.addAll(postersTabTitles);
        }
        // A fresh page list and adapter are made on every call. Each page is a PostersFragment
        // whose "tabId" argument is the title's id, which the fragment reads in initData to load
        // that category.
        pagerItems = new FragmentPagerItems(this);
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pagerItems);
        for (int i = 0; i < titles.size(); i++) {
            Bundle args = new Bundle();
            args.putInt("tabId", titles.get(i).getId());
            pagerItems.add(FragmentPagerItem.of(titles.get(i).getLevelName(), PostersFragment.class, args));
        }
        viewpager.setAdapter(pagerAdapter);
        // Binding the pager to the tab layout triggers the custom tab provider. setCurrentItem(0)
        // keeps the shown page in line with selectedTab's starting value.
        tablayout.setViewPager(viewpager);
        viewpager.setCurrentItem(0);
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
        // A new dialog each call; hideLoading dismisses the latest one.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }


}
