/*
 * Lets the user edit a personal office profile: name, phone, WeChat number, a WeChat QR image and
 * a profile photo. initData pre-fills name and phone from local storage and asks the presenter for
 * the office info. A response handed to showPersonalInfo is written into the views and into
 * officeId. Picking an image goes through the presenter's gallery call, and onActivityResult
 * re-encodes the chosen file as JPEG and keeps its path in wxQrPath or photoPath. The getters
 * expose the current texts, officeId and the two image paths through the view interface.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.office;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.EditorOfficeInfoComponent;
import cn.com.miratix.ruyibao.di.OfficeComponentBuilderFactory;
import cn.com.miratix.ruyibao.app.utils.BitmapUtils;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.PersonalOfficeView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.HomeOfficePersonalResponse;
import cn.com.miratix.ruyibao.mvp.presenter.EditorOfficeInfoPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.bumptech.glide.Glide;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;

import java.io.File;
import java.util.List;

import timber.log.Timber;

/**
 * 描     述：编辑信息
 */
public class EditorOfficeInfoActivity extends com.jess.arms.base.BaseActivity<EditorOfficeInfoPresenter>
        implements PersonalOfficeView {

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.et_print_name)
    EditText etPrintName;
    @BindView(R.id.et_print_phone)
    EditText etPrintPhone;
    @BindView(R.id.et_print_wxnum)
    EditText etPrintWxnum;
    @BindView(R.id.iv_wx_qr)
    ImageView ivWxQr;
    @BindView(R.id.fragme_qr)
    FrameLayout fragmeQr;
    @BindView(R.id.tv_right_go)
    TextView tvRightGo;
    @BindView(R.id.relative_photo)
    RelativeLayout relativePhoto;
    @BindView(R.id.tv_save_info)
    TextView tvSaveInfo;
    @BindView(R.id.linear_upload_wx)
    LinearLayout linearUploadWx;
    @BindView(R.id.ivClear)
    ImageView ivClear;

    /**
     * Path of the QR image. It is null until an image is picked, then the re-encoded JPEG's path
     * from onActivityResult, or "-1" after onPositiveClick.
     */
    private String wxQrPath;
    /**
     * Path of the re-encoded profile photo JPEG. It stays null until a photo comes back for
     * request code 898's sibling, 899.
     */
    private String photoPath;
    private LoadingDialog loadingDialog;
    /**
     * Set from the response in showPersonalInfo. It stays 0 if no response arrives, so getId then
     * returns "0".
     */
    private int officeId;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    /**
     * Builds the office component with this activity as its module and injects into this activity.
     * It then keeps the app-wide image loader that showPersonalInfo uses.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        EditorOfficeInfoComponent.Builder builder = OfficeComponentBuilderFactory.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
        this.imageLoader=appComponent.imageLoader();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_editor_office_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("编辑信息");
        // Pre-fills the name from the locally stored "realname" value, defaulting to an empty
        // string. A non-empty name in a later response may replace it.
        etPrintName.setText(DataHelper.getStringOrDefault(EditorOfficeInfoActivity.this, "realname"
                , ""));
        etPrintPhone.setText(StatusUtils.getPhone(EditorOfficeInfoActivity.this));
        mPresenter.getOfficeInfo();
    }


    /**
     * Null responses are ignored. Name and mobile are overwritten only when non-empty, so the
     * values pre-filled by initData survive a blank response field. The WeChat number is always
     * replaced.
     */
    @Override
    public void showPersonalInfo(HomeOfficePersonalResponse homeOfficePersonalResponse) {
        if (homeOfficePersonalResponse != null) {
            officeId = homeOfficePersonalResponse.id;
            if (!com.jess.arms.utils.ArmsUtils.isEmpty(homeOfficePersonalResponse.name)) {
                etPrintName.setText(homeOfficePersonalResponse.name);
            }
            if (!com.jess.arms.utils.ArmsUtils.isEmpty(homeOfficePersonalResponse.mobile)) {
                etPrintPhone.setText(homeOfficePersonalResponse.mobile);
            }
            etPrintWxnum.setText(homeOfficePersonalResponse.wechatName);
            // A stored QR URL loads the image with corner radius 4, shows the QR frame and hides
            // the upload prompt. This is the same layout state that onActivityResult sets after a
            // pick.
            if (!com.jess.arms.utils.ArmsUtils.isEmpty(homeOfficePersonalResponse.wechatUrl)) {
                GlideImageConfig.Builder wxQrConfig = GlideImageConfig.builder();
                wxQrConfig.url(homeOfficePersonalResponse.wechatUrl);
                wxQrConfig.imageView(ivWxQr);
                wxQrConfig.imageRadius(4);
                imageLoader.loadImage(EditorOfficeInfoActivity.this, wxQrConfig.build());
                fragmeQr.setVisibility(View.VISIBLE);
                tvRightGo.setVisibility(View.GONE);
            }
            if (!com.jess.arms.utils.ArmsUtils.isEmpty(homeOfficePersonalResponse.imageUrl)) {
                GlideImageConfig.Builder photoConfig = GlideImageConfig.builder();
                photoConfig.url(homeOfficePersonalResponse.imageUrl);
                photoConfig.imageView(ivPhoto);
                photoConfig.isCircle(true);
                imageLoader.loadImage(EditorOfficeInfoActivity.this, photoConfig.build());
            }
        }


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

    /**
     * Each call creates a new dialog and replaces the field, so hideLoading dismisses only the
     * most recent one.
     */
    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(EditorOfficeInfoActivity.this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Guards against hideLoading arriving before any showLoading.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The QR prompt and the photo row make the same gallery call. They differ only in the third
     * argument and in the request code, 898 or 899, which onActivityResult uses to tell the
     * results apart.
     */
    @OnClick({R.id.tv_right_go, R.id.tv_save_info, R.id.relative_photo, R.id.ivClear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right_go:
                mPresenter.openGallary(getResources().getColor(R.color.txt_color_2e50ff)
                        , 1, false, false
                        , 500,  898);
                break;
            case R.id.tv_save_info:
                mPresenter.saveEditInfo();
                break;
            case R.id.relative_photo:
                mPresenter.openGallary(getResources().getColor(R.color.txt_color_2e50ff)
                        , 1, true, false
                        , 500, 899);
                break;
            case R.id.ivClear:
                mPresenter.showDeleteWxDialog(EditorOfficeInfoActivity.this);
                break;
            default:
                break;
        }
    }

    /**
     * Both branches act only on RESULT_OK with at least one picked item, and they use the first
     * entry. The image is decoded, compressed in memory and written as a JPEG. The view then shows
     * the in-memory bitmap instead of reloading it from disk.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 898：微信二维码，899：头像
        if (requestCode == 898) {
            if (resultCode == RESULT_OK) {
                List<MediaEntity> data1 = Phoenix.result(data);
                if (data1 != null && data1.size() > 0) {
                    // Prefers the path returned by a() and falls back to i() only when a() is
                    // empty; the compressed JPEG then replaces a compressed file or goes to a cache
                    // copy of the picked one, so the path sent on save points to the re-encoded image.
                    wxQrPath = TextUtils.isEmpty(data1.get(0).getCompressPath()) ? data1.get(0).getLocalPath() : data1
                            .get(0).getCompressPath();
                    Timber.d("压缩了没？" + TextUtils.isEmpty(data1.get(0).getCompressPath()) + wxQrPath);
                    // Reads from whichever path was chosen above, before wxQrPath may be
                    // redirected to a cache file.
                    File file = new File(wxQrPath);
                    Bitmap bitemapFromFile = BitmapUtils.getBitemapFromFile(file);
                    Bitmap bitmap = BitmapUtils.compressImage(bitemapFromFile);
                    // Example: with an empty compress path, the picked local file is only read,
                    // and the JPEG goes to a new cache file named wx_qr_ plus the current millis
                    // plus .jpg, whose path replaces wxQrPath. With a compress path, that
                    // compressed file itself is overwritten and wxQrPath keeps pointing to it.
                    if (TextUtils.isEmpty(data1.get(0).getCompressPath())) {
                        file = new File(getCacheDir(), "wx_qr_" + System.currentTimeMillis() + ".jpg");
                        wxQrPath = file.getAbsolutePath();
                    }
                    BitmapUtils.convertBitmap2Jpg(bitmap, file.getAbsolutePath());
                    // All three visibility changes are needed. The QR image and its frame may be
                    // hidden after onPositiveClick, and the upload prompt must give way to the
                    // frame.
                    ivWxQr.setVisibility(View.VISIBLE);
                    fragmeQr.setVisibility(View.VISIBLE);
                    tvRightGo.setVisibility(View.GONE);
                    Glide.with(EditorOfficeInfoActivity.this).load(bitmap).into(ivWxQr);
                }
            }
        } else if (requestCode == 899) {
            if (resultCode == RESULT_OK) {
                List<MediaEntity> data1 = Phoenix.result(data);
                if (data1 != null && data1.size() > 0) {
                    photoPath = TextUtils.isEmpty(data1.get(0).getCompressPath()) ? data1.get(0).getLocalPath() : data1
                            .get(0).getCompressPath();
                    Timber.d("压缩了没？" + TextUtils.isEmpty(data1.get(0).getCompressPath()) + photoPath);
                    File file = new File(photoPath);
                    Bitmap bitemapFromFile = BitmapUtils.getBitemapFromFile(file);
                    Bitmap bitmap = BitmapUtils.compressImage(bitemapFromFile);
                    // Same rule as the QR branch, but the cache file gets a photo_ prefix.
                    if (TextUtils.isEmpty(data1.get(0).getCompressPath())) {
                        file = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
                        photoPath = file.getAbsolutePath();
                    }
                    BitmapUtils.convertBitmap2Jpg(bitmap, file.getAbsolutePath());
                    // Unlike the QR branch, no visibility changes are made, because ivPhoto is
                    // never hidden in this activity.
                    Glide.with(EditorOfficeInfoActivity.this).load(bitmap).into(ivPhoto);
                }
            }
        }
    }

    @Override
    public String getAccount() {
        return etPrintName.getText().toString();
    }

    @Override
    public String getWechatNum() {
        return etPrintWxnum.getText().toString();
    }

    /**
     * Returns officeId as text, which is "0" when no profile response was received.
     */
    @Override
    public String getId() {
        return String.valueOf(officeId);
    }

    @Override
    public String getPhone() {
        return etPrintPhone.getText().toString();
    }

    /**
     * Returns wxQrPath as is: null, a local JPEG path, or "-1" after a confirmed delete.
     */
    @Override
    public String getPersonalCode() {
        return wxQrPath;
    }

    /**
     * Returns photoPath, which is null until a photo is picked.
     */
    @Override
    public String getUserName() {
        return photoPath;
    }


    /**
     * Clears the QR image, hides its frame and shows the upload prompt again. Setting "-1" makes
     * getPersonalCode report the deletion instead of a file path.
     */
    @Override
    public void onPositiveClick() {
        ivWxQr.setImageResource(R.drawable.none);
        fragmeQr.setVisibility(View.GONE);
        tvRightGo.setVisibility(View.VISIBLE);
        // 标记二维码已删除
        wxQrPath = "-1";
    }
}
