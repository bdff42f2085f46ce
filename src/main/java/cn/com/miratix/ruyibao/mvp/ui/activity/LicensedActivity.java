/*
 * Shows a practitioner's licence card. initData turns the card container 90 degrees so that it
 * fills the screen in landscape, asks the presenter for the licence data and sets the seal's ring
 * text from stored data. The MemberLicenseView callback showLicensed loads the stored ID photo and
 * fills the sex and account fields, and then, only when data is present, fills the card fields and
 * splits width between the left and right columns. LicensedActivity_ViewBinding fills the view
 * fields. imageLoader is set in setupActivityComponent and used in showLicensed, so it must be set
 * first.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DateUtils;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.MemberLicenseView;
import cn.com.miratix.ruyibao.di.DaggerLicensedComponent;
import cn.com.miratix.ruyibao.di.LicensedComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.LicensedInfo;
import cn.com.miratix.ruyibao.mvp.presenter.LicensedPresenter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.OfficialSealView;

import timber.log.Timber;

/**
 * 执业证界面
 */
public class LicensedActivity extends com.jess.arms.base.BaseActivity<LicensedPresenter> implements MemberLicenseView {
    @BindView(R.id.sealView)
    OfficialSealView sealView;
    @BindView(R.id.linear_licensed)
    LinearLayout linearLicensed;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_licensed_name)
    TextView tvLicensedName;
    @BindView(R.id.tv_licensed_num)
    TextView tvLicensedNum;
    @BindView(R.id.tv_company_num)
    TextView tvCompanyNum;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_job_scope)
    TextView tvJobScope;
    @BindView(R.id.tv_job_area)
    TextView tvJobArea;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.tv_register_date)
    TextView tvRegisterDate;
    @BindView(R.id.right)
    LinearLayout linearRight;
    @BindView(R.id.left)
    ConstraintLayout constrainLeft;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("执业证信息");
        int screenWidth = com.jess.arms.utils.ArmsUtils.getScreenWidth(this);
        // The usable height is the screen height less 44dp. For example, on a 1080x1920 screen at
        // density 3 this gives 1920 - 132 = 1788.
        int screenHeight = com.jess.arms.utils.ArmsUtils.getScreenHeight(this) - com.jess.arms.utils.ArmsUtils.dip2px(this, 44.0F);
        // Show the card rotated to landscape, swapping its width and height
        linearLicensed.setRotation(90);

        // Rotation turns the view about its centre, so each translation moves that centre to where
        // the screen's centre is. With 1080 and 1788, the view is laid out at 1788 wide by 1080
        // high, with its centre at (894, 540). Shifting X by (1080-1788)/2 = -354 and Y by +354
        // moves the centre to (540, 894). The subtraction is integer division before it becomes a
        // float.
        float rotationX = (screenWidth - screenHeight) / 2;
        float rotationY = (screenHeight - screenWidth) / 2;
        linearLicensed.setTranslationX(rotationX);
        linearLicensed.setTranslationY(rotationY);

        // Width and height are swapped so that, once rotated, the card covers exactly the screen
        // width by the usable height.
        ViewGroup.LayoutParams rotationParams = linearLicensed.getLayoutParams();
        rotationParams.height = screenWidth;
        rotationParams.width = screenHeight;
        linearLicensed.setLayoutParams(rotationParams);
        linearLicensed.requestLayout();

        // The data arrives later through showLicensed. Until then the card shows the layout's
        // default texts.
        mPresenter.getLicensedInfo();
        // When nothing is stored under "busiorgname", the seal gets an empty string.
        sealView.setCircleText(DataHelper.getStringOrDefault(this, "busiorgname", ""));
    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected before any snackbar is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        LicensedComponent.Builder builder = DaggerLicensedComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
        // Kept for the photo load in showLicensed.
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_licensed;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLicensed(LicensedInfo licensedInfo) {
        GlideImageConfig.Builder configBuilder = GlideImageConfig.builder();
        // The URL comes from stored data, not from licensedInfo. The placeholder and the error
        // image are the same drawable, so both a pending load and a failed one show the default
        // photo.
        configBuilder.url(DataHelper.getString(this, "idphoto"));
        configBuilder.setPlaceholderResId(R.drawable.bg_default_photo);
        configBuilder.setErrorResId(R.drawable.bg_default_photo);
        configBuilder.imageView(ivPhoto);
        imageLoader.loadImage(this, configBuilder.build());

        // A stored sex of 1 shows "男". Any other value shows "女".
        tvSex.setText(StatusUtils.getSex(this) == 1 ? "男" : "女");
        tvCompanyNum.setText(StatusUtils.getAccountId(this));

        // These two fields are filled even when licensedInfo is null. In that case everything
        // below is skipped, so the other fields and the column weights stay as the layout set
        // them.
        if (licensedInfo == null) return;

        // Only the name keeps its layout text when empty. The other fields are overwritten even
        // with empty or null values.
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(licensedInfo.getSucName())) {
            tvName.setText(licensedInfo.getSucName());
        }

        tvCardNum.setText(licensedInfo.getSucIdcard());

        tvLicensedNum.setText(licensedInfo.getSucLicenseCode());
        tvCompanyName.setText(licensedInfo.getComAffiliate());
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(licensedInfo.getScopeBusiness())) {
            tvJobScope.setText(licensedInfo.getScopeBusiness());

            // Give the right column more room when the business scope text is long
            float textPaintWidth = tvJobScope.getPaint().measureText(tvJobScope.getText().toString());
            // Measuring with 0 (UNSPECIFIED) gives the right column's natural width before any
            // weights apply.
            linearRight.measure(0, 0);
            int width = linearRight.getMeasuredWidth();
            Timber.d("textPaintWidth==" + textPaintWidth);
            Timber.d("width==" + width);
            // Text wider than half the column gets two thirds of the row. For example, text 400px
            // against a 600px column: 400 > 300 gives weights 1:2. Text 250px gives 1:1.
            if ((int) textPaintWidth > width / 2) {
                setLayoutWeight(constrainLeft, 1);
                setLayoutWeight(linearRight, 2);
            } else {
                setLayoutWeight(constrainLeft, 1);
                setLayoutWeight(linearRight, 1);
            }
        } else {
            setLayoutWeight(constrainLeft, 1);
            setLayoutWeight(linearRight, 1);
        }

        tvJobArea.setText(licensedInfo.getPracticeArea());
        tvSendDate.setText(DateUtils.longtoString(licensedInfo.getIssueDate(), "yyyy-MM-dd"));
        tvRegisterDate.setText(DateUtils.longtoString(licensedInfo.getRegistrationDate(), "yyyy-MM-dd"));
    }

    /**
     * Replaces the view's layout params outright, so any margins from the layout are dropped.
     * Width 0 with a weight lets the parent LinearLayout share the row out by weight.
     */
    private void setLayoutWeight(View view, int weight) {
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight);
        view.setLayoutParams(param);
    }
}
