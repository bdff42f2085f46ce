/*
 * Poster settings screen: four switches decide whether the mobile number, rank, logo and QR block
 * appear on a poster preview, and a master switch sets all of them at once. The four int flags are
 * the shared state. showUserSettings fills them from the presenter's server reply, and each switch
 * change or rank edit updates them. After either, updateViewsVisibility refreshes the preview, and
 * each user change sends the full set to the presenter. Pressing back returns that state to the
 * caller. initData also fills the preview from stored user data, builds the rank dialog and shows
 * a two-step guide overlay.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.posters;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.QRCodeUtil;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.PosterSettingView;
import cn.com.miratix.ruyibao.di.component.DaggerPostersettingComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PosterUserSetResponse;
import cn.com.miratix.ruyibao.mvp.presenter.PostersettingPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.RankPrintDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.guide.GuideBuilder;
import cn.com.miratix.ruyibao.mvp.ui.widget.guide.GuideManager;
import cn.com.miratix.ruyibao.mvp.ui.widget.guide.GuideOptions;
import cn.com.miratix.ruyibao.mvp.ui.widget.guide.HighLight;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.KeyboardUtils;
import com.jess.arms.widget.swipe.SwitchBtn;

public class PostersettingActivity extends BaseActivity<PostersettingPresenter>
        implements PosterSettingView, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.viewstatusBar)
    View viewstatusBar;
    @BindView(R.id.sw_all)
    SwitchBtn swAll;
    @BindView(R.id.sw_personal_info)
    SwitchBtn swPersonalInfo;
    @BindView(R.id.tv_custom_rank)
    TextView tvCustomRank;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.sw_rank)
    SwitchBtn swRank;
    @BindView(R.id.sw_company)
    SwitchBtn swCompany;
    @BindView(R.id.sw_qrcode)
    SwitchBtn swQrcode;
    @BindView(R.id.iv_posters)
    ImageView ivPosters;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.linear_qr)
    LinearLayout linearQr;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.linear_personal_info)
    LinearLayout linearPersonalInfo;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.cl_poster_preview)
    ConstraintLayout clPosterPreview;
    @BindView(R.id.radio_small_shop)
    RadioButton radioSmallShop;
    @BindView(R.id.cl_bottom_layout)
    ConstraintLayout clBottomLayout;
    @BindView(R.id.tv_qr_txt)
    TextView tvQrTxt;
    @BindView(R.id.linear_post)
    LinearLayout linearPost;
    @BindView(R.id.linear_all)
    LinearLayout linearAll;
    @BindView(R.id.tv_licensed_num)
    TextView tvLicensedNum;

    /**
     * Show flags use 1 for shown; any other value hides the matching view. They start at 0 and
     * keep that value until showUserSettings or a switch change sets them.
     */
    private int isShowInfo;

    private int isShowRank;

    private int isShowLogo;

    private int isShowQr;

    /**
     * Default rank label, replaced only by a non-empty name from the server or from the rank
     * dialog.
     */
    private String rankName = "经纪人";
    private RankPrintDialog rankPrintDialog;
    private LoadingDialog loadingDialog;
    private ImageLoader imageLoader;
    /**
     * Sent with every update and returned on back. Nothing in this class assigns it again, so it
     * stays 1.
     */
    private int qrType = 1;

    /**
     * 更新界面显示
     */
    private void updateViewsVisibility() {
        // Maps each flag onto one preview view: info drives the mobile number, rank the rank text,
        // logo the logo image and QR the QR block. The name and company texts are left as they
        // are.
        if (isShowInfo == 1) {
            tvMobile.setVisibility(View.VISIBLE);
        } else {
            tvMobile.setVisibility(View.GONE);
        }
        if (isShowRank == 1) {
            tvRank.setVisibility(View.VISIBLE);
        } else {
            tvRank.setVisibility(View.GONE);
        }
        if (isShowLogo == 1) {
            ivLogo.setVisibility(View.VISIBLE);
        } else {
            ivLogo.setVisibility(View.GONE);
        }
        if (isShowQr == 1) {
            linearQr.setVisibility(View.VISIBLE);
        } else {
            linearQr.setVisibility(View.GONE);
        }
        // The master switch is on only when all four flags are 1; e.g. flags 1,1,0,1 leave it off.
        swAll.setCheckedNoEvent(isShowInfo == 1 && isShowRank == 1 && isShowLogo == 1 && isShowQr == 1);
    }

    /**
     * 统一开关设置
     */
    private void setAllSwitches(boolean isChecked) {
        // The chained assignment gives all four flags one value: 1 for on, 0 for off.
        isShowInfo = isShowRank = isShowLogo = isShowQr = isChecked ? 1 : 0;
        // Only the four child switches are set here; the caller then runs updateViewsVisibility,
        // which syncs the master switch.
        swPersonalInfo.setCheckedNoEvent(isChecked);
        swRank.setCheckedNoEvent(isShowRank == 1);
        swCompany.setCheckedNoEvent(isShowLogo == 1);
        swQrcode.setCheckedNoEvent(isShowQr == 1);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("海报设置");
        // The status bar is made transparent, and viewstatusBar is given to ImmersionBar as its
        // status bar placeholder view.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarView(viewstatusBar).init();
        getIntent().getStringExtra("smallshopshareurl");
        //获取用户设置
        mPresenter.queryUserSeting();
        //设置开关切换监听事件
        swPersonalInfo.setOnCheckedChangeListener(this);
        swRank.setOnCheckedChangeListener(this);
        swCompany.setOnCheckedChangeListener(this);
        swQrcode.setOnCheckedChangeListener(this);
        // All five switches share onCheckedChanged, which tells them apart by view id.
        swAll.setOnCheckedChangeListener(this);

        // Name, mobile and rank come from locally stored user data; showUserSettings and the rank
        // dialog can later replace the rank text.
        tvName.setText(DataHelper.getStringOrDefault(this, "realname", ""));
        tvMobile.setText(StatusUtils.getPhone(this));
        tvRank.setText(StatusUtils.getRankStr(this));

        // Uses imageLoader, which setupActivityComponent assigns.
        imageLoader.loadImage(this, GlideImageConfig.builder()
                .url(DataHelper.getString(this, "avatar"))
                .imageView(ivPhoto)
                .imageRadius(4)
                .build());
        // The QR bitmap encodes the stored qrcode string, or an empty string if none is stored, at
        // 220 dp converted to pixels, e.g. 660 px at density 3.
        ivQrCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(DataHelper.getStringOrDefault(this, "qrcode", ""), ArmsUtils.dip2px(this, 220.0F)));

        rankPrintDialog = new RankPrintDialog(this);
        // An empty entry keeps the dialog open and shows a prompt. A non-empty one becomes the
        // rank name in both labels and is sent with the current flags. The keyboard is then hidden
        // and the dialog dismissed.
        rankPrintDialog.setOnItemClickListener((dialog, content) -> {
            if (!ArmsUtils.isEmpty(content)) {
                rankName = content;
                tvCustomRank.setText(rankName);
                tvRank.setText(rankName);
                mPresenter.updatePosterUserSet(isShowInfo, isShowRank, rankName, isShowLogo, isShowQr, qrType);
                KeyboardUtils.hideSoftInput(this, rankPrintDialog.getEdit());
                dialog.dismiss();
            } else {
                showMessage("请输入职位名称");
            }
        });

        // One 200 ms fade-in and one 200 ms fade-out serve both guide steps; fillAfter keeps the
        // final alpha once each ends.
        Animation enterAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.setDuration(200);
        enterAnimation.setFillAfter(true);

        Animation exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(200);
        exitAnimation.setFillAfter(true);

        GuideOptions options1 = GuideOptions.newInstance();
        // First guide step: the linearPost block is highlighted as a rounded rectangle over the
        // shadow overlay.
        options1.setHighlight(linearPost, HighLight.Shape.ROUND_RECTANGLE);
        options1.setLayoutId(R.layout.guide_poster_setting1);
        options1.setOverlayColor(getColor(R.color.shadow));
        options1.setEnterAnim(enterAnimation);
        options1.setExitAnim(exitAnimation);

        GuideOptions options2 = GuideOptions.newInstance();
        // The second step highlights a fixed rectangle instead of a view. Left is 80 dp in from
        // the right screen edge, top is 88 dp, right is linearAll's top plus the screen width, and
        // bottom is 358 dp. On a 1080 px wide screen at density 3 that gives left 840, top 264 and
        // bottom 1074.
        options2.setRect(new RectF(ArmsUtils.getScreenWidth(this) - ArmsUtils.dip2px(this, 80.0F),
                ArmsUtils.dip2px(this, 88.0F), linearAll.getTop() + ArmsUtils.getScreenWidth(this),
                ArmsUtils.dip2px(this, 358.0F)));
        options2.setLayoutId(R.layout.guide_poster_setting2);
        options2.setOverlayColor(getColor(R.color.shadow));
        options2.setEnterAnim(enterAnimation);
        options2.setExitAnim(exitAnimation);

        // Both steps go into one guide that the user cannot cancel, tagged with this class's
        // simple name.
        GuideBuilder guideBuilder = GuideManager.from(this);
        guideBuilder.setCancelable(false);
        guideBuilder.setTag(PostersettingActivity.class.getSimpleName());
        guideBuilder.addGuide(options1);
        guideBuilder.addGuide(options2);
        guideBuilder.createGuide().show();
        // The licence number row appears only when a non-empty certificateNumber is stored.
        if (ArmsUtils.isEmpty(DataHelper.getString(this, "certificateNumber"))) {
            tvLicensedNum.setVisibility(View.GONE);
        } else {
            tvLicensedNum.setVisibility(View.VISIBLE);
            tvLicensedNum.setText("执业证编号：" + DataHelper.getString(this, "certificateNumber"));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        // Each call makes a new dialog and keeps it in loadingDialog, which hideLoading dismisses.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this activity passed to the module and injects
        // mPresenter, which initData calls.
        DaggerPostersettingComponent.builder()
                .appComponent(appComponent)
                .postersettingModule(this)
                .build()
                .injectPostersettingActivity(this);
        // initData's avatar load depends on this assignment.
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_postersetting;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Back does not go through the default handling. It packs the current flags, QR type and
        // rank name into a PosterUserSetResponse under the "response" extra, sets result code 201
        // and finishes. putExtra needs that type to be Parcelable or Serializable.
        PosterUserSetResponse response = new PosterUserSetResponse();
        response.setIsShowInfo(isShowInfo);
        response.setIsShowRank(isShowRank);
        response.setIsShowLogo(isShowLogo);
        response.setIsShowQr(isShowQr);
        response.setQrType(qrType);
        response.setRankName(rankName);
        Intent intent = new Intent();
        intent.putExtra("response", response);
        setResult(201, intent);
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each child switch writes only its own flag; the master switch rewrites all four through
        // setAllSwitches.
        switch (buttonView.getId()) {
            case R.id.sw_personal_info:
                isShowInfo = isChecked ? 1 : 0;
                break;
            case R.id.sw_rank:
                isShowRank = isChecked ? 1 : 0;
                break;
            case R.id.sw_company:
                isShowLogo = isChecked ? 1 : 0;
                break;
            case R.id.sw_qrcode:
                isShowQr = isChecked ? 1 : 0;
                break;
            case R.id.sw_all:
                setAllSwitches(isChecked);
                break;
        }
        // Runs for every switch. Example: turning rank off while all are on sets isShowRank to 0,
        // hides tvRank and turns the master switch off.
        updateViewsVisibility();
        // Every change sends the whole set of flags, the rank name and qrType, not only the flag
        // that changed.
        mPresenter.updatePosterUserSet(isShowInfo, isShowRank, rankName, isShowLogo, isShowQr, qrType);
    }


    @OnClick({R.id.tv_custom})
    public void onClick(View view) {
        // The dialog's edit field is filled with the current rank name after the dialog is shown.
        rankPrintDialog.show();
        rankPrintDialog.setEditContent(rankName);
    }


    @Override
    public void showUserSettings(PosterUserSetResponse response) {
        // A null response leaves the current flags and views unchanged.
        if (response != null) {
            isShowInfo = response.getIsShowInfo();
            isShowRank = response.getIsShowRank();
            isShowLogo = response.getIsShowLogo();
            // An empty server rank name keeps the previous name, whether default or user-entered.
            if (!ArmsUtils.isEmpty(response.getRankName())) {
                rankName = response.getRankName();
            }
            isShowQr = response.getIsShowQr();
            // Switches follow the response: each is on only when its value is 1, and the master
            // only when all four are.
            swAll.setCheckedNoEvent(response.getIsShowInfo() == 1 && response.getIsShowRank() == 1 && response.getIsShowLogo() == 1 && response.getIsShowQr() == 1);
            swPersonalInfo.setCheckedNoEvent(response.getIsShowInfo() == 1);
            swRank.setCheckedNoEvent(response.getIsShowRank() == 1);
            swCompany.setCheckedNoEvent(response.getIsShowLogo() == 1);
            swQrcode.setCheckedNoEvent(response.getIsShowQr() == 1);
            // The label texts change only for a non-empty rank name, matching the rankName rule
            // above.
            if (!ArmsUtils.isEmpty(response.getRankName())) {
                tvCustomRank.setText(response.getRankName());
                tvRank.setText(response.getRankName());
            }
            // Applies the loaded flags to the preview views.
            updateViewsVisibility();
        }
    }
}
