/*
 * Shows the user's share card: avatar, name, phone, account number and a QR code, and opens a
 * share dialog. initData fills the card from locally stored values, draws a first QR code from the
 * stored string and asks the presenter for share data. When showShareQrCode gets a response it
 * stores it and redraws the QR code from its URL. The share button and share tracking both depend
 * on that stored response.
 */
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

import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;

public class ShareQrActivity extends com.jess.arms.base.BaseActivity<ShareQrPresenter> implements ShareVersionView, ShareDialog.OnClickShareTypeListener {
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


    /**
     * Stays null until showShareQrCode gets a non-null response; OnClick checks it before opening
     * the dialog.
     */
    private ShareQrCodeResponse qrCodeResponse;
    /**
     * Set in setupActivityComponent; initData uses it to load the avatar, so injection has to run
     * first.
     */
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_share_qr;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("分享二维码");
        mPresenter.getQrCode();
        shareDialog = new ShareDialog(ShareQrActivity.this);
        shareDialog.setOnClickShareTypeListener(this);
        GlideImageConfig.Builder builder;
        builder = GlideImageConfig.builder();
        builder.url(DataHelper.getString(this, "avatar"));
        builder.imageView(ivPhoto);
        // The avatar is loaded from the stored URL with 4dp corners.
        builder.imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(this, 4));
        imageLoader.loadImage(this, builder.build());
        // An empty default keeps a missing stored value from reaching the QR generator as null.
        String url = DataHelper.getStringOrDefault(ShareQrActivity.this, "qrcode", "");
        // The QR bitmap is 200dp square, converted to pixels; this first image stays until the
        // server response replaces it.
        ivQrCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(url, com.jess.arms.utils.ArmsUtils.dip2px(ShareQrActivity.this, 200), com.jess.arms.utils.ArmsUtils.dip2px(ShareQrActivity.this, 200)));
        tvUseName.setText(DataHelper.getString(this, "realname"));
        tvUsePhone.setText(DataHelper.getString(this, "userphone"));
        tvUseAccount.setText("工号：" + DataHelper.getString(this, "accountId"));
    }

    @OnClick(R.id.btn_share)
    public void OnClick(View view) {
        // A tap before the response arrives does nothing, since the dialog has no content to show
        // yet.
        if (qrCodeResponse != null) {
            shareDialog.setShareTitle(qrCodeResponse.getTitle());
            shareDialog.setTextContent(qrCodeResponse.getContent());
            shareDialog.setImageUrl(qrCodeResponse.getLogo());
            shareDialog.setShareUrl(qrCodeResponse.getUrl());
            shareDialog.show();
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        ActivityComponentFactory.builder()
                .appComponent(appComponent)
                .shareVersionModule(this)
                .build()
                .inject(this);
        this.imageLoader = appComponent.imageLoader();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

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
    public void killMyself() {
        finish();
    }

    @Override
    public void showVersion(VersionResponse result) {

    }

    @Override
    public void onClickView(String result) {
        // Runs only after a share type is picked in the dialog, which opens only once
        // qrCodeResponse is set, so getContent() has a value here.
        mPresenter.buriedPoint(2, 10, -1, "");
        mPresenter.shareEvent(6, getLocalClassName(), getTitle().toString(),
                "分享", 0, qrCodeResponse.getContent(), result);
    }

    @Override
    public void showShareQrCode(ShareQrCodeResponse qrCodeResponse) {
        // A null response is ignored, so the QR code drawn from the stored value stays in place.
        if (qrCodeResponse != null) {
            this.qrCodeResponse = qrCodeResponse;
            ivQrCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(qrCodeResponse.getUrl(), com.jess.arms.utils.ArmsUtils.dip2px(ShareQrActivity.this, 200), com.jess.arms.utils.ArmsUtils.dip2px(ShareQrActivity.this, 200)));
        }
    }
}
