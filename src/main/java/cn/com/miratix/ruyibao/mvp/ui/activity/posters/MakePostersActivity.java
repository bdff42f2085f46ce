/*
 * Builds a poster-making screen with three parts: a large preview of the chosen poster template, a
 * horizontal strip of all the templates, and a card. The card shows the user's name, phone,
 * avatar, licence number and a QR code, all read from stored preferences. The template list and
 * the first selection come in as intent extras. From then on, currentIndex is the shared cursor
 * that the strip click listener and the left/right arrows move; the check flags, the preview
 * image, the collect icon and the arrow visibility are then refreshed from it. At start the
 * presenter is asked for the user's collected posters and display settings, and its answers arrive
 * through showCollection and showUserSet. A settings screen started with request code 200 returns
 * new settings under result code 201, and these are applied through the same showUserSet path.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.posters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.PosterView;
import cn.com.miratix.ruyibao.di.DaggerPostersComponent;
import cn.com.miratix.ruyibao.app.utils.QRCodeUtil;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.ShareEventBean;
import cn.com.miratix.ruyibao.mvp.model.entity.SmallShopInviteFlagResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PosterUserSetResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.CellectionPostersResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PosterInfoResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersTitleResponse;
import cn.com.miratix.ruyibao.mvp.presenter.PostersPresenter;
import cn.com.miratix.ruyibao.mvp.ui.factory.CenterLayoutManager;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.guide.GuideBuilder;
import cn.com.miratix.ruyibao.mvp.ui.widget.guide.GuideManager;
import cn.com.miratix.ruyibao.mvp.ui.widget.guide.GuideOptions;
import cn.com.miratix.ruyibao.mvp.ui.widget.guide.HighLight;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 制作海报
 */
public class MakePostersActivity extends com.jess.arms.base.BaseActivity<PostersPresenter> implements PosterView {
    @BindView(R.id.iv_posters)
    ImageView ivPosters;

    @BindView(R.id.rv_posters)
    RecyclerView rvPosters;

    @BindView(R.id.framelayout)
    ConstraintLayout frameLayout;

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    @BindView(R.id.tv_company)
    TextView tvCompany;

    @BindView(R.id.linear_qr)
    LinearLayout linearQr;

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    @BindView(R.id.tv_qr_txt)
    TextView tvQrTxt;

    @BindView(R.id.cl_bottom_layout)
    ConstraintLayout clBottomLayout;

    @BindView(R.id.linear_poster_list)
    LinearLayout mLinearPosterList;

    @BindView(R.id.viewstatusBar)
    View viewstatusBar;

