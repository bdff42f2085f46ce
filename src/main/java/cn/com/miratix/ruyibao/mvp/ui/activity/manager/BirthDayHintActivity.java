/*
 * Shows two tabs of customers whose birthdays are today or coming up, each list handed in by the
 * launching intent and shown by its own TodayBirthdayFragment. initData reads both lists, builds
 * one fragment page per tab title with a "tabId" and a "birthdayData" bundle, and then wires the
 * pager adapter, a custom tab view and a click listener into the SmartTabLayout. The message and
 * launch callbacks forward to ArmsUtils, killMyself finishes the activity, and the loading
 * callbacks do nothing.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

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
import cn.com.miratix.ruyibao.contract.BasicView;
import cn.com.miratix.ruyibao.di.BirthDayComponent;
import cn.com.miratix.ruyibao.di.DaggerBirthDayHintComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.presenter.BirthDayHintPresenter;
import cn.com.miratix.ruyibao.mvp.ui.fragment.TodayBirthdayFragment;

import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 生日提醒页面
 */
public class BirthDayHintActivity extends com.jess.arms.base.BaseActivity<BirthDayHintPresenter> implements BasicView {
    @BindView(R.id.tablayout)
    SmartTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    // 标题
    private List<String> tabTitles;
    /**
     * Holds the pages built in initData; the ViewPager reads its fragments from it.
     */
    private FragmentPagerItemAdapter pagerAdapter;
    // 今日寿星数据
    private ArrayList<CustomerResponseDto> todayBirthdays;
    // 近期寿星数据
    private ArrayList<CustomerResponseDto> birthdayTips;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_birth_day_hint;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.activity_birthday_remind);
        // The intent must carry extras, because getExtras is dereferenced right away; a missing
        // key yields a null list, which is then passed on to the fragment as is.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        todayBirthdays = (ArrayList<CustomerResponseDto>) bundle.getSerializable("todayBirthday");
        birthdayTips = (ArrayList<CustomerResponseDto>) bundle.getSerializable("birthdayTip");
        // 标题
        tabTitles = new ArrayList<>();
        tabTitles.add("今日寿星");
        tabTitles.add("近期寿星");

        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        // The tab index picks the data: index 0 gets todayBirthdays and every other index gets
        // birthdayTips, so the title order must stay "today" first.
        for(int i=0;i<tabTitles.size();i++){
            Bundle data = new Bundle();
            data.putInt("tabId",i);
            data.putSerializable("birthdayData",i==0?todayBirthdays:birthdayTips);
            creator.add(tabTitles.get(i),TodayBirthdayFragment.class,data);
        }

        // Fragment列表加载
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),creator.create());

        // The provider is set before setViewPager below, which is when SmartTabLayout builds the
        // tab views, so the custom layout applies to both tabs.
        tablayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                View convertView = LayoutInflater.from(BirthDayHintActivity.this)
                        .inflate(R.layout.item_tab_text, null);
                TextView tv = (TextView) convertView.findViewById(R.id.tv_tab_txt);
                ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
                // Each tab is half the screen wide so the two tabs fill the row, for example 540
                // px each on a 1080 px wide screen.
                layoutParams.width = com.jess.arms.utils.ArmsUtils.getScreenWidth(BirthDayHintActivity.this)/2;
                tv.setLayoutParams(layoutParams);
                // The position indexes tabTitles, which has the same order as the pages added to
                // the creator.
                tv.setText(tabTitles.get(position));
                return convertView;
            }
        });
        viewpager.setAdapter(pagerAdapter);
        viewpager.setCurrentItem(0);
        tablayout.setViewPager(viewpager);
        // A tab click moves the pager to the matching page, keeping the tab and the page in step.
        tablayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                viewpager.setCurrentItem(position);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        BirthDayComponent.Builder componentBuilder = DaggerBirthDayHintComponent.builder();
        componentBuilder.appComponent(appComponent);
        componentBuilder.module(this);
        componentBuilder.build().injectBirthDayHintActivity(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }
}
