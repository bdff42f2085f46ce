/*
 * Shows a full-screen start page image with a four-second countdown, then opens MainActivity and
 * finishes; tapping the skip area does the same at once. initData shows the image URL cached under
 * startpage, asks the presenter for the boot URL, and sizes the logo. When showVersion is called
 * with a response, it replaces the image with a URL chosen by screen shape. The countdown starts
 * in onResume and is cancelled in onStop, so it restarts from four seconds each time the screen
 * returns.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.ShareVersionView;
import cn.com.miratix.ruyibao.di.ActivityComponent;
import cn.com.miratix.ruyibao.di.ActivityComponentFactory;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShareQrCodeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;
import cn.com.miratix.ruyibao.mvp.presenter.ShareQrPresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.DataHelper;

public class StartPageActivity extends com.jess.arms.base.BaseActivity<ShareQrPresenter> implements ShareVersionView {
    @BindView(R.id.img_page)
    ImageView imgPage;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.ll_skip)
    LinearLayout llSkip;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;

    private CountDownTimer countDownTimer;

    private String bootUrl;
    private int screenWidth;
    private int screenHeight;

    /**
     * Assigned only in setupActivityComponent and used by initData and showVersion, so injection
     * must happen before either one runs.
     */
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        ActivityComponent.Builder builder = ActivityComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);

        imageLoader = appComponent.imageLoader();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(false);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.autoDarkModeEnable(true);
        mImmersionBar.init();
        return R.layout.activity_startpage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.getBootUrl();
        // Four seconds in one-second ticks; onFinish is the normal exit when the user does not
        // skip.
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 2999 ms remaining shows 2.
                tvCountdown.setText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                com.jess.arms.utils.ArmsUtils.startActivity(MainActivity.class);
                finish();
            }
        };

        ViewGroup.LayoutParams layoutParams = iv_logo.getLayoutParams();
        // initView made the status bar transparent and turned off fitting to system windows, so
        // content draws under the status bar. On notched screens the logo area grows by the status
        // bar height so that the full 80 dp stays below it.
        if (ImmersionBar.hasNotchScreen(this)) {
            layoutParams.height = com.jess.arms.utils.ArmsUtils.dip2px(this, 80) + ImmersionBar.getStatusBarHeight(this);
        } else {
            layoutParams.height = com.jess.arms.utils.ArmsUtils.dip2px(this, 80);
        }
        iv_logo.setLayoutParams(layoutParams);
        screenWidth = com.jess.arms.utils.ArmsUtils.getScreenWidth(this);
        screenHeight = com.jess.arms.utils.ArmsUtils.getScreenHeight(this);

        GlideImageConfig.Builder configBuilder = GlideImageConfig.builder();
        // The cached URL is loaded right away, so an image can appear before showVersion supplies
        // a new one.
        configBuilder.url(DataHelper.getStringOrDefault(this, "startpage", ""));
        configBuilder.cacheStrategy(2);
        configBuilder.imageView(imgPage);
        imageLoader.loadImage(this, configBuilder.build());
    }
    @Override
    protected void onStop() {
        super.onStop();
        countDownTimer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        countDownTimer.start();
    }

    @OnClick(R.id.ll_skip)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_skip:
                // Cancelling first keeps onFinish from starting MainActivity a second time.
                countDownTimer.cancel();
                com.jess.arms.utils.ArmsUtils.startActivity(MainActivity.class);
                finish();
                break;
            default:
                break;
        }
    }


    //获取版本的回调函数
    @Override
    public void showVersion(VersionResponse versionResponse) {
        if (versionResponse == null) return;

        // Integer division tests for roughly 9:16. A 1080x1920 screen gives 120 and 120, so the
        // plain boot URL is fitted whole; 1080x2340 gives 120 and 146, so the big variant is
        // stretched to fill.
        if (screenWidth / 9 == screenHeight / 16) {
            bootUrl = versionResponse.getBootUrl();
            imgPage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            bootUrl = versionResponse.getExtension().getBootUrlBig();
            imgPage.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        GlideImageConfig.Builder configBuilder = GlideImageConfig.builder();
        configBuilder.url(bootUrl);
        configBuilder.cacheStrategy(2);
        configBuilder.imageView(imgPage);
        imageLoader.loadImage(this, configBuilder.build());
    }

    @Override
    public void showShareQrCode(ShareQrCodeResponse mRvQrCode) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void killMyself() {
        com.jess.arms.mvp.MvpUtils.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.mvp.MvpUtils.startActivity(this, intent);
    }

    @Override
    public void showLoading() {
        com.jess.arms.mvp.MvpUtils.showLoading(this);
    }

    @Override
    public void hideLoading() {
        com.jess.arms.mvp.MvpUtils.hideLoading(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class cleanup runs.
        if (mPresenter != null) mPresenter.onDestroy();
        super.onDestroy();
    }
}
