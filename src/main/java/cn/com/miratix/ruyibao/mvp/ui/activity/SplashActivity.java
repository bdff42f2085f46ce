/*
 * Shows a splash image, may log an app-open event, and checks the app signature. If the check
 * passes, it waits two seconds and then routes to the next screen. Routing reads two stored flags:
 * while isFirst is not true it goes to GuideActivity; otherwise it goes to MainActivity or
 * StartPageActivity depending on notExistsOrg. The pending timer is kept in mNavigationDisposable
 * so onDestroy can cancel it. The version, QR-code and message callbacks of ShareVersionView do
 * nothing here.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.ShareVersionView;
import cn.com.miratix.ruyibao.di.ActivityComponent;
import cn.com.miratix.ruyibao.di.ActivityComponentFactory;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShareQrCodeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;
import cn.com.miratix.ruyibao.mvp.presenter.ShareQrPresenter;

import com.jess.arms.global.AppSignatureVerifier;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.DataHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends com.jess.arms.base.BaseActivity<ShareQrPresenter> implements ShareVersionView {
    @BindView(R.id.iv_splash)
    ImageView mIvSplash;

    /**
     * Subscription for the delayed navigation; it stays null unless scheduleNavigation runs, which
     * happens only when the signature check passes.
     */
    private Disposable mNavigationDisposable;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_splash;

    }

    @Override
    public void initData(Bundle savedInstanceState) {


        //统计打开应用
        if (DataHelper.getBoolean(this, "isagreement")) {
            // The launch event is sent only when the stored isagreement flag is true.
            mPresenter.startEvent(1, getLocalClassName(), "启动页", null, 0);
        }

        //校验应用签名
        AppSignatureVerifier signatureCheck = new AppSignatureVerifier(this, "EE:81:C3:5E:FC:90:0A:F2:92:FC:01:0C:B2:1F:24:AF:ED:51:26:BF");
        // On failure the activity shows a toast and finishes without scheduling navigation, so no
        // other screen is opened.
        if (signatureCheck.verify()) {
            scheduleNavigation();
        } else {
            ToastUtils.showToast(SplashActivity.this, "请前往官方渠道下载正版app");
            finish();
        }


    }

    private void scheduleNavigation() {
        // The timer emits once after two seconds on a background scheduler; observeOn moves the
        // callback to the main thread, where the activity must be started and finished.
        mNavigationDisposable = Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (DataHelper.getBoolean(SplashActivity.this, "isFirst")) {
                            if (DataHelper.getBoolean(SplashActivity.this, "notExistsOrg")) {
                                com.jess.arms.utils.ArmsUtils.startActivity(MainActivity.class);
                            } else {
                                com.jess.arms.utils.ArmsUtils.startActivity(SplashActivity.this, StartPageActivity.class);
                            }

                        } else {
                            com.jess.arms.utils.ArmsUtils.startActivity(SplashActivity.this, GuideActivity.class);
                        }
                        // The flag is set only after routing, so a launch that is closed before
                        // the timer fires still leads to GuideActivity next time.
                        DataHelper.putBoolean(SplashActivity.this, "isFirst", true);
                        finish();
                        // Called right after finish so the switch uses a fade instead of the
                        // default transition.
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Disposing stops a timer that has not fired yet, so leaving the splash within two seconds
        // does not open another screen.
        if (mNavigationDisposable != null) {
            mNavigationDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        ActivityComponent.Builder builder = ActivityComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }


    //获取版本的回调函数
    @Override
    public void showVersion(VersionResponse versionResponse) {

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
}
