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
import com.jess.arms.a.a.a_2;
import com.jess.arms.http.imageloader.glide.i;
import com.jess.arms.utils.h;
import com.jess.arms.utils.w;

import java.io.File;
import java.util.List;

import timber.log.Timber;

/**
 * 描     述：编辑信息
 */
public class EditorOfficeInfoActivity extends com.jess.arms.base.c_2<EditorOfficeInfoPresenter>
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

    private String wxQrPath;
    private String photoPath;
    private LoadingDialog loadingDialog;
    private int officeId;
    private com.jess.arms.b.e.c_2 imageLoader;

    @Override
    public void U(a_2 appComponent) {
        EditorOfficeInfoComponent.Builder builder = OfficeComponentBuilderFactory.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
        this.imageLoader=appComponent.f();
    }

    @Override
    public int b0(Bundle savedInstanceState) {
        return R.layout.activity_editor_office_info;
    }

    @Override
    public void A(Bundle savedInstanceState) {
        setTitle("编辑信息");
        // Prefills from local storage so the fields are not blank while getOfficeInfo is in
        // flight; showPersonalInfo may replace these values.
        etPrintName.setText(h.h(EditorOfficeInfoActivity.this, "realname"
                , ""));
        etPrintPhone.setText(StatusUtils.getPhone(EditorOfficeInfoActivity.this));
        b.getOfficeInfo();
    }


    @Override
    public void showPersonalInfo(HomeOfficePersonalResponse homeOfficePersonalResponse) {
        if (homeOfficePersonalResponse != null) {
            // officeId keeps its default 0 until this response arrives, so getId returns "0" if
            // save runs before the office info has loaded.
            officeId = homeOfficePersonalResponse.id;
            // Server name and mobile override the locally cached values set in A only when
            // non-empty; an empty field keeps the cached value in the box.
            if (!com.jess.arms.utils.c_2.k(homeOfficePersonalResponse.name)) {
                etPrintName.setText(homeOfficePersonalResponse.name);
            }
            if (!com.jess.arms.utils.c_2.k(homeOfficePersonalResponse.mobile)) {
                etPrintPhone.setText(homeOfficePersonalResponse.mobile);
            }
            // Unlike name and mobile, the WeChat name is always overwritten, even with an empty or
            // null value from the server.
            etPrintWxnum.setText(homeOfficePersonalResponse.wechatName);
            if (!com.jess.arms.utils.c_2.k(homeOfficePersonalResponse.wechatUrl)) {
                i.b_2 wxQrConfig = i.e();
                wxQrConfig.y(homeOfficePersonalResponse.wechatUrl);
                wxQrConfig.u(ivWxQr);
                wxQrConfig.t(4);
                imageLoader.c(EditorOfficeInfoActivity.this, wxQrConfig.p());
                // A saved QR hides the upload prompt; onPositiveClick reverses this pair of
                // visibility changes.
                fragmeQr.setVisibility(View.VISIBLE);
                tvRightGo.setVisibility(View.GONE);
            }
            if (!com.jess.arms.utils.c_2.k(homeOfficePersonalResponse.imageUrl)) {
                i.b_2 photoConfig = i.e();
                photoConfig.y(homeOfficePersonalResponse.imageUrl);
                photoConfig.u(ivPhoto);
                photoConfig.w(true);
                imageLoader.c(EditorOfficeInfoActivity.this, photoConfig.p());
            }
        }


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
    public void Q0() {
        // A new dialog is created on every call, so a second Q0 before k0 leaves the first dialog
        // showing with no reference to dismiss it.
        loadingDialog = new LoadingDialog(EditorOfficeInfoActivity.this);
        loadingDialog.show();
    }

    @Override
    public void k0() {
        // Guards against k0 running before any Q0 has created the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void e0() {
        finish();
    }

    @OnClick({R.id.tv_right_go, R.id.tv_save_info, R.id.relative_photo, R.id.ivClear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right_go:
                // The QR picker uses request code 898 and the avatar picker 899; the third
                // argument differs between them (false here, true for the avatar).
                b.openGallary(getResources().getColor(R.color.txt_color_2e50ff)
                        , 1, false, false
                        , 500,  898);
                break;
            case R.id.tv_save_info:
                b.saveEditInfo();
                break;
            case R.id.relative_photo:
                b.openGallary(getResources().getColor(R.color.txt_color_2e50ff)
                        , 1, true, false
                        , 500, 899);
                break;
            case R.id.ivClear:
                b.showDeleteWxDialog(EditorOfficeInfoActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 898：微信二维码，899：头像
        if (requestCode == 898) {
            if (resultCode == RESULT_OK) {
                List<MediaEntity> data1 = Phoenix.result(data);
                if (data1 != null && data1.size() > 0) {
                    // Prefers the path returned by a() and falls back to i() only when a() is
                    // empty; the chosen file is then overwritten in place with the compressed
                    // JPEG, so the path sent on save points to the re-encoded image.
                    wxQrPath = TextUtils.isEmpty(data1.get(0).a()) ? data1.get(0).i() : data1
                            .get(0).a();
                    Timber.b("压缩了没？" + TextUtils.isEmpty(data1.get(0).a()) + wxQrPath);
                    File file = new File(wxQrPath);
                    Bitmap bitemapFromFile = BitmapUtils.getBitemapFromFile(file);
                    Bitmap bitmap = BitmapUtils.compressImage(bitemapFromFile);
                    BitmapUtils.convertBitmap2Jpg(bitmap, file.getAbsolutePath());
                    ivWxQr.setVisibility(View.VISIBLE);
                    fragmeQr.setVisibility(View.VISIBLE);
                    tvRightGo.setVisibility(View.GONE);
                    // The compressed in-memory bitmap is shown rather than reloading the file, so
                    // the preview matches what was written without another disk read.
                    Glide.with(EditorOfficeInfoActivity.this).load(bitmap).into(ivWxQr);
                }
            }
        } else if (requestCode == 899) {
            if (resultCode == RESULT_OK) {
                List<MediaEntity> data1 = Phoenix.result(data);
                if (data1 != null && data1.size() > 0) {
                    photoPath = TextUtils.isEmpty(data1.get(0).a()) ? data1.get(0).i() : data1
                            .get(0).a();
                    Timber.b("压缩了没？" + TextUtils.isEmpty(data1.get(0).a()) + photoPath);
                    File file = new File(photoPath);
                    Bitmap bitemapFromFile = BitmapUtils.getBitemapFromFile(file);
                    Bitmap bitmap = BitmapUtils.compressImage(bitemapFromFile);
                    BitmapUtils.convertBitmap2Jpg(bitmap, file.getAbsolutePath());
                    Glide.with(EditorOfficeInfoActivity.this).load(bitmap).into(ivPhoto);
                }
            }
        }
    }

    @Override
    public String getAccount() {
        // Returns the printed name field despite the method name.
        return etPrintName.getText().toString();
    }

    @Override
    public String getWechatNum() {
        return etPrintWxnum.getText().toString();
    }

    @Override
    public String getId() {
        return String.valueOf(officeId);
    }

    @Override
    public String getPhone() {
        return etPrintPhone.getText().toString();
    }

    @Override
    public String getPersonalCode() {
        // Null when no new QR was picked, "-1" after deletion, otherwise the local path of the
        // compressed file.
        return wxQrPath;
    }

    @Override
    public String getUserName() {
        // Null unless a new avatar was picked in this session.
        return photoPath;
    }


    @Override
    public void onPositiveClick() {
        ivWxQr.setImageResource(R.drawable.none);
        fragmeQr.setVisibility(View.GONE);
        tvRightGo.setVisibility(View.VISIBLE);
        // 标记二维码已删除
        wxQrPath = "-1";
    }
}
