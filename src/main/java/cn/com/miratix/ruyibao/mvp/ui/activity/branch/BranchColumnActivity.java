/*
 * Shows the branch columns as swipeable tabs. initData asks the presenter for the first levels,
 * and showBranchOneLev copies them into oneLevs and builds one page per level in the same order,
 * so an index in oneLevs, a tab and a page always refer to the same level. The clean-unread button
 * sends the current page's level id to the presenter. Its answer comes back through
 * showBranchStatus, which resets that tab's count and reloads its page.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.BranchView;
import cn.com.miratix.ruyibao.di.DaggerBranchColumnComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchOneLev;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.presenter.BranchColumnPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

/**
 * 分公司专栏: one tab per first-level column (its unread count in the title), each tab a
 * BranchColumnsFragment with the columns under it. "清除未读" marks the current tab read; the
 * toolbar icon opens the footprints.
 */
public class BranchColumnActivity extends BaseActivity<BranchColumnPresenter> implements BranchView {
    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.tablayout)
    SmartTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_clean_read)
    TextView tvCleanRead;

    /**
     * Kept index-aligned with the tabs and pages. It stays empty until the first answer arrives,
     * which the clean-unread click checks before indexing it.
     */
    private final List<BranchOneLev> oneLevs = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBranchColumnComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectBranchColumnActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_branch_column;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("分公司专栏");
        ImageView footTrack = UIUtils.getImageView(this, R.drawable.ic_foot_track);
        footTrack.setOnClickListener(v -> startActivity(new Intent(this, FootTrackActivity.class)));
        llIncludeView.addView(footTrack);
        tvCleanRead.setOnClickListener(v -> {
            if (!oneLevs.isEmpty()) {
                // getCurrentItem is a page index and is used directly as an index into oneLevs,
                // because both were built from the same list.
                mPresenter.cleanNoRead(oneLevs.get(viewpager.getCurrentItem()).getId());
            }
        });
        // No tabs exist until this answer reaches showBranchOneLev, so a clean-unread tap before
        // then does nothing.
        mPresenter.queryOneLev();
    }

    private String tabTitle(BranchOneLev oneLev) {
        // The count is appended only when it is positive: a level named X with 3 unread gives
        // "X(3)", and with 0 just "X".
        return oneLev.getNoReadNum() > 0 ? oneLev.getLevName() + "(" + oneLev.getNoReadNum() + ")" : oneLev.getLevName();
    }

    @Override
    public void showBranchOneLev(List<BranchOneLev> data) {
        // The whole list is replaced, so repeated answers do not add tabs, and a null answer
        // leaves no tabs at all.
        oneLevs.clear();
        if (data != null) {
            oneLevs.addAll(data);
        }
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        for (BranchOneLev oneLev : oneLevs) {
            Bundle args = new Bundle();
            // Each page gets its level id under "onelevId", which BranchColumnsFragment reads to
            // query its columns.
            args.putInt("onelevId", oneLev.getId());
            creator.add(tabTitle(oneLev), BranchColumnsFragment.class, args);
        }
        // A new adapter is made on every answer. The tab strip is attached only after it, so the
        // tabs are built from this adapter's titles.
        viewpager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create()));
        tablayout.setViewPager(viewpager);
    }

    /**
     * The columns of onelevId are read now: its count goes and its page shows them read.
     */
    @Override
    public void showBranchStatus(int onelevId) {
        // Matching is by id, not by position, so an answer for a level that is no longer shown
        // changes nothing.
        for (int i = 0; i < oneLevs.size(); i++) {
            if (oneLevs.get(i).getId() == onelevId) {
                oneLevs.get(i).setNoReadNum(0);
                // The tab text is updated in place rather than rebuilding the adapter, so the
                // current page and its fragment stay as they are. The null check covers a tab that
                // is not there.
                TextView tab = (TextView) tablayout.getTabAt(i);
                if (tab != null) {
                    tab.setText(tabTitle(oneLevs.get(i)));
                }
                FragmentPagerItemAdapter adapter = (FragmentPagerItemAdapter) viewpager.getAdapter();
                // instanceof is also false when the adapter holds no page at i. Pages not yet
                // created are skipped, and they load fresh data through their own initData when
                // they are made.
                if (adapter != null && adapter.getPage(i) instanceof BranchColumnsFragment) {
                    ((BranchColumnsFragment) adapter.getPage(i)).refresh();
                }
            }
        }
    }

    /**
     * This screen shows only the first levels, so these BranchView callbacks do nothing here.
     */
    @Override
    public void showBranchColumns(List<BranchColumnsResponse> list) {
    }

    @Override
    public void showFootTrack(List<FootTrackResponse> data) {
    }

    @Override
    public void showFootTrackList(List<FootTrackResponse> data) {
    }

    @Override
    public Activity getHostActivity() {
        return this;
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
