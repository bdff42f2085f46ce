/*
 * Hosts the footprint screen as two tabs over a NoScrollViewPager, each a BrowserFragment: one for
 * recent browsing and one for collections. initData builds a "tabId" bundle per tab, wraps the
 * fragments in a pager adapter, gives the tab strip custom half-width tab views and links the
 * strip to the pager. The activity implements BranchView so the shared presenter can be injected,
 * but its list callbacks do nothing; the fragments show the data.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.BranchView;
import cn.com.miratix.ruyibao.di.component.BranchColumnComponent;
import cn.com.miratix.ruyibao.di.DaggerBranchColumnComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchOneLev;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.presenter.BranchColumnPresenter;

import com.jess.arms.widget.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

public class FootTrackActivity extends com.jess.arms.base.BaseActivity<BranchColumnPresenter> implements BranchView {
    @BindView(R.id.tablayout)
    SmartTabLayout tablayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    private com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter pagerAdapter;

    private List<String> tabTitles;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_foot_track;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("足迹");
        tabTitles = new ArrayList<>();
        tabTitles.add("最近浏览");
        tabTitles.add("我的收藏");

        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        // The loop index becomes the tab's "tabId", so the first title maps to 0 (browsing) and
        // the second to 1 (collection) in BrowserFragment. Reordering tabTitles changes which list
        // each tab loads.
        for (int i = 0; i < tabTitles.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", i);
            creator.add(tabTitles.get(i), BrowserFragment.class, bundle);
        }
        pagerAdapter = new com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter(this.getSupportFragmentManager(), creator.create());
        tablayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                // Each tab reads its title from tabTitles by position, so the titles list and the
                // pager items must keep the same order and size.
                View layout = LayoutInflater.from(FootTrackActivity.this).inflate(R.layout.item_tab_text, null);
                TextView textView = (TextView) layout.findViewById(R.id.tv_tab_txt);
                // With two tabs the widths fill the screen: a 1080 px screen gives 540 px per tab,
                // and integer division drops the extra pixel on odd widths.
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                // 每个标签占屏幕宽度的一半
                layoutParams.width = com.jess.arms.utils.ArmsUtils.getScreenWidth(FootTrackActivity.this)/2;
                textView.setLayoutParams(layoutParams);
                textView.setText(tabTitles.get(position));
                return layout;
            }
        });
        // The adapter and the custom tab view are both set before setViewPager, which builds the
        // tabs from the pager's adapter.
        viewpager.setAdapter(pagerAdapter);
        viewpager.setCurrentItem(0);
        tablayout.setViewPager(viewpager);
        // A tab tap switches the pager straight to the tapped position.
        tablayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                viewpager.setCurrentItem(position);
            }
        });
    }

    @Override
    public void killMyself() {
        com.jess.arms.mvp.MvpUtils.killMyself(this);
    }

    @Override
    public void hideLoading() {
        com.jess.arms.mvp.MvpUtils.hideLoading(this);
    }

    @Override
    public void launchActivity(Intent data) {
        com.jess.arms.mvp.MvpUtils.startActivity(this,data);
    }

    /**
     * Builds the Dagger component from the app component, with this activity as the module
     * argument, and injects the presenter.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        BranchColumnComponent.Builder builder = DaggerBranchColumnComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectFootTrackActivity(this);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void showBranchColumns(List<BranchColumnsResponse> branchColumns) {

    }

    @Override
    public void showBranchOneLev(List<BranchOneLev> responses) {

    }

    @Override
    public void showFootTrack(List<FootTrackResponse> footTracks) {

    }

    @Override
    public void showFootTrackList(List<FootTrackResponse> footTracks) {

    }

    @Override
    public void showBranchStatus(int status) {

    }

    @Override
    public void showLoading() {
        com.jess.arms.mvp.MvpUtils.showLoading(this);
    }

    /**
     * Presenter messages are not shown by this activity.
     */
    @Override
    public void showMessage(String message) {

    }
}
