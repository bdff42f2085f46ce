/*
 * Shows the signed-in user's office profile page: cached avatar, name and phone appear first, then
 * the presenter's office and work requests come back through showOfficePersonal and
 * showPersonalWorks. showOfficePersonal fills the profile, the service-area tags, a picture banner
 * and a card block, and keeps the response in personalInfo for the string getters and for sharing.
 * Clicks go through onClick: most open other screens, two toggle the showOur and showWork flags
 * that are later written into the share URL, and one hands linearInclude to the presenter to save.
 * Events tagged "editWork" reload either part of the page. imageLoader is assigned in
 * setupActivityComponent and must be set before initData or any callback uses it.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.office;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.HomeOfficeComponent2;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.OfficeView2;
import cn.com.miratix.ruyibao.mvp.model.entity.response.OfficeShareBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.HomeOfficePersonalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.PersonalWorkResponse;
import cn.com.miratix.ruyibao.mvp.presenter.HomeOfficePresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.WorkExperienceAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class HomeOfficeActivity extends com.jess.arms.base.BaseActivity<HomeOfficePresenter> implements OfficeView2 {

    /**
     * Taken from the app component in setupActivityComponent; it is null until then and is used by
     * initData, the banner loader and showOfficePersonal.
     */
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * Replaced by every showLoading call; hideLoading dismisses the one stored last.
     */
    private LoadingDialog loadingDialog;//加载对话框

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_save_pic)
    TextView tvSavePic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_wechat_num)
    TextView tvWechatNum;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_yuyue_track)
    TextView tvYuyueTrack;
    @BindView(R.id.tv_show_our)
    TextView tvShowOur;
    @BindView(R.id.tv_edit_introduce)
    TextView tvEditIntroduce;
    @BindView(R.id.tv_show_work)
    TextView tvShowWork;
    @BindView(R.id.tv_add_experience)
    TextView tvAddExperience;
    @BindView(R.id.tv_edit_info)
    TextView tvEditInfo;
    @BindView(R.id.linear_introduction)
    LinearLayout linearIntroduction;
    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.notIntroduceView)
    TextView notIntroduceView;
    @BindView(R.id.notWorkView)
    TextView notWorkView;
    @BindView(R.id.tv_personal_content)
    TextView tv_personal_content;
    @BindView(R.id.linear_type)
    LinearLayout linear_type;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_wrok_track)
    RecyclerView rv_wrok_track;
    @BindView(R.id.linear_include)
    LinearLayout linearInclude;
    @BindView(R.id.iv_card_photo)
    ImageView ivCardPhoto;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_mobile)
    TextView tvCardMobile;
    @BindView(R.id.tv_card_wechatcode)
    TextView tvCardWechatcode;
    @BindView(R.id.tv_small_name)
    TextView tvSmallName;
    @BindView(R.id.tv_copy_writer)
    TextView tvCopyWriter;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    /**
     * Both flags start true and flip on each click of their eye icon; besides the icon, their only
     * effect is as arguments to the share URL built in showShareInfo.
     */
    private boolean showWork = true;//是否展示工作经历
    private boolean showOur = true;//是否展示个人介绍

    /**
     * Last non-null response passed to showOfficePersonal; null until the first one arrives, and
     * the getters fall back to "" while it is null.
     */
    private HomeOfficePersonalResponse personalInfo;
    /**
     * The same list instance is held by workAdapter, so it is changed in place with clear and
     * addAll; assigning a new list would leave the adapter on the old one.
     */
    private List<PersonalWorkResponse> workList;
    private WorkExperienceAdapter workAdapter;

    /**
     * Width is the screen width minus 28dp, with a 16:9 ratio passed to UIUtils; on a 1080px
     * screen at density 3, 28dp is 84px, so the width is 996px.
     */
    private void setupBanner(Banner banner, boolean isAutoPlay) {
        UIUtils.setWidthHeightWithRatio(banner, ArmsUtils.getScreenWidth(this) - ArmsUtils.dip2px(this, (float) 28), 16, 9);
        banner.setBannerStyle(3);
        banner.setBannerAnimation(Transformer.Default);
        //判断多张图的时候是否开启自动轮播
        banner.isAutoPlay(isAutoPlay);
        // The 2000 ms interval applies only while auto-play is on, and initData turns it off.
        banner.setDelayTime(2000);
        banner.setImageLoader(new ImageLoader() {

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each banner entry is turned into a URL with String.valueOf, so the image list
                // may hold any objects whose string form is a URL; corners are rounded by 6dp.
                imageLoader.loadImage(
                        context,
                        GlideImageConfig.builder()
                                .url(String.valueOf(path))
                                .imageRadius(ArmsUtils.dip2px(HomeOfficeActivity.this, 6))
                                .cacheStrategy(2)
                                .imageView(imageView)
                                .build()
                );
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.activity_home_office);
        // The share icon sits inside ll_include_view, whose click starts the share flow in
        // onClick.
        llIncludeView.addView(UIUtils.getImageView(this, R.drawable.ic_share));


        // Results come back later through showOfficePersonal and showPersonalWorks, which use the
        // banner, workList and workAdapter set up further down this method.
        mPresenter.getOfficeInfo();
        mPresenter.getWorkInfo();

        // Cached avatar, name and phone fill the page at once; showOfficePersonal replaces each of
        // them only when the server sends a non-empty value.
        imageLoader.loadImage(
                this,
                GlideImageConfig.builder()
                        .url(DataHelper.getString(this, "avatar"))
                        .imageView(ivPhoto)
                        .imageRadius(ArmsUtils.dip2px(this, 4))
                        .build()
        );

        //名字
        tvName.setText(DataHelper.getStringOrDefault(this, "realname", ""));
        tvPhone.setText(StatusUtils.getPhone(this));



        // Auto-play is off, so the banner moves only when swiped.
        setupBanner(banner, false);
        workList = new ArrayList<>();
        rv_wrok_track.setLayoutManager(new LinearLayoutManager(this));
        workAdapter = new WorkExperienceAdapter(workList);
        rv_wrok_track.setAdapter(workAdapter);
    }


    @Override
    public void showMessage(String message) {
        // A null message throws instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public String getUserName() {
        // Returns the loaded profile's wechatUrl, or "" when no profile has arrived or that field
        // is null.
        return personalInfo != null && personalInfo.wechatUrl != null ? personalInfo.wechatUrl : "";
    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public String getOfficeUserId() {
        // Returns the loaded profile's imageUrl, or "" when there is no profile or the field is
        // null.
        return personalInfo != null && personalInfo.imageUrl != null ? personalInfo.imageUrl : "";
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection component with this activity as the module argument and injects its
        // fields, which is how mPresenter gets set.
        HomeOfficeComponent2.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
        imageLoader = appComponent.imageLoader();
    }




    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }



    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_home_office;
    }

    /**
     * 结束当前页面
     */
    @Override
    public void killMyself() {
        finish();
    }



    @Override
    public String getShareUrl() {
        // Returns the loaded profile's wechatName, or "" when there is no profile or the field is
        // null.
        return personalInfo != null && personalInfo.wechatName != null ? personalInfo.wechatName : "";
    }





    /**
     * 隐藏加载对话框
     */
    @Override
    public void hideLoading() {
        // The check covers calls made before any showLoading.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * 展示数据
     */
    @Override
    public void showOfficePersonal(HomeOfficePersonalResponse result) {
        // A null result is ignored and the page keeps what it already shows.
        if (result != null) {
            personalInfo = result;
            // Empty fields leave the current text in place, so the cached name and phone from
            // initData stay. For a name "X", the small label reads "我是X".
            if (!ArmsUtils.isEmpty(result.name)) {
                tvName.setText(result.name);
                tvCardName.setText(result.name);

                String name = "我是" + result.name;
                tvSmallName.setText(name);
            }

            if (!ArmsUtils.isEmpty(result.mobile)) {
                tvPhone.setText(result.mobile);
                tvCardMobile.setText(result.mobile);
            }

            // When wechatName is empty, the top label is hidden but the card's WeChat text keeps
            // its previous value.
            if (!ArmsUtils.isEmpty(result.wechatName)) {
                tvWechatNum.setText(result.wechatName);
                tvWechatNum.setVisibility(View.VISIBLE);

                tvCardWechatcode.setText(result.wechatName);
            } else {
                tvWechatNum.setVisibility(View.GONE);
            }

            //个人简介
            if (!ArmsUtils.isEmpty(result.context)) {
                notIntroduceView.setVisibility(View.GONE);
                linearIntroduction.setVisibility(View.VISIBLE);
                tv_personal_content.setText(result.context);
                tv_personal_content.setVisibility(View.VISIBLE);
            } else {
                tv_personal_content.setVisibility(View.GONE);
            }

            //头像
            imageLoader.loadImage(
                    this,
                    GlideImageConfig.builder()
                            .url(result.imageUrl)
                            .imageView(ivPhoto)
                            .imageRadius(4)
                            .build()
            );

            // Cleared first so a second response, for example after an "editWork" reload, does not
            // add duplicate tags.
            linear_type.removeAllViews();
            if (!ArmsUtils.isEmpty(result.serverName)) {//擅长服务领域
                linearIntroduction.setVisibility(View.VISIBLE);
                notIntroduceView.setVisibility(View.GONE);
                // Each comma-separated part becomes one tag: "A,B" gives two. String.split drops
                // trailing empty parts, but an empty middle part such as in "A,,B" still yields an
                // empty tag.
                String[] serverNames = result.serverName.split(",");
                for (int i = 0; i < serverNames.length; i++) {
                    TextView textView = new TextView(this);
                    textView.setText(serverNames[i]);
                    textView.setTextColor(getColor(R.color.txt_color_2e50ff));
                    textView.setBackground(getDrawable(R.drawable.radius_100dp_storke_color_2e50ff));
                    textView.setPadding(ArmsUtils.dip2px(this, (float) 10)
                            , ArmsUtils.dip2px(this, (float) 2)
                            , ArmsUtils.dip2px(this, (float) 10)
                            , ArmsUtils.dip2px(this, (float) 2));
                    textView.setTextSize(12);
                    textView.setGravity(Gravity.CENTER);
                    // Margins are set after addView because getLayoutParams is null before the
                    // view has a parent, and LinearLayout supplies LinearLayout.LayoutParams.
                    linear_type.addView(textView);
                    ((LinearLayout.LayoutParams) textView.getLayoutParams()).setMargins(0, 0, ArmsUtils.dip2px(this, (float) 10), 0);
                }
            }

            //作品
            if (!ArmsUtils.isEmpty(result.showImageUrl)) {
                //显示banner
                banner.setVisibility(View.VISIBLE);
                linearIntroduction.setVisibility(View.VISIBLE);
                notIntroduceView.setVisibility(View.GONE);
                //和title
                banner.setImages(result.showImageUrl);
                // Captions are used only when there is one per image; otherwise, for example with
                // 3 images and 2 captions, three empty titles are set so the counts still match.
                if (!ArmsUtils.isEmpty(result.showContext) && result.showImageUrl.size() == result.showContext.size()) {
                    banner.setBannerTitles(result.showContext);
                } else {
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < result.showImageUrl.size(); i++) {
                        list.add("");
                    }
                    banner.setBannerTitles(list);
                }
                // Called after images and titles are set so the banner starts with both.
                banner.start();
            } else {
                banner.setVisibility(View.GONE);
            }
            //================设置名片头像和二维码=======================
            imageLoader.loadImage(
                    this,
                    GlideImageConfig.builder()
                            .imageView(ivCardPhoto)
                            .url(result.imageUrl)
                            .imageRadius(4)
                            .build()
            );
            // The QR image is loaded from wechatUrl, which getUserName also returns.
            imageLoader.loadImage(
                    this,
                    GlideImageConfig.builder()
                            .imageView(ivQrCode)
                            .url(result.wechatUrl)
                            .imageRadius(4)
                            .build()
            );

        }
    }

    /**
     * Listeners are attached by the binding class, which forwards each of these views to this
     * method.
     */
    @OnClick({R.id.ll_include_view,R.id.tv_add_experience, R.id.tv_edit_introduce, R.id.tv_show_our, R.id.tv_show_work, R.id.tv_edit_info, R.id.tv_yuyue_track, R.id.tv_service, R.id.tv_save_pic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_include_view://分享
                // The presenter's share result comes back through showShareInfo.
                mPresenter.createShare();
                break;
            case R.id.tv_add_experience://添加工作经历
                ArmsUtils.startActivity(WorkExperienceActivity.class);
                break;
            case R.id.tv_edit_introduce://编辑自我介绍
                ArmsUtils.startActivity(EditorIntroduceActivity.class);
                break;
            case R.id.tv_show_our://是否展示个人介绍
                // A click swaps only the eye icon and the flag; nothing on the page is hidden.
                if (showOur) {
                    UIUtils.setTextSingleDrawable(tvShowOur, null, null, getDrawable(R.drawable.ic_eyes_normal), null);
                    showOur = false;
                } else {
                    UIUtils.setTextSingleDrawable(tvShowOur, null, null, getDrawable(R.drawable.ic_eyes), null);
                    showOur = true;
                }
                break;
            case R.id.tv_show_work://是否展示工作经历
                if (showWork) {
                    UIUtils.setTextSingleDrawable(tvShowWork, null, null, getDrawable(R.drawable.ic_eyes_normal), null);
                    showWork = false;
                } else {
                    UIUtils.setTextSingleDrawable(tvShowWork, null, null, getDrawable(R.drawable.ic_eyes), null);
                    showWork = true;
                }
                break;
            case R.id.tv_edit_info://编辑信息
                ArmsUtils.startActivity(EditorOfficeInfoActivity.class);
                break;
            case R.id.tv_yuyue_track://预约进度
                ArmsUtils.startActivity(SubscribeProgressActivity.class);
                break;
            case R.id.tv_service://我的服务
                Intent intent = new Intent(HomeOfficeActivity.this, ShowWebActivity.class);
                // The service-list path is appended to the WEB_URL string resource, and the
                // presenter builds the final URL passed to ShowWebActivity under "loadurl".
                intent.putExtra("loadurl", mPresenter.getShareUrlStr(getString(R.string.WEB_URL) + "/officesService/serviceList", false, false, 0, null));
                launchActivity(intent);
                break;
            case R.id.tv_save_pic://保存图片
                // The presenter gets the linearInclude container to save as a picture.
                mPresenter.savePic(linearInclude);
                break;
            default:
                break;
        }
    }

    @Subscriber(tag = "editWork")
    public void onEditWorkCallBack(String intentCode){
        // "1" reloads the work history and "2" reloads the profile; any other code does nothing.
        if ("1".equals(intentCode)){
            mPresenter.getWorkInfo();
        }else if ("2".equals(intentCode)){
            mPresenter.getOfficeInfo();
        }
    }

    /**
     * 展示分享UI
     */
    @Override
    public void showShareInfo(OfficeShareBean result) {
        String imagePath = personalInfo !=null&&!ArmsUtils.isEmpty(personalInfo.imageUrl)?personalInfo.imageUrl:StatusUtils.getAvatar(this);

        // The share URL carries the current showOur and showWork flags and result.shareToken, so
        // result must not be null here.
        mPresenter.shareOffice(
                this,
                "示例平台",
                "为中国的高净值家族提供专业贴心的高端定制服务。"
                ,mPresenter.getShareUrlStr(getString(R.string.WEB_URL) +"/officesService/serviceList/openShare", showOur,showWork,1,result.shareToken)
                , null
        );
    }

    /**
     * 展示 工作经历
     */
    @Override
    public void showPersonalWorks(List<PersonalWorkResponse> result) {
        // The list is emptied first, so an empty or null result clears the shown entries;
        // visibility is changed only when data is present.
        workList.clear();
        if (!ArmsUtils.isEmpty(result)) {//有数据
            notWorkView.setVisibility(View.GONE);
            rv_wrok_track.setVisibility(View.VISIBLE);

            workList.addAll(result);
        }

        // The adapter holds workList itself, so one full refresh shows the new contents.
        workAdapter.notifyDataSetChanged();
    }
}
