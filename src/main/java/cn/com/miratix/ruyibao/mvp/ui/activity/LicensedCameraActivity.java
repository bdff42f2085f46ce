/*
 * A screen with one button that opens CameraActivity for a result and hands any returned Intent
 * back to whoever started this screen. The button is wired through
 * LicensedCameraActivity_ViewBinding to onClick, and the reply is forwarded in onActivityResult.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.PlainView;
import cn.com.miratix.ruyibao.di.DaggerLicensedCameraComponent;
import cn.com.miratix.ruyibao.di.LicensedCameraComponent;
import cn.com.miratix.ruyibao.mvp.presenter.LicensedCameraPresenter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

public class LicensedCameraActivity extends com.jess.arms.base.BaseActivity<LicensedCameraPresenter> implements PlainView {

    @BindView(R.id.tv_camera)
    TextView tv_camera;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("执业证拍照");
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        LicensedCameraComponent.Builder builder = DaggerLicensedCameraComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_licensed_camera;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null data is passed on as RESULT_OK and the screen closes, whatever the request
        // or result code. Null data, for example from a cancelled capture, leaves the screen open.
        if (data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @OnClick(R.id.tv_camera)
    public void onClick(View v) {
        // Only tv_camera is bound to this handler, so other ids do nothing.
        switch (v.getId()) {
            case R.id.tv_camera:
                Intent intent = new Intent(this, CameraActivity.class);
                // Request code 898 is not checked when the result comes back.
                startActivityForResult(intent, 898);
                break;
        }
    }
}
