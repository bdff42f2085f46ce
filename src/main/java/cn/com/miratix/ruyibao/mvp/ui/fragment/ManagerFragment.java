/*
 * Shows yesterday's premium figures and new-member counts for either the personal or the team
 * view, switched by two radio buttons, and opens the related detail screens. Data is requested
 * through the presenter on pull-to-refresh, whenever the fragment is unhidden and on a "loginIn"
 * event, and results arrive in showManager and showBredIcon. showManager caches the response in
 * managerResponse so tab clicks can redraw without a new request, and firstTeamSwitch makes the
 * counts animate only on the first team switch that has data. refreshRankState runs on resume and
 * on unhide; it shows or hides the team entries by rank level and then asks for the bred icon
 * flags.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.ManagerView;
import cn.com.miratix.ruyibao.di.DaggerManagerComponent;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredIconResponse;
import cn.com.miratix.ruyibao.mvp.presenter.ManagerPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyContactsActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyResultActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyTeamsActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.BredResultActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.BredTeamActivity;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import org.simple.eventbus.Subscriber;

/**
 * 管理页面
 */
public class ManagerFragment extends BaseFragment<ManagerPresenter> implements ManagerView, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_left_back)
    ImageView mImgLeftBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    /**
     * radio_team and radio_personal are checked by hand in onClick and onRefreshData, and
     * showManager reads their checked states to pick which figures to show.
     */
    @BindView(R.id.radio_team)
    RadioButton radio_team;
    @BindView(R.id.radio_personal)
    RadioButton radio_personal;
    @BindView(R.id.tv_premium)
    TextView tvPremium;
    @BindView(R.id.tv_price_confirmed)
    TextView tvPriceConfirmed;
    @BindView(R.id.tv_net_sales_premium)
    TextView tvNetSalesPremium;
    @BindView(R.id.tv_no_life_premium)
    TextView tvNoLifePremium;
    @BindView(R.id.constrain_life_insurance)
    ConstraintLayout constrainLifeInsurance;
    @BindView(R.id.constrain_not_life)
    ConstraintLayout constrainNotLife;
    @BindView(R.id.constrain_net_sales)
    ConstraintLayout constrainNetSales;
    @BindView(R.id.tv_my_results)
    TextView tvMyResults;
    @BindView(R.id.tv_team_results)
    TextView tvTeamResults;
    @BindView(R.id.tv_yestoday_add)
    TextView tvYestodayAdd;
    @BindView(R.id.tv_total_add)
    TextView tvTotalAdd;
    /**
     * Last response given to showManager. Tab clicks redraw from it, and while it is still null
     * they only restyle the buttons.
     */
    private ManagerResponse managerResponse;
    @BindView(R.id.linear_small_helper)
    LinearLayout linear_small_helper;
    @BindView(R.id.tv_my_recommend)
    TextView mTvMyRecommend;
    @BindView(R.id.tv_n_area_recommend)
    TextView tv_n_area_recommend;
    @BindView(R.id.tv_my_team)
    TextView mTvMyTeam;
    @BindView(R.id.constraintResultLayout)
    ConstraintLayout mConstraintResultLayout;
    @BindView(R.id.tv_bred_team)
    TextView tv_bred_team;
    @BindView(R.id.tv_bred_results)
    TextView tv_bred_results;
    @BindView(R.id.ll_manpower_manager)
    ConstraintLayout mllManpowerManager;
    /**
     * Holds both tab buttons; refreshRankState removes it from layout with GONE when the rank
     * level is below 300.
     */
    @BindView(R.id.radioGroup)
    ConstraintLayout radioGroup;

    public static ManagerFragment newInstance() {
        return new ManagerFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_news_manager, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the module and injects it; the
        // mPresenter calls made elsewhere rely on this having run first.
        DaggerManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setBackgroundColor(mContext.getColor(R.color.txt_color_2e50ff));
        mToolbarTitle.setTextColor(mContext.getColor(R.color.white));
        mImgLeftBack.setVisibility(View.GONE);
        mToolbarTitle.setText("日常管理");

        // Header and footer both finish instantly with a finish duration of 0, and the header
        // hides the last-refresh time.
        com.scwang.smartrefresh.layout.header.ClassicsHeader mClassicsHeader = new com.scwang.smartrefresh.layout.header.ClassicsHeader(mContext);
        mClassicsHeader.setAccentColor(mContext.getColor(R.color.txt_color_2e50ff));
        mClassicsHeader.setPrimaryColor(mContext.getColor(R.color.txt_color_2e50ff));
        mClassicsHeader.setFinishDuration(0);
        mClassicsHeader.setEnableLastTime(false);
        // With zero title size, drawable size and drawable margin, the load-more footer shows only
        // its background color, and onLoadMore closes it at once.
        com.scwang.smartrefresh.layout.footer.ClassicsFooter classicsFooter = new com.scwang.smartrefresh.layout.footer.ClassicsFooter(mContext);
        classicsFooter.setPrimaryColor(mContext.getColor(R.color.bg_color_f2f3f5));
        classicsFooter.setFinishDuration(0);
        classicsFooter.setTextSizeTitle(0.0f);
        classicsFooter.setDrawableSize(0.0f);
        classicsFooter.setDrawableMarginRight(0.0f);
        refreshlayout.setRefreshHeader(mClassicsHeader);
        refreshlayout.setRefreshFooter(classicsFooter);

        refreshlayout.setOnRefreshLoadMoreListener(this);

        //修改RadioButton部分文字颜色以及大小
        UIUtils.changeTextColorAndSize(radio_personal, mContext.getColor(R.color.text_color_c0c4cc), 2,
                radio_personal.getText().length(), ArmsUtils.sp2px(mContext, 10.0f));
        // Initial colors match those the radio_personal case sets: personal's text from character
        // index 2 to the end in c0c4cc, team's in white, both at 10sp.
        UIUtils.changeTextColorAndSize(radio_team, mContext.getColor(R.color.white), 2,
                radio_team.getText().length(), ArmsUtils.sp2px(mContext, 10.0f));
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The refresh indicator is closed right after the request is issued, not when showManager
        // later receives data.
        mPresenter.getManagerData();
        refreshlayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // There is no paging, so load-more is closed immediately.
        refreshlayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showManager(ManagerResponse obj) {
        // A null response leaves every view and the cache untouched.
        if (obj != null) {
            // The member counts and the performance texts follow the checked tab.
            if (radio_personal.isChecked()) {
                setCountText(tvYestodayAdd, obj.getYesterdayAddMember(), false);
                setCountText(tvTotalAdd, obj.getTotalAddMember(), false);

            } else {
                setCountText(tvYestodayAdd, obj.getYesterdayAddTeamMember(), false);
                setCountText(tvTotalAdd, obj.getTotalAddTeamMember(), false);
            }

            // Cached before the early return below, so both tabs can later redraw from it.
            managerResponse = obj;
            if (radio_team.isChecked()) {
                // Team values overwrite all four texts even when they are empty, unlike the
                // personal branch below.
                setPerformanceTexts(obj.getYesterdayTeamPerformanceLifeVaule(), obj.getYesterdayTeamPerformanceLife(),
                        obj.getYesterdayTeamPerformanceNet(), obj.getYesterdayTeamPerformanceNoLife(), obj.getYesterdayTeamPerformanceCar());
                return;
            }
            // Each text is replaced only when ArmsUtils.isEmpty is false for the new value, so earlier
            // text stays otherwise.
            if (!ArmsUtils.isEmpty(obj.getYesterdayPerformanceLife())) {
                tvPremium.setText(obj.getYesterdayPerformanceLife());
            }
            if (!ArmsUtils.isEmpty(obj.getYesterdayPerformanceLifeValue())) {
                tvPriceConfirmed.setText(obj.getYesterdayPerformanceLifeValue());
            }
            if (!ArmsUtils.isEmpty(obj.getYesterdayPerformanceNoLife())) {
                tvNoLifePremium.setText(obj.getYesterdayPerformanceNoLife());
            }
            if (!ArmsUtils.isEmpty(obj.getYesterdayPerformanceNet())) {
                tvNetSalesPremium.setText(obj.getYesterdayPerformanceNet());
            }

        }
    }


    @OnClick({R.id.tv_my_results, R.id.tv_my_recommend, R.id.tv_message,
            R.id.tv_team_results, R.id.tv_my_team, R.id.tv_n_area_recommend,
            R.id.tv_bred_results, R.id.tv_bred_team,
            R.id.radio_personal, R.id.radio_team})
    public void onClick(View view) {
        // RadioButton is a TextView subclass, so tab clicks are also reported to starEvent, with
        // the button's label as the text.
        if (view instanceof TextView) {
            mPresenter.starEvent(4, ManagerFragment.class.getSimpleName(), "管理", ((TextView) view).getText().toString(), 0);
        }
        switch (view.getId()) {
            case R.id.tv_my_results:
                // intent is declared in this case and reused by plain assignment in later cases,
                // which share the switch block's scope.
                Intent intent = new Intent(mContext, MyResultActivity.class);
                intent.putExtra("type", 1);
                ArmsUtils.startActivity(intent);

                break;
            case R.id.tv_bred_results://组织发展绩效
                ArmsUtils.startActivity(BredResultActivity.class);
                break;
            case R.id.tv_bred_team://组织发展组织信息
                ArmsUtils.startActivity(BredTeamActivity.class);
                break;
            case R.id.radio_team://团队
                // Both check states are set explicitly so that showManager, which reads them,
                // later sees only the team button checked.
                radio_personal.setChecked(false); //指定checkbox为未选中状态
                radio_team.setChecked(true);//指定checkbox为选中状态

                //修改RadioButton部分文字颜色以及大小
                UIUtils.changeTextColorAndSize(radio_personal, mContext.getColor(R.color.white), 2,
                        radio_personal.getText().length(), ArmsUtils.sp2px(mContext, 10.0f));
                // Colors swap relative to initData: personal's tail turns white and team's turns
                // c0c4cc. The selected label then grows to 16sp and the other drops to 14sp, since
                // setTextSize without a unit uses sp.
                UIUtils.changeTextColorAndSize(radio_team, mContext.getColor(R.color.text_color_c0c4cc), 2,
                        radio_team.getText().length(), ArmsUtils.sp2px(mContext, 10.0f));

                radio_team.setTextSize(16f);
                radio_personal.setTextSize(14);

                // Without data only the tab styling changes. Returning here also leaves
                // firstTeamSwitch true, so the animation waits for a switch made once data is
                // present.
                if (managerResponse == null) {
                    return;
                }

                setPerformanceTexts(managerResponse.getYesterdayTeamPerformanceLifeVaule(), managerResponse.getYesterdayTeamPerformanceLife(),
                        managerResponse.getYesterdayTeamPerformanceNet(), managerResponse.getYesterdayTeamPerformanceNoLife(), managerResponse.getYesterdayTeamPerformanceCar());

                // 仅第一次切换到团队时播放数字动画
                setCountText(tvYestodayAdd, managerResponse.getYesterdayAddTeamMember(), firstTeamSwitch);
                setCountText(tvTotalAdd, managerResponse.getTotalAddTeamMember(), firstTeamSwitch);

                // The flag is cleared after the first animated switch and is never set back to
                // true, so later switches write the counts directly. For example, a
                // getTotalAddTeamMember of 12 counts up from 0 to 12 on the first switch and is
                // written as "12" on later ones.
                if (firstTeamSwitch) {
                    firstTeamSwitch = false;
                }

                break;

            case R.id.radio_personal://个人
                radio_personal.setChecked(true);//指定checkbox为选中状态
                radio_team.setChecked(false); //指定checkbox为未选中状态

                //修改RadioButton部分文字颜色以及大小
                UIUtils.changeTextColorAndSize(radio_personal, mContext.getColor(R.color.text_color_c0c4cc), 2,
                        radio_personal.getText().length(), ArmsUtils.sp2px(mContext, 10.0f));
                UIUtils.changeTextColorAndSize(radio_team, mContext.getColor(R.color.white), 2,
                        radio_team.getText().length(), ArmsUtils.sp2px(mContext, 10.0f));

                radio_personal.setTextSize(16f);
                radio_team.setTextSize(14);

                if (managerResponse == null) {
                    return;
                }

                setPerformanceTexts(managerResponse.getYesterdayPerformanceLifeValue(), managerResponse.getYesterdayPerformanceLife(),
                        managerResponse.getYesterdayPerformanceNet(), managerResponse.getYesterdayPerformanceNoLife(), managerResponse.getYesterdayPerformanceCar());

                // The personal tab never animates its counts.
                setCountText(tvYestodayAdd, managerResponse.getYesterdayAddMember(), false);
                setCountText(tvTotalAdd, managerResponse.getTotalAddMember(), false);

                break;

            case R.id.tv_my_team:

                intent = new Intent(mContext, MyTeamsActivity.class);
                startActivity(intent);

                break;
            case R.id.tv_message:// 消息
                // When StatusUtils.compareToRank returns true for these codes, a popup anchored at
                // the clicked view is shown; otherwise the message page opens in ShowWebActivity.
                // findViewById on a view returns the view itself when its own id matches.
                if (StatusUtils.compareToRank(getActivity(), "001", "101", "103", "105")) {
                    mPresenter.initPop(view.findViewById(R.id.tv_message));
                } else {
                    openWebPage(ShowWebActivity.class, "/manage/mailMsg/sendMsg");
                }
                break;
            case R.id.tv_my_recommend://我的推荐
                intent = new Intent(mContext, MyContactsActivity.class);
                intent.putExtra("recommendType", 1);
                startActivity(intent);

                break;

            case R.id.tv_n_area_recommend://异地推荐
                intent = new Intent(mContext, MyContactsActivity.class);
                intent.putExtra("recommendType", 2);
                startActivity(intent);

                break;
            case R.id.tv_team_results://团队绩效
                intent = new Intent(mContext, MyResultActivity.class);
                intent.putExtra("type", 2);
                ArmsUtils.startActivity(intent);

                break;
            default:
                break;
        }
    }

    private void setPerformanceTexts(String premium, String value, String netSales, String noLifePremium, String car) {
        // The first argument goes to tvPriceConfirmed and the second to tvPremium, the same
        // pairing showManager uses in its personal branch. Values are set as given, including null
        // or empty ones.
        tvPriceConfirmed.setText(premium);
        tvPremium.setText(value);
        tvNetSalesPremium.setText(netSales);
        tvNoLifePremium.setText(noLifePremium);
    }

    private void updateTeamVisibility(boolean visible) {
        // Team entries become INVISIBLE and keep their layout space, while the helper row and the
        // tab container become GONE and are removed from layout.
        mTvMyTeam.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        tvTeamResults.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        linear_small_helper.setVisibility(visible ? View.VISIBLE : View.GONE);
        radioGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes a boxed Integer so a missing count can be replaced before it is unboxed for
     * animateNumber or turned into text.
     */
    private void setCountText(TextView textView, Integer value, boolean animate) {
        // When ArmsUtils.isNull holds for the value, 0 is shown, so the view never prints a missing
        // count.
        if (ArmsUtils.isNull(value)) {
            value = 0;
        }
        if (animate) {
            animateNumber(textView, value);
        } else {
            textView.setText(String.valueOf(value));
        }
    }

    private void openWebPage(Class<?> cls, String url) {
        // Passes the page path as "loadurl" and sets "identification" to "manage".
        Intent intent = new Intent(mContext, cls);
        intent.putExtra("loadurl", url);
        intent.putExtra("identification", "manage");
        startActivity(intent);
    }

    private void animateNumber(TextView textView, int toValue) {
        // Counts from 0 to toValue over 300 ms at constant speed; for example, a toValue of 12
        // shows 6 at 150 ms. A negative toValue counts down from 0, and each call starts a
        // separate animator.
        ValueAnimator animator = ValueAnimator.ofInt(0, toValue);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 更新TextView的文本
                String animatedValue = Integer.toString((int) animation.getAnimatedValue());
                textView.setText(animatedValue);
            }
        });
        animator.start();
    }

    /**
     * Stays true until the first team switch made while managerResponse is set; it is read and
     * cleared only in the radio_team case.
     */
    private boolean firstTeamSwitch = true;


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads rank state and data each time the fragment is shown again, because a plain show
        // of a hidden fragment does not call onResume.
        if (!hidden) {
            refreshRankState();
            mPresenter.getManagerData();
        }
    }

    @Subscriber(tag = "loginOut")
    public void onRefreshData(NativeJump message) {
        // Subscribes to the "loginOut" tag but acts only when the event name is "loginIn": it
        // reloads data and resets the check states to the personal tab.
        if ("loginIn".equals(message.getName())) {
            mPresenter.getManagerData();
            radio_personal.setChecked(true); //指定checkbox为选中状态
            radio_team.setChecked(false);//指定checkbox为未选中状态
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 刷新权限
        refreshRankState();
    }

    private void refreshRankState() {
        // 职级不低于300时显示团队相关入口
        if (!TextUtils.isEmpty(StatusUtils.getRankStatus(mContext))) {
            // Rank status must be numeric text, because Integer.parseInt throws otherwise. For
            // example, "300" shows the team entries and "299" hides them; an empty rank changes
            // nothing and sends no icon request.
            int rankLevel = Integer.parseInt(StatusUtils.getRankStatus(mContext));
            updateTeamVisibility(rankLevel >= 300);

            // The team entries are already shown or hidden before this check. Only the bred icon
            // request is skipped when ArmsUtils.isEmpty is true for the access token.
            if (ArmsUtils.isEmpty(StatusUtils.getAccessToken(mContext))) {
                return;
            }
            // 组织发展组织绩效列表图标展示判定接口
            mPresenter.getBredIconIsVisible();

        }
    }

    /**
     * 组织发展组织绩效列表图标展示
     */
    @Override
    public void showBredIcon(BredIconResponse response) {

        // A null response keeps the current visibility. Each flag is null-checked before the
        // comparison with 1 so a missing flag never unboxes null, and any value other than 1 makes
        // the entry INVISIBLE while keeping its space.
        if (response != null) {
            //1-显示
            tv_bred_team.setVisibility(response.getIsDisplayGrowTeam() != null && response.getIsDisplayGrowTeam() == 1 ? View.VISIBLE : View.INVISIBLE);
            tv_bred_results.setVisibility(response.getIsDisplayGrowTeamPerformance() != null && response.getIsDisplayGrowTeamPerformance() == 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
