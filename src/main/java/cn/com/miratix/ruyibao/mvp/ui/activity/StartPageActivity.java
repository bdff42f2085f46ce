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

import com.gyf.immersionbar.g;
import com.jess.arms.http.imageloader.glide.i;
import com.jess.arms.utils.h;

/**
 * Advertising start page. It shows a cached boot image at once, swaps in a fresh one when the
 * version response arrives, and goes to the main screen after a countdown or a skip.
 */
public class StartPageActivity extends com.jess.arms.base.c_2<ShareQrPresenter> implements ShareVersionView {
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

    private com.jess.arms.b.e.c_2 imageLoader;
    @Override
    public void U(com.jess.arms.a.a.a_2 appComponent) {
        ActivityComponent.Builder builder = ActivityComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);

        imageLoader = appComponent.f();
    }

    @Override
    public int b0(Bundle savedInstanceState) {
        g mImmersionBar = g.r0(this);
        mImmersionBar.k(false);
        mImmersionBar.o0();
        mImmersionBar.c(true);
        mImmersionBar.G();
        return R.layout.activity_startpage;
    }

    @Override
    public void A(Bundle savedInstanceState) {
        b.getBootUrl();
        // 4000 ms with 1000 ms ticks. The first tick shows about 3, since the division truncates,
        // e.g. 3999/1000 = 3, and onFinish opens the main screen.
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCountdown.setText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                com.jess.arms.utils.c_2.z(MainActivity.class);
                finish();
            }
        };

        ViewGroup.LayoutParams layoutParams = iv_logo.getLayoutParams();
        // With a notch or cutout, the logo area grows by the status bar height so that the 80 dp
        // logo stays clear of it.
        if (g.E(this)) {
            layoutParams.height = com.jess.arms.utils.c_2.c(this, 80) + g.v(this);
        } else {
            layoutParams.height = com.jess.arms.utils.c_2.c(this, 80);
        }
        iv_logo.setLayoutParams(layoutParams);
        screenWidth = com.jess.arms.utils.c_2.g(this);
        screenHeight = com.jess.arms.utils.c_2.f(this);

        i.b_2 configBuilder = i.e();
        // Shows the last cached start page URL straight away. It falls back to "" when nothing is
        // stored yet.
        configBuilder.y(h.h(this, "startpage", ""));
        configBuilder.q(2);
        configBuilder.u(imgPage);
        imageLoader.c(this, configBuilder.p());
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Cancelled on stop and restarted on resume. A restart begins again from 4000 ms rather
        // than resuming where it stopped.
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
                // Cancelled before leaving, so onFinish cannot open MainActivity a second time.
                countDownTimer.cancel();
                com.jess.arms.utils.c_2.z(MainActivity.class);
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

        // Integer division makes this a coarse 16:9 test. For example, 1080/9 = 120 and 1920/16 =
        // 120 match, but 1080x2340 gives 120 against 146 and uses the large image stretched with
        // FIT_XY.
        if (screenWidth / 9 == screenHeight / 16) {
            bootUrl = versionResponse.getBootUrl();
            imgPage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            // Assumes getExtension() is non-null whenever the screen is not 16:9.
            bootUrl = versionResponse.getExtension().getBootUrlBig();
            imgPage.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        i.b_2 configBuilder = i.e();
        configBuilder.y(bootUrl);
        configBuilder.q(2);
        configBuilder.u(imgPage);
        imageLoader.c(this, configBuilder.p());
    }

    @Override
    public void showShareQrCode(ShareQrCodeResponse mRvQrCode) {

    }

    @Override
    public void O0(String message) {

    }

    @Override
    public void e0() {
        com.jess.arms.mvp.c_2.b(this);
    }

    @Override
    public void W2(Intent intent) {
        com.jess.arms.mvp.c_2.c(this, intent);
    }

    @Override
    public void Q0() {
        com.jess.arms.mvp.c_2.d(this);
    }

    @Override
    public void k0() {
        com.jess.arms.mvp.c_2.a(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears down.
        if (b != null) b.onDestroy();
        super.onDestroy();
    }
}
