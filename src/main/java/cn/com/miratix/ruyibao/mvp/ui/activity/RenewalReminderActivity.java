/*
 * Shows renewal items in three swipeable tabs, each a RenewalReminderFragment, under a title
 * chosen from the launching intent. initData reads the "pageNameId" extra into pageType and builds
 * one argument Bundle per tab holding a tabId and that same pageNameId. It hands these to a
 * FragmentPagerItemAdapter and attaches the tab strip to the pager. Each tab is drawn from a
 * custom layout whose text width comes from the screen width. The presenter is injected by a
 * Dagger component that receives the shared AppComponent and this activity as its view.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.RenewalOrderView;
import cn.com.miratix.ruyibao.di.DaggerRenewalReminderComponent;
import cn.com.miratix.ruyibao.di.RenewalReminderComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.BaseRenewalOrderResponse;
import cn.com.miratix.ruyibao.mvp.presenter.RenewalReminderPresenter;
import cn.com.miratix.ruyibao.mvp.ui.fragment.RenewalReminderFragment;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RenewalReminderActivity extends BaseActivity<RenewalReminderPresenter> implements RenewalOrderView {

    @BindView(R.id.tablayout)
    SmartTabLayout         tablayout;
    @BindView(R.id.viewpager)
    ViewPager              viewpager;
    private List<String> tabTitles;
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * Stays 0 when the intent carries no "pageNameId" extra; only the value 1 picks the reminder
     * title, so 0, 2 or any other number shows the list title.
     */
    private int            pageType = 0;//判断是第一个页（续期提醒）还是第二个页（续期列表）

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_renewal_reminder;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component gets the app-wide AppComponent and this activity as the view it provides,
        // then injects the presenter into this activity.
        RenewalReminderComponent.Builder builder = DaggerRenewalReminderComponent //如找不到该类,请编译一下项目
                .builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectRenewalReminderActivity(this);
    }

    @Override
    public Activity provideActivity() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent message) {
        // checkNotNull throws on a null intent, so a caller passing null fails here instead of
        // inside the start call.
        Preconditions.checkNotNull(message);
        ArmsUtils.startActivity(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showRenewalOrder(BaseRenewalOrderResponse renewalOrderResponse) {

    }

    @Override
    public void showRenewalError(String errMg) {

    }

    @Override
    public void showRenewalStatus(int status, String failMsg) {
    }

    @Override
    public String getRenewalOrderId() {
        return null;
    }

    @Override
    public String getRenewalPhone() {
        return null;
    }

    @Override
    public int getRenewalAmount() {
        return 0;
    }

    @Override
    public int getRenewalPeriod() {
        return 0;
    }

    @Override
    public String getRenewalRemark() {
        return null;
    }

    @Override
    public int getRenewalType() {
        return 0;
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onTimeSelect(Date date, View v) {

    }

    public void updatePopChildView(View clickView) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent().hasExtra("pageNameId")) {
            pageType = getIntent().getIntExtra("pageNameId", 0);
        }
        // Example: pageNameId 1 gives 续期提醒, while 0 or a missing extra gives 续期列表.
        setTitle(pageType == 1 ? "续期提醒" : "续期列表");

        // The order of this list fixes the tab positions, and the loop below maps positions to
        // tabId values by index, so reordering titles also needs the loop changed.
        tabTitles = new ArrayList<>();
        tabTitles.add("寿险");
        tabTitles.add("网销期缴");
        tabTitles.add("非寿");
        // Only the left side gets 14dp of padding, shifting the whole tab row away from the screen
        // edge.
        tablayout.setPadding(ArmsUtils.dip2px(this, 14), 0, 0, 0);
        FragmentPagerItems.Creator pagerItems = FragmentPagerItems.with(this);

        // Position 0 gets tabId 1, position 1 gets tabId 2, and every later position falls to the
        // else branch with tabId 0, so a fourth title would also get 0.
        for (int i = 0; i < tabTitles.size(); i++) {
            Bundle bundle = new Bundle();
            if (i == 0) {
                bundle.putInt("tabId", 1);//寿险
            } else if (i == 1) {
                bundle.putInt("tabId", 2);//网销期缴
            } else {
                bundle.putInt("tabId", 0);//非寿
            }
            // All tabs receive the same pageType, so they act as reminder pages or list pages
            // together.
            bundle.putInt("pageNameId", pageType);
            pagerItems.add(tabTitles.get(i), RenewalReminderFragment.class, bundle);
        }

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pagerItems.create());
        // The provider must be set before setViewPager, which builds the tab views through it.
        tablayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                View itemView = LayoutInflater.from(RenewalReminderActivity.this).inflate(R.layout.item_tab_text_303133, null);
                TextView tvTabTxt = itemView.findViewById(R.id.tv_tab_txt);
                ViewGroup.LayoutParams params = tvTabTxt.getLayoutParams();
                // Width in pixels is an equal share of the screen minus 30; for example a
                // 1080-pixel screen with three titles gives 1080 / 3 - 30 = 330.
                params.width = ArmsUtils.getScreenWidth(RenewalReminderActivity.this) / tabTitles.size() - 30;
                tvTabTxt.setLayoutParams(params);

                tvTabTxt.setText(tabTitles.get(position));
                return itemView;
            }
        });

        // The adapter goes into the pager first because tablayout.setViewPager reads the pager's
        // adapter to learn how many tabs to create.
        viewpager.setAdapter(pagerAdapter);
        tablayout.setViewPager(viewpager);
    }
}