    @BindView(R.id.ll_include_view)
    LinearLayout mllIncludeView;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.tv_rank)
    TextView tvRank;

    @BindView(R.id.tv_share)
    TextView tvShare;

    @BindView(R.id.iv_left)
    ImageView ivLeft;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.tv_licensed_num)
    TextView tvLicensedNum;

    /**
     * Templates shown in the strip, taken from the "posterList" extra; initData replaces null with
     * an empty list so later size checks need no null test.
     */
    private ArrayList<PostersInfo> posterList;

    /**
     * Position of the selected template in posterList; initData sets it to the last entry whose id
     * equals the "selectId" extra, and the arrows keep it between 0 and size-1.
     */
    private int currentIndex;

    /**
     * Starts from the "picurl" extra and is overwritten from posterList whenever the strip or an
     * arrow changes the selection.
     */
    private String thumbnailUrl = "";//选中海报的缩略图

    /**
     * Refreshed from the selected item only when the collect icon is tapped, just before being
     * sent to the presenter.
     */
    private String fileName;//选中海报的文件名

    private SelectPostersAdapter posterAdapter;

    private ImageView collectIcon;
    private ImageView settingIcon;

    /**
     * Filled only by showCollection, which clears it first; isCollected scans it by id.
     */
    private List<PostersInfo> collectedPosters;//已收藏的海报
    /**
     * Starts as the "selectId" extra (-1 when absent) and is re-read from posterList at
     * currentIndex whenever the list is not empty.
     */
    private int selectedPosterId;//选中海报的id
    /**
     * Each show flag comes from the settings response; in updateOptionalViews the value 1 shows
     * the matching card view and any other value hides it.
     */
    private int showInfo;
    private int showRank;
    private int showLogo;
    private int showQr;
    /**
     * Passed to the settings screen as the "smallshopshareurl" extra.
     */
    private String shareUrl;

    private LoadingDialog loadingDialog;
    /**
     * Default rank text, replaced only when a settings response carries a non-empty rank name.
     */
    private String rankName = "经纪人";
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    /**
     * Linear search that returns true on the first id match and false for an empty list;
     * collectedPosters must already have been created.
     */
    private boolean isCollected(int posterId) {
        for (int i = 0; i < collectedPosters.size(); i++) {
            if (posterId == collectedPosters.get(i).getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据接口返回，更新设置部分的UI
     */
    private void updateOptionalViews() {
        // Only the exact value 1 counts as shown; 0, or any other code, gives GONE so the view
        // takes no space on the card.
        if (showInfo != 1) {
            tvMobile.setVisibility(View.GONE);
        } else {
            tvMobile.setVisibility(View.VISIBLE);
        }

        if (showRank != 1) {
            tvRank.setVisibility(View.GONE);
        } else {
            tvRank.setVisibility(View.VISIBLE);
        }

        if (showLogo != 1) {
            ivLogo.setVisibility(View.GONE);
        } else {
            ivLogo.setVisibility(View.VISIBLE);
        }

        if (showQr != 1) {
            linearQr.setVisibility(View.GONE);
        } else {
            linearQr.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据选中海报的位置，控制左右箭头显示
     */
    private void updateArrowVisibility() {
        // For five posters: index 0 hides the left arrow and shows the right; index 4 shows the
        // left, hides the right and returns early; index 2 shows both. A single poster at index 0
        // takes the first branch.
        if (currentIndex <= 0) {
            ivLeft.setVisibility(View.GONE);
        } else if (currentIndex >= posterList.size() - 1) {
            ivLeft.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.GONE);
            return;
        } else {
            ivLeft.setVisibility(View.VISIBLE);
        }
        ivRight.setVisibility(View.VISIBLE);
    }

    /**
     * 每一次更改选中海报时，重置所有海报选中状态
     */
    private void updateCheckedState() {
        // The clear-then-set order leaves exactly one checked item; currentIndex must be a valid
        // index whenever the list is non-null.
        if (posterList == null) {
            return;
        }

        for (int i = 0; i < posterList.size(); i++) {
            posterList.get(i).setCheck(false);
        }
        posterList.get(currentIndex).setCheck(true);
    }

    /**
     * 加载选中海报图片
     */
    private void loadPosterImage() {
        // Loads thumbnailUrl into the preview through the injected loader, with a corner radius of
        // 4dp converted to pixels for the screen density.
        GlideImageConfig.Builder config = GlideImageConfig.builder();
        config.url(thumbnailUrl);
        config.imageView(ivPosters);
        config.cacheStrategy(2);
        config.imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(this, 4.0F));
        imageLoader.loadImage(this, config.build());
    }

    /**
     * 更新收藏海报的图标，选中的海报已收藏时，图标显示选中状态
     */
    private void updateCollectIcon() {
        // With an empty list the previous selectedPosterId, such as the "selectId" extra, is kept
        // so the icon still reflects that poster.
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(posterList)) {
            selectedPosterId = posterList.get(currentIndex).getId();//获得选中海报id;
        }
        if (isCollected(selectedPosterId)) {
            collectIcon.setImageResource(R.drawable.ic_collection_check);
        } else {
            collectIcon.setImageResource(R.drawable.ic_collection_normal);
        }
    }


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Injects mPresenter and then keeps the app-wide image loader; initData relies on both.
        DaggerPostersComponent
                .builder()
                .appComponent(appComponent)
                .postersModule(this)
                .build()
                .injectMakePosters(this);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_make_posters;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.setTitle("制作海报");
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.transparent);
        mImmersionBar.statusBarView(viewstatusBar);
        mImmersionBar.init();

        // All extras are optional; a missing key falls back to null, -1 or an empty string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            posterList = (ArrayList<PostersInfo>) bundle.getSerializable("posterList");//接收模板消息
            selectedPosterId = bundle.getInt("selectId", -1);//获取选中海报的id

            thumbnailUrl = bundle.getString("picurl", "");

            fileName = bundle.getString("fileName", "");

        }

        if (posterList == null) {
            posterList = new ArrayList<>();
        }
        // Results come back asynchronously through showCollection and showUserSet.
        mPresenter.queryCollectionPosters();
        mPresenter.queryUserSeting();
        collectedPosters = new ArrayList<>();

        // Icons come from the presenter and are added to the header in order, settings first, then
        // collect.
        collectIcon = mPresenter.getIcon(R.drawable.ic_collection_normal);//默认未收藏图标

        settingIcon = mPresenter.getIcon(R.drawable.ic_setting_gray);
        // The 10dp right padding separates the settings icon from the collect icon.
        settingIcon.setPadding(0, 0, com.jess.arms.utils.ArmsUtils.dip2px(this, 10.0F), 0);
        mllIncludeView.addView(settingIcon);
        mllIncludeView.addView(collectIcon);

        // The licence line is shown only when the stored "certificateNumber" is non-empty.
        if (com.jess.arms.utils.ArmsUtils.isEmpty(DataHelper.getString(this, "certificateNumber"))) {
            tvLicensedNum.setVisibility(View.GONE);
        } else {
            tvLicensedNum.setVisibility(View.VISIBLE);
            tvLicensedNum.setText("执业证编号：" + DataHelper.getString(this, "certificateNumber"));
        }

        // Re-reads the current item so the toggle acts on the poster in view, then collects or
        // uncollects it depending on its current state; the icon itself changes only when
        // showCollection reports back.
        collectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!com.jess.arms.utils.ArmsUtils.isEmpty(posterList)) {
                    PostersInfo item = posterList.get(currentIndex);
                    selectedPosterId = item.getId();
                    fileName = item.getFileName();
                }

                if (!isCollected(selectedPosterId)) {
                    // The stored account id goes through Long.parseLong, so a non-numeric value
                    // throws NumberFormatException here.
                    mPresenter.collectionPosters(null, fileName, 2, selectedPosterId, 1, Long.parseLong(StatusUtils.getAccountId(MakePostersActivity.this)));//收藏海报
                } else {
                    mPresenter.unCollectionPosters(2, selectedPosterId, 1, Long.parseLong(StatusUtils.getAccountId(MakePostersActivity.this)));//取消收藏
                }
            }
        });

        // Encodes the stored "qrcode" string, or an empty string when missing, into a square
        // bitmap 220dp wide.
        ivQrCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(DataHelper.getStringOrDefault(this, "qrcode", ""), com.jess.arms.utils.ArmsUtils.dip2px(this, 220.0F)));

        settingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 200; onActivityResult reacts only to result code 201.
                Intent intent = new Intent(MakePostersActivity.this, PostersettingActivity.class);
                intent.putExtra("smallshopshareurl", shareUrl);
                startActivityForResult(intent, 200);
            }
        });

        tvName.setText(DataHelper.getStringOrDefault(this, "realname", ""));
        tvMobile.setText(StatusUtils.getPhone(this));

        GlideImageConfig.Builder avatarConfig = GlideImageConfig.builder();
        avatarConfig.url(DataHelper.getString(this, "avatar"));
        avatarConfig.imageView(ivPhoto);
        avatarConfig.imageRadius(4);
        imageLoader.loadImage(this, avatarConfig.build());

        // The loop has no break, so with duplicate ids the last match wins and every match is
        // checked; with no match currentIndex stays 0 and nothing is checked. An empty list hides
        // both arrows and the strip.
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(posterList)) {
            for (int i = 0; i < posterList.size(); i++) {
                if (selectedPosterId == posterList.get(i).getId()) {
                    currentIndex = i;//记录选中海报的位置
                    posterList.get(i).setCheck(true);
                }
            }
        } else {
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            mLinearPosterList.setVisibility(View.GONE);
        }

        // The first preview uses the "picurl" extra, not the thumbnail of posterList at
        // currentIndex.
        loadPosterImage();
        //设置海报列表
        rvPosters.setLayoutManager(new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false));
        posterAdapter = new SelectPostersAdapter(posterList);
        rvPosters.setAdapter(posterAdapter);
        // Scrolls the strip so the preselected template is brought into view.
        rvPosters.smoothScrollToPosition(currentIndex);

        posterAdapter.setOnItemClickListener(new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Works from the clicked position: it resets all check flags, marks the new item,
                // swaps the thumbnail and refreshes the preview, icon and arrows. Unlike the
                // arrows, it does not scroll the strip.
                currentIndex = position;
                for (int i = 0; i < posterList.size(); i++) {
                    posterList.get(i).setCheck(false);
                }
                thumbnailUrl = posterList.get(position).getThumbnailUrl();//切换海报后，更新海报缩略图url
                posterList.get(position).setCheck(true);

                loadPosterImage();//加载选中海报图片
                updateCollectIcon();
                updateArrowVisibility();
                posterAdapter.notifyDataSetChanged();
            }
        });

        // Shows a one-page guide that highlights the settings icon, keyed by this activity's
        // simple class name, with always-show turned off.
        GuideBuilder builder = GuideManager.with(this);
        builder.setAlwaysShow(false);
        builder.setLabel(MakePostersActivity.class.getSimpleName());
        GuideOptions options = GuideOptions.newInstance();
        options.addHighLight(settingIcon, HighLight.Shape.ROUND_RECTANGLE);
        options.setLayoutRes(R.layout.guide_poster);
        options.setBackgroundColor(getColor(R.color.shadow));
        builder.addPage(options);
        builder.build().show();
    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog; hideLoading dismisses only the latest one and needs a
        // prior showLoading, since the field starts as null.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showCenter(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.mvp.MvpUtils.startActivity(this, intent);
    }

    @Override
    public void killMyself() {
        com.jess.arms.mvp.MvpUtils.killMyself(this);
    }

    @Override
    public void showPosterTitles(List<PostersTitleResponse> titleList) {

    }


    /**
     * 展示海报设置数据
     *
     * @param response
     */
    @Override
    public void showUserSet(PosterUserSetResponse response) {
        // Reached both from the presenter and from onActivityResult; a null response changes
        // nothing.
        if (response == null)
            return;
        showInfo = response.getIsShowInfo();
        showRank = response.getIsShowRank();
        showLogo = response.getIsShowLogo();
        // An empty rank name keeps whatever rankName already holds.
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(response.getRankName())) {
            rankName = response.getRankName();
        }

        showQr = response.getIsShowQr();
        tvRank.setText(rankName);

        response.getQrType();
        updateOptionalViews();
    }


    @Override
    public void showPosterInfo(PosterInfoResponse response) {

    }


    @Override
    public void showInviteFlag(SmallShopInviteFlagResponse response) {
        if (response != null) {
            response.getInviteFlag();
        }
        // Saves the share record whether or not a response arrived.
        mPresenter.saveShareRecord();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 201 is handled, and its Intent must then carry a "response" extra.
        if (resultCode == 201) {
            PosterUserSetResponse response = (PosterUserSetResponse) data.getSerializableExtra("response");
            showUserSet(response);
        }
    }


    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_share})
    public void onClick(View view) {
        // Arrows move the cursor one step only while a neighbour exists and then refresh the state
        // in the same order as a strip click, adding a scroll. Share returns early, so only the
        // arrows reach updateArrowVisibility.
        switch (view.getId()) {
            case R.id.iv_left:
                if (currentIndex > 0) {
                    --currentIndex;//记录选中海报的位置
                    thumbnailUrl = posterList.get(currentIndex).getThumbnailUrl();//切换海报后，更新海报缩略图url
                    updateCheckedState();
                    loadPosterImage();//加载选中海报图片
                    updateCollectIcon();
                    rvPosters.smoothScrollToPosition(currentIndex);
                    if (posterAdapter != null)
                        posterAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.iv_right:
                if (currentIndex < posterList.size() - 1) {
                    ++currentIndex;
                    thumbnailUrl = posterList.get(currentIndex).getThumbnailUrl();
                    updateCheckedState();
                    loadPosterImage();
                    updateCollectIcon();
                    rvPosters.smoothScrollToPosition(currentIndex);
                    if (posterAdapter != null)
                        posterAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_share:
                // Hands the poster card layout to the presenter, with the current poster's
                // recommended article, or null when there are no posters.
                mPresenter.checkPermission(frameLayout, posterList.isEmpty() ? null : posterList.get(currentIndex).getRecommendArticle());
                return;
            default:
                return;
        }
        updateArrowVisibility();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Receives event-bus posts tagged "webshare"; objects other than ShareEventBean are ignored.
     */
    @Subscriber(tag = "webshare")
    public void onEvent(Object object) {
        if (object instanceof ShareEventBean) {
            ShareEventBean eventBean = (ShareEventBean) object;
            mPresenter.starEvent(6, eventBean.getType(), eventBean.getTitle(), "分享海报");
        }
    }


    /**
     * 收藏图标查询结果
     *
     * @param cellectionPostersEntity 含有已关联数据
     */
    @Override
    public void showCollection(CellectionPostersResponse cellectionPostersEntity) {
        // Clearing first means posters no longer in the response stop counting as collected; an
        // empty result resets the icon directly.
        collectedPosters.clear();
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(cellectionPostersEntity.getData())) {
            collectedPosters.addAll(cellectionPostersEntity.getData());
            updateCollectIcon();
        } else {
            collectIcon.setImageResource(R.drawable.ic_collection_normal);
        }
    }

    @Override
    public void showTitle(String url) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        return this.getSupportFragmentManager();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Ignores its argument and re-queries the collected posters, so the collect icon is
        // refreshed through showCollection.
        mPresenter.queryCollectionPosters();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

}
