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

import com.jess.arms.a.a.a_2;
import com.jess.arms.utils.w;

public class LicensedCameraActivity extends com.jess.arms.base.c_2<LicensedCameraPresenter> implements PlainView {

    @BindView(R.id.tv_camera)
    TextView tv_camera;

    @Override
    public void A(Bundle savedInstanceState) {
        setTitle("执业证拍照");
    }

    @Override
    public void O0(String message) {
        w.a(message);
        com.jess.arms.utils.c_2.u(message);
    }

    @Override
    public void Q0() {

    }

    @Override
    public void U(a_2 appComponent) {
        LicensedCameraComponent.Builder builder = DaggerLicensedCameraComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void W2(Intent intent) {
        w.a(intent);
        com.jess.arms.utils.c_2.y(intent);
    }

    @Override
    public int b0(Bundle savedInstanceState) {
        return R.layout.activity_licensed_camera;
    }

    @Override
    public void e0() {
        finish();
    }

    @Override
    public void k0() {

    }

    /**
     * Any non-null data is returned as RESULT_OK and closes this screen, whatever the request or
     * result code was. Null data leaves the screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @OnClick(R.id.tv_camera)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_camera:
                Intent intent = new Intent(this, CameraActivity.class);
                // The request code 898 is not checked when the result comes back.
                startActivityForResult(intent, 898);
                break;
        }
    }
}
