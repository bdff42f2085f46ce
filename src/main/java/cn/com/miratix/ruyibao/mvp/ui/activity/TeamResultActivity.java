/*
 * Shows performance figures either for the user (myOrTeamType 1) or for a team (any other value),
 * for the riskType given in the Intent. A month header opens a picker, and there are two tabs of
 * TeamResultFragment plus an empty-state view. initData reads the extras, asks the presenter for
 * the summary and the member data, and builds the tabs. The presenter answers through showResult,
 * showTeam or refreshTeam. The team response is kept in teamResponse and written into each tab's
 * argument Bundle, so pages built later can read it, while pages already built are updated
 * directly. Tab counts arrive by EventBus under tag "teamresultcount".
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.ResultComponent;
import cn.com.miratix.ruyibao.di.DaggerMyResultComponent;
import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.TeamResultView;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.ObjTip;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyResultResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MyResultPresenter;
import cn.com.miratix.ruyibao.mvp.ui.fragment.TeamResultFragment;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TeamResultActivity extends com.jess.arms.base.BaseActivity<MyResultPresenter> implements TeamResultView {
    @BindView(R.id.viewstatusBar)
    View viewstatusBar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.linear_date)
    LinearLayout linear_date;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.linear_total_insurance_price)
    LinearLayout linearTotalInsurancePrice;
    @BindView(R.id.tv_price_premium)
    TextView tvPricePremium;
    @BindView(R.id.linear_total_price)
    LinearLayout linearTotalPrice;
    @BindView(R.id.tablayout)
    SmartTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.linear_content)
    CoordinatorLayout linear_content;
    @BindView(R.id.linear_not_result)
    LinearLayout linear_not_result;
    @BindView(R.id.ll_include_view)
    LinearLayout ll_include_view;
    @BindView(R.id.radio_show)
    RadioButton mRadioShow;
    /**
     * Selected tab index, kept in step by both tab clicks and page swipes.
     */
    private int currentTabIndex;
    private View notResultView;
    private List<String> tabTitles;
    private FragmentPagerItems pagerItems;
    private com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter pagerAdapter;
    private String date;
    /**
     * 1 selects the user's own result requests and titles; any other value selects the team ones.
     */
    private int myOrTeamType;
    /**
     * Only 1, 2 and 3 choose a title and the premium fields in showResult; any other value leaves
     * both untouched.
     */
    private int riskType;

    private TimePickerView timePicker;
    /**
     * Toggled by the radio button and passed to each built page along with the cached team data.
     */
    private boolean isRevealed;
    private MyTeamResponse teamResponse;
    private LoadingDialog loadingDialog;
    /**
     * One Bundle per tab, in tab order, the same objects given to FragmentPagerItems, so showTeam
     * can add the team response to them after the pages are declared.
     */
    private final List<Bundle> pageArgs = new ArrayList<>();

    /**
     * Type 2 also hides linearTotalPrice, as showResult does for types 2 and 3.
     */
    private void setMyResultTitle(int riskType) {
        if (riskType == 1) {
            setTitle("我的寿险业绩");
        } else if (riskType == 2) {
            setTitle("我的网销业绩");
            linearTotalPrice.setVisibility(View.INVISIBLE);
        } else if (riskType == 3) {
            setTitle("我的非寿业绩");
        }
    }

    private void setTeamResultTitle(int riskType) {
        if (riskType == 1) {
            setTitle("团队寿险业绩");
        } else if (riskType == 2) {
            setTitle("团队网销业绩");
            linearTotalPrice.setVisibility(View.INVISIBLE);
        } else if (riskType == 3) {
            setTitle("团队非寿业绩");
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_team_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tabTitles = new ArrayList<>();
        tabTitles.add("管理团队（团队）");
        tabTitles.add("直辖团队（人）");

        Intent intent = getIntent();
        date = intent.getStringExtra("date");
        // Both values default to 0, which matches none of the riskType branches and takes the team
        // path.
        riskType = intent.getIntExtra("riskType", 0);
        myOrTeamType = intent.getIntExtra("myOrTeamType", 0);

        // The date text is shown as given; getSelectedMonth and getResultTitle later parse this
        // text and expect the "yyyy-MM" form.
        tvDate.setText(date);
        if (myOrTeamType == 1) {
            mPresenter.getResultData(riskType);
            setMyResultTitle(riskType);
        } else {
            mPresenter.getTeamResultData(riskType);
            setTeamResultTitle(riskType);
        }
        mPresenter.getTeamMemberResult(riskType);
        // On a pick, the month is written into tvDate as "yyyy-MM" before the same requests as
        // above are repeated, so getSelectedMonth and getResultTitle already return the new month.
        timePicker = DialogUtils.getTimePicker(this, 2020, 7, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvDate.setText(new UIUtils().getTime(date, "yyyy-MM"));
                if (myOrTeamType == 1) {
                    mPresenter.getResultData(riskType);
                } else {
                    mPresenter.getTeamResultData(riskType);
                }
                mPresenter.getTeamMemberResult(riskType);
            }
        }, R.color.white);
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);

        // Each tab gets its index as "tabId" plus the riskType; the Bundle is also kept in
        // pageArgs for showTeam.
        for (int i = 0; i < tabTitles.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("tabId", i);
            bundle.putInt("riskType", riskType);
            pageArgs.add(bundle);
            creator.add(tabTitles.get(i), TeamResultFragment.class, bundle);
        }
        pagerItems = creator.create();
        pagerAdapter = new com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter(getSupportFragmentManager(), pagerItems);
        viewpager.setAdapter(pagerAdapter);
        tablayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup viewGroup, int position, androidx.viewpager.widget.PagerAdapter adapter) {
                // Each tab's text is made half the screen wide, so the two tabs span the width; on
                // a 1080 px screen each text view is 540 px.
                View view = LayoutInflater.from(TeamResultActivity.this).inflate(R.layout.item_tab_double_text, null);

                TextView tv_tab_txt = view.findViewById(R.id.tv_tab_txt);
                TextView total_count = view.findViewById(R.id.tv_total_count);

                ViewGroup.LayoutParams txtLp = tv_tab_txt.getLayoutParams();
                txtLp.width = com.jess.arms.utils.ArmsUtils.getScreenWidth(TeamResultActivity.this) / 2;
                tv_tab_txt.setLayoutParams(txtLp);
                tv_tab_txt.setText(pagerAdapter.getPageTitle(position));
                return view;
            }
        });
        // A tab click records the index and scrolls the pager to it with animation.
        tablayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                currentTabIndex = position;
                viewpager.setCurrentItem(position, true);
            }
        });
        // The tab provider and click listener are set before the pager is attached, since
        // SmartTabLayout creates its tabs when the pager is attached.
        tablayout.setViewPager(viewpager);
        viewpager.setCurrentItem(0);
        // Swiping pages keeps currentTabIndex in step, since tab clicks alone would miss swipes.
        tablayout.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTabIndex = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The empty-state view is built once here; refreshTeam clears its container and adds it
        // again.
        notResultView = LayoutInflater.from(this).inflate(R.layout.item_not_result_view, null);
        ((ImageView) notResultView.findViewById(R.id.iv_notresult_bg)).setImageResource(R.drawable.bg_not_result_nomoney);
        TextView goFriends = notResultView.findViewById(R.id.tv_go_friends);
        ((TextView) notResultView.findViewById(R.id.tv_not_result_reason)).setText("目前还没有出单哦，要加油哦~");
        goFriends.setText("去购买");
        goFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes every activity except MainActivity, then posts a NativeJump tagged
                // "nativeJump" for a subscriber to handle.
                AppManager.getAppManager().killAll(MainActivity.class);
                EventBus.getDefault().post(new NativeJump("products"), "nativeJump");
            }
        });
    }

    @Override
    public void showResult(MyResultResponse result) {
        // Type 1 fills both premium fields; types 2 and 3 fill only the total and hide
        // linearTotalPrice.
        if (riskType == 1) {
            tvTotalPrice.setText(result.getLifeScalePremium());
            tvPricePremium.setText(result.getLifeValuePremium());
        } else if (riskType == 2) {
            tvTotalPrice.setText(result.getNetPremium());
            linearTotalPrice.setVisibility(View.INVISIBLE);
        } else if (riskType == 3) {
            tvTotalPrice.setText(result.getNoLifePremium());
            linearTotalPrice.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.linear_date, R.id.radio_show})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_date:
                timePicker.show(tvDate, true);
                break;
            case R.id.radio_show:
                // A RadioButton does not uncheck itself when clicked, so the state is kept in
                // isRevealed and written back to the button.
                isRevealed = !isRevealed;
                mRadioShow.setChecked(isRevealed);
                // Nothing is pushed until showTeam has stored a response; pages not yet built are
                // skipped by the null check.
                if (teamResponse != null) {
                    for (int i = 0; i < tabTitles.size(); i++) {
                        if (pagerAdapter.getPage(i) != null) ((TeamResultFragment) pagerAdapter.getPage(i)).refreshTeam(isRevealed, teamResponse, getSelectedMonth());
                    }
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void showTeam(MyTeamResponse result) {
        // Cached so the radio toggle can push the same data to the pages again.
        teamResponse = result;
        linear_content.setVisibility(View.VISIBLE);
        linear_not_result.setVisibility(View.GONE);
        for (int i = 0; i < tabTitles.size(); i++) {
            // A page not built yet reads the team from its arguments when it is.
            pageArgs.get(i).putSerializable("myTeamResponse", result);
            if (pagerAdapter.getPage(i) != null) ((TeamResultFragment) pagerAdapter.getPage(i)).updateTeamData(result, getSelectedMonth());
        }
    }

    // month part of the "yyyy-MM" date text, e.g. "07月"
    public String getSelectedMonth() {
        // The text is split on dashes: a second part "07" gives "07月", while text with no dash or
        // an empty second part gives "".
        String[] split = tvDate.getText().toString().split("-");
        if (split.length > 1 && !com.jess.arms.utils.ArmsUtils.isEmpty(split[1])) {
            return split[1] + "月";
        }
        return "";
    }

    @Override
    public String getResultTitle() {
        // Dashes are removed, so "yyyy-MM" becomes "yyyyMM"; text without a dash is returned
        // unchanged.
        String time = tvDate.getText().toString();
        if (time.contains("-")) {
            return time.replace("-", "");
        }
        return time;
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog, and hideLoading dismisses only the last one stored.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public boolean useEventBus() {
        // Returning true makes the base activity register with EventBus, which the @Subscriber
        // method below needs.
        return true;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the result component from the app component and this activity as the view module,
        // then injects into this activity.
        ResultComponent.Builder builder = DaggerMyResultComponent.builder();
        builder.appComponent(appComponent);
        builder.resultModule(this);
        builder.build().injectTeamResultActivity(this);
    }

    @Override
    public void refreshTeam() {
        //团队无数据
        linear_not_result.setVisibility(View.VISIBLE);
        linear_not_result.removeAllViews();//避免重复添加布局
        linear_content.setVisibility(View.GONE);
        // Shows the same inflated empty-state view each time; the removeAllViews above keeps it
        // from gaining a second parent.
        linear_not_result.addView(notResultView);
    }

    @Subscriber(tag = "teamresultcount")
    public void onRefreshData(ObjTip objTip) {
        // getNewProTip picks the tab and getNewArticleTip becomes the count; the count view comes
        // from the layout inflated in createTabView.
        TextView total_count = tablayout.getTabAt(objTip.getNewProTip()).findViewById(R.id.tv_total_count);
        total_count.setText("" + objTip.getNewArticleTip());
    }
}
