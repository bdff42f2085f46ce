/*
 * Shows the signed-in member's profile screen: initData adds setting and message icons to the
 * toolbar and fills name, avatar, area and badges from values read through StatusUtils, and each
 * onResume asks MePresenter for the DingDou count, capital, honor levels and medal count, which
 * return through the PersonalCenterView callbacks and fill their views. Taps go through two
 * ButterKnife handlers: onClick records an event and opens a web route or activity, while
 * onPassWordClick either navigates at once or first asks the presenter for a password dialog. The
 * passwordVisible flag is shared by the eye toggle and the capital and DingDou callbacks, which
 * cache their formatted text so the toggle can mask or restore figures without a new request.
 * Event-bus subscribers update the message badge and rerun refreshUserInfo.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.PersonalCenterView;
import cn.com.miratix.ruyibao.di.component.DaggerMeComponent;
import cn.com.miratix.ruyibao.di.MeComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.DingDouResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.NotifyCationResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.BaseMedalResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MePresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.CollectActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ContractOursActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.CooperationCompanyActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.DingDouActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ExpirationReminderActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.HelperInfoActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.HonorDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MedalWallActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyInformationActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MySettingActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.RenewalReminderActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShareQrActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SignInActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.CustomerManagerActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.msg.MyMsgActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.LifeInsuranceActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.MyIncomeActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.MyWalletActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.AttachButton;
import cn.com.miratix.ruyibao.mvp.ui.widget.guide.GuideBuilder;
import cn.com.miratix.ruyibao.mvp.ui.widget.guide.GuideManager;
import cn.com.miratix.ruyibao.mvp.ui.widget.guide.GuideOptions;
import cn.com.miratix.ruyibao.mvp.ui.widget.guide.HighLight;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.badge.QBadgeView;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import org.simple.eventbus.Subscriber;

/**
 * 我的
 */
