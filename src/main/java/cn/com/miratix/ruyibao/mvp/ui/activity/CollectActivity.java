/*
 * Shows three collection lists as swipeable tabs. initData builds one fragment page per kind,
 * gives them to a pager adapter and then links the tab strip to the pager. Each page fetches its
 * own data, so the activity injects nothing and never touches a presenter.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.fragment.CollectArticleFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.CollectPosterFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.CollectProFragment;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 我的收藏: collected articles, posters and products, one tab each. The pages load their own lists,
 * so this screen has no presenter.
 */
public class CollectActivity extends BaseActivity<IPresenter> {
    @BindView(R.id.tablayout)
    SmartTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Left empty because no component or presenter is needed here.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collect;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的收藏");
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        creator.add("文章", CollectArticleFragment.class);
        creator.add("海报", CollectPosterFragment.class);
        creator.add("产品", CollectProFragment.class);
        viewpager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create()));
        // There are three pages, so a limit of 2 keeps every page alive from any position, and
        // switching tabs does not rebuild a page and reload its list.
        viewpager.setOffscreenPageLimit(2);
        // Must follow setAdapter, since the strip takes its tab titles from the pager's adapter.
        tablayout.setViewPager(viewpager);
    }
}
