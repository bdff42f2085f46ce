package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.ActivityComponentFactory;
import cn.com.miratix.ruyibao.app.utils.QRCodeUtil;
import cn.com.miratix.ruyibao.contract.ShareVersionView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShareQrCodeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;
import cn.com.miratix.ruyibao.mvp.presenter.ShareQrPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.ShareDialog;

import com.jess.arms.http.imageloader.glide.i;
import com.jess.arms.utils.h;
import com.jess.arms.utils.w;

/**
 * Shows the user's QR card and opens a share dialog once the server's share data has arrived.
 */
public class ShareQrActivity extends com.jess.arms.base.c_2<ShareQrPresenter> implements ShareVersionView, ShareDialog.OnClickShareTypeListener {
    private ShareDialog shareDialog;

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    @BindView(R.id.tv_use_name)
    TextView tvUseName;
    @BindView(R.id.tv_use_phone)
    TextView tvUsePhone;
    @BindView(R.id.tv_use_account)
    TextView tvUseAccount;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;


    private ShareQrCodeResponse qrCodeResponse;
    private com.jess.arms.b.e.c_2 imageLoader;

    @Override
    public int b0(Bundle savedInstanceState) {
        return R.layout.activity_share_qr;
    }

    @Override
    public void A(Bundle savedInstanceState) {
        setTitle("分享二维码");
        // The request runs asynchronously. Until showShareQrCode runs, the code below shows a QR
        // built from the stored "qrcode" value, or from "" if none is stored.
        b.getQrCode();
        shareDialog = new ShareDialog(ShareQrActivity.this);
        shareDialog.setOnClickShareTypeListener(this);
        i.b_2 builder;
        builder = i.e();
        builder.y(h.g(this, "avatar"));
        builder.u(ivPhoto);
        builder.t(com.jess.arms.utils.c_2.c(this, 4));
        // imageLoader is assigned only in U. U must run before this line, or this call throws
        // NullPointerException.
        imageLoader.c(this, builder.p());
        String url = h.h(ShareQrActivity.this, "qrcode", "");
        // The same converted size is used for width and height, so the bitmap is square.
        ivQrCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(url, com.jess.arms.utils.c_2.c(ShareQrActivity.this, 200), com.jess.arms.utils.c_2.c(ShareQrActivity.this, 200)));
        tvUseName.setText(h.g(this, "realname"));
        tvUsePhone.setText(h.g(this, "userphone"));
        tvUseAccount.setText("工号：" + h.g(this, "accountId"));
    }

    @OnClick(R.id.btn_share)
    public void OnClick(View view) {
        // Taps before the share data arrives do nothing; the dialog stays closed.
        if (qrCodeResponse != null) {
            shareDialog.setShareTitle(qrCodeResponse.getTitle());
            shareDialog.setTextContent(qrCodeResponse.getContent());
            shareDialog.setImageUrl(qrCodeResponse.getLogo());
            shareDialog.setShareUrl(qrCodeResponse.getUrl());
            shareDialog.show();
        }
    }

    @Override
    public void U(com.jess.arms.a.a.a_2 appComponent) {
        ActivityComponentFactory.builder()
                .appComponent(appComponent)
                .shareVersionModule(this)
                .build()
                .inject(this);
        // The image loader comes from the app component, not from injection into this class.
        this.imageLoader = appComponent.f();
    }

    @Override
    public void k0() {

    }

    @Override
    public void Q0() {

    }

    @Override
    public void O0(String message) {
        w.a(message);
        com.jess.arms.utils.c_2.u(message);
    }

    @Override
    public void W2(Intent intent) {
        w.a(intent);
        com.jess.arms.utils.c_2.y(intent);
    }

    @Override
    public void e0() {
        finish();
    }

    @Override
    public void showVersion(VersionResponse result) {

    }

    /**
     * The dialog opens only from OnClick after qrCodeResponse is set, and nothing resets the
     * field. So getContent here never sees a null response.
     */
    @Override
    public void onClickView(String result) {
        b.buriedPoint(2, 10, -1, "");
        b.shareEvent(6, getLocalClassName(), getTitle().toString(),
                "分享", 0, qrCodeResponse.getContent(), result);
    }

    @Override
    public void showShareQrCode(ShareQrCodeResponse qrCodeResponse) {
        // A null response is ignored, leaving the earlier QR and share data in place.
        if (qrCodeResponse != null) {
            this.qrCodeResponse = qrCodeResponse;
            // The server URL replaces the QR drawn from the stored value.
            ivQrCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(qrCodeResponse.getUrl(), com.jess.arms.utils.c_2.c(ShareQrActivity.this, 200), com.jess.arms.utils.c_2.c(ShareQrActivity.this, 200)));
        }
    }
}
