/*
 * Shows the member's two angel honour levels. initData builds one HonorFragment tab per level and
 * then asks the presenter for the honour data, which comes back through showHonor to fill the
 * summary line. initData relies on the presenter that the Dagger component injects in
 * setupActivityComponent.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.HonorDetailView;
import cn.com.miratix.ruyibao.di.DaggerHonorDetailComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.presenter.HonorDetailPresenter;
import cn.com.miratix.ruyibao.mvp.ui.fragment.HonorFragment;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 荣誉详情: two tabs, the love angel level and the watch angel level, each shown by a HonorFragment
 * ("honorType" 0 and 1). The header sums up both levels.
 */
public class HonorDetailActivity extends BaseActivity<HonorDetailPresenter> implements HonorDetailView {
    @BindView(R.id.tablayout)
    SmartTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_honor_summary)
    TextView tvHonorSummary;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHonorDetailComponent.builder()
                .appComponent(appComponent)
                .honorModule(this)
                .build()
                .injectActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_honor_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的荣誉");
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        String[] titles = {"爱心天使", "守护天使"};
        // The loop index becomes the honorType argument, so the titles' order must match the
        // fragment's types: index 0 gives 爱心天使 with honorType 0, and index 1 gives 守护天使 with
        // honorType 1.
        for (int i = 0; i < titles.length; i++) {
            Bundle args = new Bundle();
            args.putInt("honorType", i);
            creator.add(titles[i], HonorFragment.class, args);
        }
        viewpager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create()));
        tablayout.setViewPager(viewpager);
        // Requested once the tabs exist; the pages receive only honorType, so they do not depend
        // on this reply.
        mPresenter.getHonorDetail();
    }

    @Override
    public void showHonor(HonorResponse response) {
        // A null reply leaves the summary text as it was.
        if (response == null) {
            return;
        }
        // Reads 爱心天使, the first level's text from HonorFragment.levelText, a full-width comma,
        // then 守护天使 and the second level's text.
        tvHonorSummary.setText("爱心天使" + HonorFragment.levelText(response.loveAngelLevel) + "，守护天使" + HonorFragment.levelText(response.watchAngelLevel));
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here at once rather than inside the snackbar call.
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
