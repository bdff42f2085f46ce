/*
 * Shows the signed-in member's profile and routes each profile row to the next step according to
 * the stored auth type and auth status. initData fills the avatar and the fixed fields from values
 * cached through DataHelper, then calls refreshAuthViews. That same method runs again from
 * showMemberInfo, after onResume has asked the presenter for member info, so row visibility
 * follows the latest status. Tapping the photo opens a picker under request code 899;
 * onActivityResult hands the chosen file path to the presenter for Base64 conversion. showToast
 * decodes a Base64 string into the avatar view.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.File2Base64;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.MemberView2;
import cn.com.miratix.ruyibao.di.MyInformationComponent;
import cn.com.miratix.ruyibao.di.MyInformationComponentImpl;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;
import cn.com.miratix.ruyibao.mvp.presenter.MyInformationPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class MyInformationActivity extends com.jess.arms.base.BaseActivity<MyInformationPresenter> implements MemberView2 {

    /**
     * These fields are assigned from the layout by MyInformationActivity_ViewBinding and set back
     * to null when it unbinds, so they are valid only while the views are bound.
     */
    @BindView(R.id.img_left_back)
    ImageView imgLeftBack;
    @BindView(R.id.tv_recommend_personal)
    TextView tvRecommendPersonal;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.relative_nike)
    RelativeLayout mRelativeNike;
    @BindView(R.id.relative_photo)
    RelativeLayout mRelativePhoto;
    @BindView(R.id.linear_band_card)
    LinearLayout mlinearBandCard;
    @BindView(R.id.linear_leave_office)
    LinearLayout mlinearLeaveOffice;

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_nike)
    TextView tvNike;
    @BindView(R.id.tv_real_name_auth)
    TextView tvRealNameAuth;

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_service_area)
    TextView tvServiceArea;
    @BindView(R.id.linear_service_area)
    LinearLayout mlinearServiceArea;
    @BindView(R.id.linear_agent_agreement)
    LinearLayout mlinearAgentAgreement;
    @BindView(R.id.linear_license_info)
    LinearLayout mLinearLicenseInfo;

    /**
     * Holds the dialog most recently created by showLoading; hideLoading dismisses only this one.
     */
    private LoadingDialog loadingDialog;
    /**
     * Assigned in setupActivityComponent from the app component, and used by initData to load the
     * avatar.
     */
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的资料");
        // Loads the cached avatar URL into ivPhoto with corner radius 8. imageLoader must already
        // have been set by setupActivityComponent at this point.
        GlideImageConfig.Builder configBuilder = GlideImageConfig.builder();
        configBuilder.url(DataHelper.getString(this, "avatar"));
        configBuilder.imageView(ivPhoto);
        configBuilder.imageRadius(8);
        imageLoader.loadImage(this, configBuilder.build());
        tvName.setText(DataHelper.getString(this, "realname"));
        tvServiceArea.setText(DataHelper.getString(this, "areaname"));
        // The null check keeps hideId from getting a missing cached value; an empty string still
        // passes and is handed to hideId with positions 6 and 14.
        if (null != DataHelper.getString(this, "idcard")) {
            tvIdcard.setText(UIUtils.hideId(DataHelper.getString(this, "idcard"), 6, 14));

        }
        // The empty-string default makes a missing contact show as a blank label.
        tvRecommendPersonal.setText(DataHelper.getStringOrDefault(this, "contactName", ""));
        refreshAuthViews();
    }

    /**
     * Sets which rows are visible and sets the real-name label. Each row is chosen by comparing
     * the stored auth type with a fixed list of codes. It runs from initData and again from every
     * showMemberInfo, so it has to leave the views right whatever their earlier state.
     */
    private void refreshAuthViews() {
        // The licence row is hidden only for auth type "06" and shown for every other type.
        if (StatusUtils.compareAuthType(MyInformationActivity.this, "06")) {
            mLinearLicenseInfo.setVisibility(View.GONE);
        } else {
            mLinearLicenseInfo.setVisibility(View.VISIBLE);
        }

        //代理人协议的展示
        if (StatusUtils.compareAuthType(MyInformationActivity.this, "05", "09", "10", "03")) {
            mlinearAgentAgreement.setVisibility(View.VISIBLE);
        } else {
            mlinearAgentAgreement.setVisibility(View.GONE);
        }

        //服务标签的展示
        if (StatusUtils.compareAuthType(MyInformationActivity.this, "02", "03", "09")) {
            mlinearServiceArea.setVisibility(View.VISIBLE);
        } else {
            mlinearServiceArea.setVisibility(View.GONE);
        }

        //实名认证标签展示
        if (!"06".equals(StatusUtils.getAuthStatus(this))) {
            tvRealNameAuth.setText("已认证");
        } else {
            tvRealNameAuth.setText("未认证 >");
            tvRealNameAuth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转至实名认证流程
                    mPresenter.goActivity("/len/Certification");
                }
            });
        }
        //离职标签的展示
        if (StatusUtils.compareAuthType(MyInformationActivity.this, "03", "10")) {
            mlinearLeaveOffice.setVisibility(View.VISIBLE);
        } else {
            mlinearLeaveOffice.setVisibility(View.GONE);
        }

        // Nickname and phone are read from the cache again on every refresh, so values stored
        // since the last call show up when showMemberInfo runs.
        tvNike.setText(DataHelper.getString(this, "nickName"));
        tvPhone.setText(DataHelper.getString(this, "userphone"));
    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog and overwrites the field, so hideLoading reaches only the
        // latest one.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    /**
     * Decodes the Base64 string it receives into a bitmap and puts it straight into the avatar
     * view, in place of the image loaded in initData.
     */
    @Override
    public void showToast(String bitmapString) {
        ivPhoto.setImageBitmap(File2Base64.base64ToBitmap(bitmapString));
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
    public FragmentManager provideFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public Activity provideActivity() {
        return this;
    }

    @OnClick({R.id.relative_nike, R.id.relative_photo, R.id.linear_band_card, R.id.linear_leave_office,
            R.id.linear_agent_agreement, R.id.linear_license_info})
    public void onClick(View view) {
        // Each row's action depends on the current status or type, so the same tap can open a
        // page, a dialog or a web view.
        switch (view.getId()) {
            case R.id.relative_nike:
                com.jess.arms.utils.ArmsUtils.startActivity(SetNikeActivity.class);
                break;
            case R.id.linear_band_card:
                // Status "06", the same status the real-name label shows as unverified, gets a
                // hint dialog instead of the bank-card request.
                if ("06".equals(StatusUtils.getAuthStatus(MyInformationActivity.this))) {
                    //如果未认证，不允许查看银行卡列表。
                    mPresenter.hintDialog();
                } else {
                    mPresenter.getBankCardList();
                }
                break;
            case R.id.linear_leave_office:
                com.jess.arms.utils.ArmsUtils.startActivity(LeaveOfficeActivity.class);
                break;
            case R.id.linear_agent_agreement:
                // Status "09" is appended to the route. For example, status "09" opens
                // "/myself/protocol/agentPro?status=09". Types "05" and "10" get a dialog, and
                // everything else opens the first agreement route.
                if ("09".equals(StatusUtils.getAuthStatus(MyInformationActivity.this))) {
                    mPresenter.goActivity("/myself/protocol/agentPro?status=" + StatusUtils.getAuthStatus(MyInformationActivity.this));
                } else if (StatusUtils.compareAuthType(MyInformationActivity.this, "05", "10")) {
                    mPresenter.showLeaveOffice(getString(R.string.txt_i_know), getString(R.string.dialog_not_look_agreement));
                } else {
                    mPresenter.goActivity("/myself/protocol/agentFir");
                }
                break;
            case R.id.linear_license_info:
                // The order of checks matters: types "05" and "10" get a dialog, type "03" opens
                // LicensedActivity, and every other case opens ShowWebActivity. Its "loadurl"
                // carries the status, for example "/myself/requirements/index?status=07" when the
                // status is "07", and otherwise the apply route with that status.
                if (StatusUtils.compareAuthType(MyInformationActivity.this, "05", "10")) {
                    mPresenter.showLeaveOffice(" 知道了", "执业证已注销无法查看");
                } else if (StatusUtils.compareAuthType(MyInformationActivity.this, "03")) {
                    launchActivity(LicensedActivity.class);
                } else {
                    Intent intent = new Intent(this, ShowWebActivity.class);
                    if ("07".equals(StatusUtils.getAuthStatus(MyInformationActivity.this))) {
                        intent.putExtra("loadurl", "/myself/requirements/index?status=" + StatusUtils.getAuthStatus(MyInformationActivity.this));
                    } else {
                        intent.putExtra("loadurl", "/myself/apply/index?status=" + StatusUtils.getAuthStatus(MyInformationActivity.this));
                    }
                    startActivity(intent);
                }
                break;
            case R.id.relative_photo:
                // The last argument, 899, must match the request code checked in onActivityResult,
                // or the picked image would be ignored.
                mPresenter.openGallary(getResources().getColor(R.color.txt_color_2e50ff), 1, true, false, 500, 899);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 899 that come back with RESULT_OK are handled. A null or empty
        // media list is skipped, and only the first entry is used.
        if (requestCode == 899 && resultCode == Activity.RESULT_OK) {
            List<MediaEntity> mMediaEntityList = Phoenix.result(data);
            if (null != mMediaEntityList && mMediaEntityList.size() > 0) {
                //优先使用压缩后的图片路径
                String localPath = !TextUtils.isEmpty(mMediaEntityList.get(0).getCompressPath()) ? mMediaEntityList.get(0).getCompressPath()
                        : mMediaEntityList.get(0).getLocalPath();
                // Logs true when no compressed path exists, which is the case where localPath fell
                // back to the original file.
                timber.log.Timber.d("压缩了没？" + TextUtils.isEmpty(mMediaEntityList.get(0).getCompressPath()));
                mPresenter.doParseFile2Base64(localPath);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The member info is requested again each time the screen comes back, so the callback to
        // showMemberInfo refreshes the rows after screens such as SetNikeActivity or certification
        // close.
        mPresenter.getMemberInfo();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with the app component and this view, and injects the presenter.
        // imageLoader is taken here because initData needs it.
        MyInformationComponent.Builder builder = MyInformationComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void showMemberInfo(MemberInfo memberInfo) {
        refreshAuthViews();
    }
}