public class MeFragment extends BaseFragment<MePresenter> implements PersonalCenterView {
    @BindView(R.id.btn_sign)
    AttachButton btnSign;
    /**
     * Root ConstraintLayout whose constraint set updateConstraintMargin clones and rewrites to
     * move constraintinfo vertically.
     */
    @BindView(R.id.constraintcontent)
    ConstraintLayout constraintcontent;
    @BindView(R.id.constraintinfo)
    ConstraintLayout constraintinfo;
    //选配静态图片资源为爱心等级
    private int[] loveStarIcons = {R.drawable.ic_honor_stars_1, R.drawable.ic_honor_stars_2};
    private int[] loveYellowIcons = {R.drawable.ic_honor_love_yellow_1, R.drawable.ic_honor_love_yellow_2};
    private int[] lovePinkIcons = {R.drawable.ic_honor_love_pink_1, R.drawable.ic_honor_love_pink_2};
    private int[] loveBlueIcons = {R.drawable.ic_honor_love_blue_1, R.drawable.ic_honor_love_blue_2};
    /**
     * The red love array has three entries and the other love arrays have two, so showHonor can
     * index a red count of 1 to 3 and a count of 1 to 2 for the other love levels.
     */
    private int[] loveRedIcons = {R.drawable.ic_honor_love_red_1, R.drawable.ic_honor_love_red_2, R.drawable.ic_honor_love_red_3, };
    /**
     * Reset to this default at the start of every showHonor call, so a response with every love
     * count at zero shows the default icon.
     */
    private int loveLevelIcon = R.drawable.ic_honor_default;
    //选配静态图片资源为荣誉皇冠等级
    private int crownLevelIcon = R.drawable.ic_honor_crown_default;
    /**
     * Despite the star name these are yellow crown drawables; showHonor uses them for
     * watchAngelLevel.star.
     */
    private int[] crownStarIcons = {R.drawable.ic_honor_crown_yellow_1, R.drawable.ic_honor_crown_yellow_2};
    private int[] crownPinkIcons = {R.drawable.ic_honor_crown_pink_1, R.drawable.ic_honor_crown_pink_2};
    private int[] crownBlueIcons = {R.drawable.ic_honor_crown_blue_1, R.drawable.ic_honor_crown_blue_2};
    private int[] crownRedIcons = {R.drawable.ic_honor_crown_red_1, R.drawable.ic_honor_crown_red_2};
    /**
     * Three entries, used for watchAngelLevel.redJewel, so a red count of 1 to 3 can be indexed
     * here while the other crown arrays take 1 to 2.
     */
    private int[] crownBlackIcons = {R.drawable.ic_honor_crown_black_1, R.drawable.ic_honor_crown_black_2, R.drawable.ic_honor_crown_black_3};
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbar;
    @BindView(R.id.img_left_back)
    ImageView img_left_back;
    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.tv_auth_type)
    TextView tvAuthType;
    @BindView(R.id.iv_user_photo)
    ImageView ivUserPhoto;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_work_number)
    TextView tvUserWorkNum;
    @BindView(R.id.iv_general_vip)
    ImageView ivGeneralVip;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_usable_blance)
    TextView mTvUsableBlance;
    @BindView(R.id.tv_total_assets)
    TextView mTvTotalAssets;
    @BindView(R.id.linear_money)
    LinearLayout mLinearMoney;
    @BindView(R.id.tv_dingdou_count)
    TextView mTvDingdouCount;
    @BindView(R.id.linear_dingdou)
    LinearLayout mLinearDingdou;
    @BindView(R.id.linear_earnings)
    LinearLayout mLinearEarnings;
    @BindView(R.id.iv_honor_crown_level)
    ImageView ivHonorCrownLevel;
    @BindView(R.id.iv_honor_stars_level)
    ImageView ivHonorStarsLevel;
    @BindView(R.id.iv_eyes)
    ImageView ivEyes;
    @BindView(R.id.iv_query_all)
    ImageView ivQueryAll;
    @BindView(R.id.iv_query_all_money)
    ImageView ivQueryAllMoney;
    @BindView(R.id.tv_medal_count)
    TextView tvMedalCount;
    @BindView(R.id.rl_medal)
    RelativeLayout rl_medal;
    @BindView(R.id.linear_honor)
    LinearLayout linearHonor;
    @BindView(R.id.tv_order_query)
    TextView mTvOrderQuery;
    @BindView(R.id.tv_wait_pay)
    TextView tvWaitPay;
    @BindView(R.id.tv_my_plan_book)
    TextView mTvMyPlanBook;
    @BindView(R.id.tv_wait_renewal)
    TextView tvWaitRenewal;
    @BindView(R.id.tv_already_insured)
    TextView tvAlreadyInsured;
    @BindView(R.id.tv_test_book)
    TextView mTvTestBook;
    @BindView(R.id.tv_contracts_ours)
    TextView tvContractsOurs;
    @BindView(R.id.tv_use_agreement)
    TextView tvUseAgreement;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.tv_about_ours)
    TextView tvAboutOurs;
    @BindView(R.id.tv_my_commission)
    TextView mTvMyCommission;
    @BindView(R.id.tv_custom_manager)
    TextView mTvCustomManager;
    @BindView(R.id.tv_cooperation_company)
    TextView tvCooperationCompany;
    @BindView(R.id.tv_collection)
    TextView mTvCollection;
    @BindView(R.id.rv_results_analyze)
    RelativeLayout rvResultsAnalyze;
    @BindView(R.id.tv_hint_use)
    TextView mTvHintUse;
    @BindView(R.id.tv_order_action)
    TextView tvOrderAction;
    @BindView(R.id.tv_test_warning)
    TextView mTvTestWarning;
    @BindView(R.id.tv_hint_use_report)
    TextView mTvHintUseReport;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.tv_bmi_calculator)
    TextView tv_bmi_calculator;
    @BindView(R.id.tv_ompound_calculator)
    TextView tv_ompound_calculator;
    /**
     * Created in initData and bound to llIncludeView only when the first type-0 message count
     * event arrives.
     */
    private QBadgeView msgBadge;
    private ImageView messageIcon;
    /**
     * Assigned in setupFragmentComponent and dereferenced by refreshUserInfo, so it must be set
     * before initData runs.
     */
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    /**
     * Takes no arguments and sets no Bundle; all data is read later from StatusUtils, DataHelper
     * and the presenter.
     */
    public static MeFragment newInstance() {
        MeFragment fragment = new MeFragment();
        return fragment;
    }

    /**
     * Handles taps that need no password. Views not listed here but listed on onPassWordClick take
     * the password path instead.
     */
    @OnClick({R.id.img_left_back, R.id.tv_contracts_ours, R.id.tv_about_ours, R.id.tv_use_agreement,
            R.id.tv_cooperation_company, R.id.tv_privacy_policy, R.id.iv_user_photo, R.id.iv_query_all,
            R.id.tv_order_action, R.id.tv_wait_pay, R.id.tv_already_insured, R.id.tv_wait_renewal,
            R.id.iv_general_vip, R.id.btn_sign, R.id.tv_order_query, R.id.tv_collection, R.id.tv_custom_manager,
            R.id.tv_my_plan_book, R.id.tv_test_book, R.id.tv_bmi_calculator, R.id.tv_ompound_calculator,
            R.id.linear_honor, R.id.rl_medal, R.id.tv_card})
    public void onClick(View view) {
        // A tapped TextView records its on-screen label as the event name, so changing a label's
        // text changes the recorded event; image views such as iv_query_all and iv_user_photo log
        // their own fixed names below.
        if (view instanceof TextView){
            mPresenter.starEvent(4, MeFragment.class.getSimpleName(), "我的", ((TextView) view).getText().toString(), 0);
        }
        Intent intent;
        // Ids with no case here record only the event above and open nothing.
        switch (view.getId()) {
            case R.id.iv_query_all:
                mPresenter.starEvent(4, MeFragment.class.getSimpleName(), "我的", "查看全部订单", 0);
                openWebOrActivity(ShowWebActivity.class, "/produce/proOrderList");
                break;
            case R.id.tv_bmi_calculator:
                openWebOrActivity(ShowWebActivity.class, "/tools/BMICal");
                break;
            case R.id.tv_ompound_calculator:
                openWebOrActivity(ShowWebActivity.class, "/tools/comInterCal");
                break;
            case R.id.iv_general_vip:
                StatusUtils.goIntent(mContext, "member");
                break;
            case R.id.tv_order_query:
                openWebOrActivity(ShowWebActivity.class, "/tools/orderList");
                break;
            case R.id.img_left_back:
                // The QR share screen opens only when the presenter's checkAuthStatus returns
                // true; otherwise the tap does nothing.
                if (mPresenter.checkAuthStatus()) {
                    mPresenter.starEvent(4, MeFragment.class.getSimpleName(), "我的", "二维码分享", 0);
                    ArmsUtils.startActivity(ShareQrActivity.class);
                }
                break;
            case R.id.tv_wait_pay:
                openWebOrActivity(ShowWebActivity.class, "/produce/proOrderList?status=1");
                break;
            case R.id.btn_sign:
                mPresenter.starEvent(4, MeFragment.class.getSimpleName(), "我的", "签到", 0);
                ArmsUtils.startActivity(SignInActivity.class);
                break;
            case R.id.iv_user_photo:
                mPresenter.starEvent(4, MeFragment.class.getSimpleName(), "我的", "头像", 0);
                ArmsUtils.startActivity(MyInformationActivity.class);
                break;
            case R.id.tv_wait_renewal:
                openWebOrActivity(RenewalReminderActivity.class, "/produce/proOrderList?status=20");
                break;
            case R.id.tv_already_insured:
                openWebOrActivity(ShowWebActivity.class, "/produce/proOrderList?status=8");
                break;
            case R.id.tv_contracts_ours:
                openWebOrActivity(ContractOursActivity.class, "/linkUSl");
                break;
            case R.id.tv_use_agreement:
                openWebOrActivity(ShowWebActivity.class, "/loginAgreement");
                break;
            case R.id.tv_privacy_policy:
                openWebOrActivity(ShowWebActivity.class, "/home/userAgreeDir/privacyPolicy");
                break;
            case R.id.tv_about_ours:
                // "About us" shows a bundled asset page through HelperInfoActivity, passing its
                // title and page path as the "title" and "htmlurl" extras, and goes through
                // launchActivity.
                intent = new Intent(mContext, HelperInfoActivity.class);
                intent.putExtra("title", "关于我们");
                intent.putExtra("htmlurl", "file:///android_asset/aboutours.html");
                launchActivity(intent);
                break;
            case R.id.tv_test_book:
                //判断是否开启AI测评，变更按钮状态
                if (DataHelper.getIntergerSF(mContext, "openAiFlag") == 1) {
                    openWebOrActivity(ShowWebActivity.class, "/diagnosis/diaAnalysis");
                } else {
                    // When the stored "openAiFlag" is anything but 1, no page opens; the view is
                    // passed to UIUtils.disabledView with 1000 ms and the hint view is shown
                    // instead.
                    UIUtils.disabledView(view, 1000L);
                    com.jess.arms.utils.HintViewUtils.showHint(mTvHintUseReport);
                }
                break;
            case R.id.tv_my_plan_book: {
                openWebOrActivity(ShowWebActivity.class, "/manage/prospectus/list");
            }
            break;
            case R.id.linear_honor:
                ArmsUtils.startActivity(HonorDetailActivity.class);
                break;
            case R.id.rl_medal:
                ArmsUtils.startActivity(MedalWallActivity.class);
                break;
            case R.id.tv_order_action:
                openWebOrActivity(ShowWebActivity.class, "/produce/proOrderList?status=3");
                break;
            case R.id.tv_cooperation_company:
                ArmsUtils.startActivity(CooperationCompanyActivity.class);
                break;
            case R.id.tv_custom_manager:
                ArmsUtils.startActivity(CustomerManagerActivity.class);
                break;
            case R.id.tv_collection:
                ArmsUtils.startActivity(CollectActivity.class);
                break;
            case R.id.tv_card:
                openWebOrActivity(ShowWebActivity.class, "/qycard/list");
                break;
        }
    }

    /**
     * Every member-side route passes the same "member" tag to StatusUtils.goIntent along with the
     * target class and path, the same value the message icon puts in its "identification" extra.
     */
    private void openWebOrActivity(Class clz, String url) {
        StatusUtils.goIntent(mContext, clz, "member", url);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view is returned for the framework to attach.
        return inflater.inflate(R.layout.fragment_me, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The toolbar's back-image view is turned into a QR icon; its taps still reach onClick
        // under img_left_back and open the QR share screen.
        img_left_back.setImageResource(R.drawable.ic_me_qrcode);
        toolbar.setBackgroundColor(getResources().getColor(R.color.txt_color_2e50ff));
        ImageView ivSetting = createIconView(R.drawable.ic_setting);
        messageIcon = createIconView(R.drawable.ic_message);
        // Adding order places the setting icon before the message icon in llIncludeView.
        llIncludeView.addView(ivSetting);
        llIncludeView.addView(messageIcon);
        ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped view is passed to UIUtils.disabledView with 1500 ms before the event
                // is recorded and settings open.
                UIUtils.disabledView(v, 1500L);
                mPresenter.starEvent(4, MeFragment.class.getSimpleName(), "我的", "设置", 0);
                Intent intent = new Intent();
                intent.setClass(mContext, MySettingActivity.class);
                startActivity(intent);
            }
        });
        messageIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.starEvent(4, MeFragment.class.getSimpleName(), "我的", "消息", 0);
                Intent intent = new Intent(mContext, MyMsgActivity.class);
                intent.putExtra("identification", "member");
                startActivity(intent);
            }
        });
        // The badge must exist before any "msgcount" event arrives, since onMsgCount uses it
        // without a null check.
        msgBadge = new QBadgeView(mContext);
        // Called after the toolbar is set up; it relies on imageLoader having been injected
        // already.
        refreshUserInfo();
    }

    /**
     * This pins constraintinfo's top to the parent top with the given margin in dp, converted to
     * pixels through ArmsUtils.dip2px. The constraints are cloned from constraintcontent and applied back to
     * it, so the other constraints are kept.
     */
    public void updateConstraintMargin(int margin) {
        ConstraintSet set = new ConstraintSet();
        set.clone(constraintcontent);
        // Connecting the top side replaces any earlier top anchor for constraintinfo, so calling
        // this again with 108 or 178 moves the block rather than adding a second constraint.
        set.connect(constraintinfo.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        set.setMargin(constraintinfo.getId(), ConstraintSet.TOP, ArmsUtils.dip2px(mContext, margin));
        set.applyTo(constraintcontent);
    }

    //刷新用户数据
    private void refreshUserInfo() {
        // When compareAuthType matches "05" or "10", the QR and VIP icons are hidden and
        // constraintinfo sits 108 dp from the top; otherwise both icons are shown and it sits 178
        // dp down.
        if (StatusUtils.compareAuthType(mContext, "05", "10")) {
            img_left_back.setVisibility(View.INVISIBLE);
            ivGeneralVip.setVisibility(View.GONE);
            updateConstraintMargin(108);
            // Inside this branch tvAuthType is shown only when the stored auth status is exactly
            // "10".
            if ("10".equals(StatusUtils.getAuthStatus(mContext))) {
                tvAuthType.setVisibility(View.VISIBLE);
            } else {
                tvAuthType.setVisibility(View.GONE);
            }
        } else {
            updateConstraintMargin(178);
            tvAuthType.setVisibility(View.GONE);
            img_left_back.setVisibility(View.VISIBLE);
            ivGeneralVip.setVisibility(View.VISIBLE);
        }
        // The warning row appears only when the auth status is "03" and the rank status is neither
        // "700" nor "701"; any other combination hides it.
        if ("03".equals(StatusUtils.getAuthStatus(mContext)) && !"700".equals(StatusUtils.getRankStatus(mContext)) && !"701".equals(StatusUtils.getRankStatus(mContext))) {
            UIUtils.setTextSingleDrawable(mTvTestWarning, null, null, null, mContext.getDrawable(R.drawable.ic_today_hint_));
            mTvTestWarning.setTextColor(mContext.getColor(R.color.txt_color_909399));
            mTvTestWarning.setVisibility(View.VISIBLE);
        } else {
            mTvTestWarning.setVisibility(View.GONE);
        }
        // The avatar uses the same default drawable as placeholder and error image, so a missing
        // or failed URL still shows it, with 4 dp rounded corners.
        com.jess.arms.http.imageloader.glide.GlideImageConfig.Builder configBuilder = com.jess.arms.http.imageloader.glide.GlideImageConfig.builder();
        configBuilder.imageView(ivUserPhoto);
        configBuilder.setPlaceholderResId(R.drawable.bg_default_avar);
        configBuilder.setErrorResId(R.drawable.bg_default_avar);
        configBuilder.imageRadius(ArmsUtils.dip2px(mContext, 4.0F));
        configBuilder.url(StatusUtils.getAvatar(mContext));
        imageLoader.loadImage(mContext, configBuilder.build());
        UIUtils.changeView(tvArea, StatusUtils.getServiceArea(mContext));
        // The work number is shown after the fixed "工号：" prefix.
        tvUserWorkNum.setText("工号：" + StatusUtils.getAccountId(mContext));
        tvUserName.setText(StatusUtils.getNickName(mContext));
        ivGeneralVip.setImageResource(StatusUtils.getRankDrawableId(mContext));
        //设置试测评icon是否开启
        UIUtils.setTextSingleDrawable(mTvTestBook, DataHelper.getIntergerSF(mContext, "openAiFlag") == 1 ? mContext.getDrawable(R.drawable.ic_report) : mContext.getDrawable(R.drawable.ic_assess_report_normal), null, null, null);
    }

    /**
     * Uses the host activity as the view's context and adds 5 dp left and 2 dp right padding so
     * the toolbar icons are spaced apart.
     */
    private ImageView createIconView(int icon) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageResource(icon);
        imageView.setPadding(ArmsUtils.dip2px(mContext, 5.0F), 0, ArmsUtils.dip2px(mContext, 2.0F), 0);
        return imageView;
    }

    @Override
    public void setLoadingState(boolean isLoading) {
        // The flag is stored before anything is shown; once true is saved, onHiddenChanged stops
        // calling getGuide on later unhides.
        DataHelper.putBoolean(mContext, "isFirstGuideShow", isLoading);
        // The guide is built only when isLoading is true and the fragment is not hidden, so a
        // guide requested while another tab is showing is not displayed.
        if (isLoading && !hidden) {
            GuideBuilder guideBuilder = GuideManager.with(this);
            guideBuilder.setAlwaysShow(true);
            guideBuilder.setLabel(MeFragment.class.getSimpleName());//当前对象名称
            GuideOptions guideOptions = GuideOptions.newInstance();
            // The guide highlights the user name in an 8 dp rounded rectangle over the
            // shadow-coloured background, using the inculde_me_guide layout.
            guideOptions.addHighLight(tvUserName, HighLight.Shape.ROUND_RECTANGLE, ArmsUtils.dip2px(mContext, 8.0F));
            guideOptions.setLayoutRes(R.layout.inculde_me_guide);
            guideOptions.setBackgroundColor(getResources().getColor(R.color.shadow));
            guideBuilder.addPage(guideOptions);
            guideBuilder.build().show();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection builds MeComponent with this fragment as the module target, which supplies
        // mPresenter; imageLoader is taken afterwards from the same AppComponent.
        MeComponent.Builder builder = DaggerMeComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // This is passed on to ArmsUtils.startActivity so that the fragment's own navigation, such as "about us",
        // goes through the shared launcher.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        // Returns the manager this fragment is attached to, so it can be null when the fragment is
        // not attached.
        return getFragmentManager();
    }

    @Override
    public void setSelectedTab(int index) {
        // The index is treated as a view id, so only values matching a navigateByViewId case have
        // any effect; for example, passing R.id.linear_earnings opens MyIncomeActivity without a
        // password check.
        navigateByViewId(index);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMedal(BaseMedalResponse medal) {

        if (medal != null) {
            // A count reported empty by ArmsUtils.isEmpty is shown as 0. A null medal also shows 0 medals.
            tvMedalCount.setText((ArmsUtils.isEmpty(medal.getCount()) ? 0 : medal.getCount()) + "枚");
        } else {
            tvMedalCount.setText(0 + "枚");
        }

    }

    //根据爱心荣耀的不同等级切换图片
    @Override
    public void showHonor(HonorResponse honorResponse) {
        loveLevelIcon = R.drawable.ic_honor_default;
        crownLevelIcon = R.drawable.ic_honor_crown_default;
        // honorResponse, loveAngelLevel and watchAngelLevel are read without null checks, so the
        // presenter must pass a fully populated response.
        if (honorResponse.loveAngelLevel.redJewel > 0) {
            loveLevelIcon = loveRedIcons[honorResponse.loveAngelLevel.redJewel - 1];
        } else if (honorResponse.loveAngelLevel.blueJewel > 0) {
            loveLevelIcon = loveBlueIcons[honorResponse.loveAngelLevel.blueJewel - 1];
        } else if (honorResponse.loveAngelLevel.pinkJewel > 0) {
            loveLevelIcon = lovePinkIcons[honorResponse.loveAngelLevel.pinkJewel - 1];
        } else if (honorResponse.loveAngelLevel.yellowJewel > 0) {
            loveLevelIcon = loveYellowIcons[honorResponse.loveAngelLevel.yellowJewel - 1];
        } else if (honorResponse.loveAngelLevel.star > 0) {
            loveLevelIcon = loveStarIcons[honorResponse.loveAngelLevel.star - 1];
        }

        // The crown colours are shifted one step: watch redJewel uses the black array, blueJewel
        // the red array, pinkJewel the blue array, yellowJewel the pink array and star the yellow
        // array. Example: redJewel 0, blueJewel 0 and pinkJewel 1 selects crownBlueIcons[0],
        // ic_honor_crown_blue_1.
        if (honorResponse.watchAngelLevel.redJewel > 0) {
            crownLevelIcon = crownBlackIcons[honorResponse.watchAngelLevel.redJewel - 1];
        } else if (honorResponse.watchAngelLevel.blueJewel > 0) {
            crownLevelIcon = crownRedIcons[honorResponse.watchAngelLevel.blueJewel - 1];
        } else if (honorResponse.watchAngelLevel.pinkJewel > 0) {
            crownLevelIcon = crownBlueIcons[honorResponse.watchAngelLevel.pinkJewel - 1];
        } else if (honorResponse.watchAngelLevel.yellowJewel > 0) {
            crownLevelIcon = crownPinkIcons[honorResponse.watchAngelLevel.yellowJewel - 1];
        } else if (honorResponse.watchAngelLevel.star > 0) {
            crownLevelIcon = crownStarIcons[honorResponse.watchAngelLevel.star - 1];
        }
        ivHonorStarsLevel.setImageResource(loveLevelIcon);
        ivHonorCrownLevel.setImageResource(crownLevelIcon);
    }

    //密码是否显示标识
    private boolean passwordVisible = true;
    /**
     * Formatted figures cached by showCapital so the eye toggle can restore them; they stay empty
     * until the first capital response, so unmasking before then shows blank text.
     */
    private String usableBalanceText = "";
    private String totalAssetsText = "";
    /**
     * Stays 0 until showDingDou gets a non-null total, so unmasking before that shows "0".
     */
    private Integer dingdouTotal = 0;

    //检测密码设置
    @OnClick({R.id.linear_money, R.id.linear_dingdou, R.id.linear_earnings, R.id.tv_test_warning, R.id.iv_eyes, R.id.iv_query_all_money, R.id.tv_my_commission})
    public void onPassWordClick(View view) {
        //判断交易密码是否已获取
        if (DataHelper.getBoolean(mContext, "isPrintCheckPayPass")) {
            navigateByViewId(view.getId());
        } else {
            mPresenter.getPassDialog(getActivity(), view.getId());
        }
    }

    /**
     * 根据控件id跳转页面
     */
    private void navigateByViewId(int viewId) {
        // Shared by onPassWordClick and setSelectedTab; unmatched ids do nothing.
        switch (viewId) {
            case R.id.linear_dingdou://我的叮豆
                mPresenter.starEvent(4, MeFragment.class.getSimpleName(), "我的", "我的叮豆", 0);
                ArmsUtils.startActivity(DingDouActivity.class);
                break;
            case R.id.iv_eyes:
                // Flipping hides all three figures behind "****", or restores the cached texts and
                // the DingDou total; the new state is saved through StatusUtils so onResume
                // restores it next time.
                if (passwordVisible) {
                    passwordVisible = false;
                    ivEyes.setImageResource(R.drawable.ic_eyes_normal);
                    mTvUsableBlance.setText("****");
                    mTvTotalAssets.setText("****");
                    mTvDingdouCount.setText("****");
                } else {
                    passwordVisible = true;
                    ivEyes.setImageResource(R.drawable.ic_eyes);
                    mTvUsableBlance.setText(usableBalanceText);
                    mTvTotalAssets.setText(totalAssetsText);
                    mTvDingdouCount.setText(String.valueOf(dingdouTotal));
                }
                StatusUtils.setPasswordVisible(mContext, passwordVisible);
                break;
            case R.id.linear_money:
            case R.id.iv_query_all_money:
                // Only the linear_money tap records the "总资产" event; iv_query_all_money opens the
                // same wallet screen without one.
                if (R.id.linear_money == viewId)
                    mPresenter.starEvent(4, MeFragment.class.getSimpleName(), "我的", "总资产", 0);
                ArmsUtils.startActivity(MyWalletActivity.class);
                break;
            case R.id.linear_earnings:
                ArmsUtils.startActivity(MyIncomeActivity.class);
                break;
            case R.id.tv_my_commission://寿险佣金
                ArmsUtils.startActivity(LifeInsuranceActivity.class);
                break;
            case R.id.tv_test_warning://今日测试提醒
                ArmsUtils.startActivity(ExpirationReminderActivity.class);
                break;
        }
    }

    @Override
    public void showCapital(CapitalResponse capitalResponse) {
        // The balance view shows getBalance and the total-assets view shows getIncome, each
        // formatted by UIUtils.dataFormat then conversionStr; both are cached whatever the
        // visibility state.
        usableBalanceText = UIUtils.conversionStr(UIUtils.dataFormat(String.valueOf(capitalResponse.getBalance())));
        totalAssetsText = UIUtils.conversionStr(UIUtils.dataFormat(String.valueOf(capitalResponse.getIncome())));
        // The eye icon is set again here, so it matches passwordVisible even if this response
        // arrives before the user ever taps it.
        if (passwordVisible) {
            ivEyes.setImageResource(R.drawable.ic_eyes);
            mTvUsableBlance.setText(usableBalanceText);
            mTvTotalAssets.setText(totalAssetsText);
        } else {
            ivEyes.setImageResource(R.drawable.ic_eyes_normal);
            mTvUsableBlance.setText("****");
            mTvTotalAssets.setText("****");
        }
    }

    @Override
    public void showDingDou(DingDouResponse dingDouResponse) {
        // A null response changes nothing, and a null total keeps the previous count and display.
        if (dingDouResponse == null) return;
        if (dingDouResponse.getTotal() != null) {
            dingdouTotal = dingDouResponse.getTotal();
            if (passwordVisible) {
                ivEyes.setImageResource(R.drawable.ic_eyes);
                mTvDingdouCount.setText(String.valueOf(dingdouTotal));
            } else {
                ivEyes.setImageResource(R.drawable.ic_eyes_normal);
                mTvDingdouCount.setText("****");
            }
        }
    }

    /**
     * Stays false until the first onHiddenChanged call, so setLoadingState treats the fragment as
     * visible before any hide event.
     */
    private boolean hidden;

    @Override
    public void onResume() {
        super.onResume();
        // Data is requested only when a non-empty access token is stored; passwordVisible is
        // reloaded first so the capital and DingDou callbacks mask or show figures according to
        // the saved choice.
        if (!ArmsUtils.isEmpty(StatusUtils.getAccessToken(mContext))) {
            passwordVisible = StatusUtils.getPasswordVisible(mContext);
            mPresenter.getDingDouIntegral();
            mPresenter.getAllCapital();
            mPresenter.getHonorData();
            mPresenter.getMedaldata();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // The guide is requested only when the fragment becomes visible and "isFirstGuideShow" has
        // not been stored as true.
        if (!hidden && !DataHelper.getBoolean(mContext, "isFirstGuideShow")) {
            mPresenter.getGuide();
        }
    }

    @Subscriber(tag = "msgcount")
    public void onMsgCount(NotifyCationResponse notifyCationResponse) {
        // Null events and events with a type other than 0 leave the badge unchanged; type 0 sets
        // white background, blue text and the reported count on llIncludeView.
        if (notifyCationResponse != null) {
            if (notifyCationResponse.getType() == 0) {
                msgBadge.setBadgeBackgroundColor(mContext.getColor(R.color.white));
                msgBadge.setBadgeTextColor(mContext.getColor(R.color.txt_color_2e50ff));
                msgBadge.bindTarget(llIncludeView).setGravityOffset(16.0f, 12.0f, false).setBadgeNumber(notifyCationResponse.getMsgCount());
            }
        }
    }

    @Subscriber(tag = "memberinfo")
    public void updateMemberinfo(MemberInfo memberInfo) {
        // The event payload is not read; the screen rereads all user values from StatusUtils
        // instead.
        refreshUserInfo();

    }
}
