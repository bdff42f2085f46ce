/*
 * Drives the home screen. It binds the layout's banners, lists and toolbar icons, asks the
 * presenter for data, and draws what the presenter sends back through the view callbacks (image
 * banners, scrolling text items, message counts). Setup runs in initView and then initData, which
 * starts the requests, creates the image and text lists, and wires every click handler. Most click
 * paths first check for a stored access token and send signed-out users to the login screen;
 * signed-in users get an activity, a web page or a "nativeJump" event-bus post. Event-bus
 * subscribers reload content on login and logout and update the message badge, and the lifecycle
 * callbacks start and stop banner rotation.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.app.Activity;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.HomeComponentImpl;
import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.HomeView;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.ObjTip;
import cn.com.miratix.ruyibao.mvp.model.entity.response.NotifyCationResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShuffTextResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.TopBannerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.presenter.HomePresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.HelperInfoActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.HonorDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.LoginActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShareQrActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SignInActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SmallShopActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.StoryYearActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.BranchColumnActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.msg.MyMsgActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.MakePostersActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.PostersActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.PlayerAppActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.study.DongDongStudyActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.TextBannerAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.TextBanner;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.widget.CommonPopupWindow;
import com.jess.arms.widget.badge.QBadgeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the presenter's view (HomeView) and as the pull-to-refresh listener, so the presenter
 * and the refresh layout both call back into this one fragment.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView, OnRefreshListener {

    @BindView(R.id.bannerView)
    Banner mBannerView;
    @BindView(R.id.giftListView)
    RecyclerView mGiftListView;
    @BindView(R.id.newsListView)
    RecyclerView mNewsListView;
    @BindView(R.id.carefullySelectListView)
    RecyclerView mCarefullySelectListView;
    @BindView(R.id.linear_company_info)
    LinearLayout mLinearCompanyInfo;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_banner)
    TextBanner mTvBanner;
    @BindView(R.id.relative_txt_banner)
    RelativeLayout mRelativeTxtBanner;
    @BindView(R.id.tv_hint_use)
    TextView mTvHintUse;
    @BindView(R.id.img_more_news)
    ImageView mImgMoreNews;
    @BindView(R.id.img_more_gift)
    ImageView mImgMoreGift;
    @BindView(R.id.ll_include_view)
    LinearLayout mLLincludeView;
    @BindView(R.id.img_more)
    ImageView img_more;
    @BindView(R.id.tv_look_company_info)
    TextView tvLookCompanyInfo;
    @BindView(R.id.img_left_back)
    ImageView mImgLeftBack;
    @BindView(R.id.tv_network)
    TextView tvNetwork;
    @BindView(R.id.smallBanner)
    Banner smallBanner;
    @BindView(R.id.mRecycleView)
    RecyclerView molumnRecycleView;

    /**
     * Image URLs built from bigBanners in the same order, so a banner's click position indexes the
     * matching entry in bigBanners.
     */
    private List<String> bigBannerImages;
    private List<String> smallBannerImages;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private Gson gson;
    /**
     * The last lists received from the presenter; the two banner click listeners read entries from
     * them by clicked position.
     */
    private List<TopBannerResponse> bigBanners, smallBanners;

    RecyclerView.Adapter columnAdapter, carefullySelectAdapter, giftAdapter, newsAdapter;
    CommonPopupWindow.Builder popupBuilder;

    QBadgeView msgBadge;
    private ImageView msgIcon;/*消息图标*/
    private ImageView robotIcon;/*客服机器人图标*/
    private List<String> shuffTextList;
    /**
     * The same list object is given to TextBannerAdapter in initData and refilled in place by
     * showShuffList, so click positions from the adapter index the items it shows.
     */
    private List<ShuffTextResponse.ShuffContent> shuffContents;
    private TextBannerAdapter textBannerAdapter;
    /**
     * Replaced by a new dialog on every showLoading call; hideLoading dismisses only the most
     * recent one.
     */
    private LoadingDialog loadingDialog;

    /**
     * Shared setup for both image banners. isToRight is passed to isAutoPlay, so it decides
     * whether the banner rotates by itself: true for the big banner and false for the small one.
     * Pages change every 2000 ms. placeHolder is used as the placeholder, error and fallback
     * image.
     */
    private void setupBanner(Banner banner, boolean isToRight, int placeHolder) {
        banner.setBannerStyle(1);
        banner.setBannerAnimation(com.youth.banner.Transformer.Default);
        banner.isAutoPlay(isToRight);
        banner.setDelayTime(2000);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object o, ImageView imageView) {
                // Each banner item is turned into a URL with String.valueOf and loaded with 6dp
                // rounded corners; imageLoader is set in setupFragmentComponent, which must run
                // before any banner draws.
                imageLoader.loadImage(context, GlideImageConfig.builder()
                        .url(String.valueOf(o))
                        .imageRadius(ArmsUtils.dip2px(mContext, 6))
                        .setPlaceholderResId(placeHolder)
                        .setErrorResId(placeHolder)
                        .fallback(placeHolder)
                        .cacheStrategy(2)
                        .imageView(imageView)
                        .build());
            }
        });
    }

    private void setupCarefullySelectList() {
        // Nested scrolling is turned off so the list does not take part in nested scrolling with
        // the page around it; the other three lists do the same.
        mCarefullySelectListView.setNestedScrollingEnabled(false);
        ArmsUtils.configRecyclerView(mCarefullySelectListView, new GridLayoutManager(mContext, 2));
        mCarefullySelectListView.setAdapter(carefullySelectAdapter);
    }

    private void setupGiftList() {
        mGiftListView.setNestedScrollingEnabled(false);
        ArmsUtils.configRecyclerView(mGiftListView, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mGiftListView.setAdapter(giftAdapter);
    }

    private void setupNewsList() {
        mNewsListView.setNestedScrollingEnabled(false);
        ArmsUtils.configRecyclerView(mNewsListView, new LinearLayoutManager(mContext));
        mNewsListView.setAdapter(newsAdapter);
    }

    private void setupColumnList() {
        molumnRecycleView.setNestedScrollingEnabled(false);
        // Column entries are laid out five per row; the carefully-selected list uses two per row,
        // the gift list is a single horizontal row and the news list is vertical.
        ArmsUtils.configRecyclerView(molumnRecycleView, new GridLayoutManager(mContext, 5));
        molumnRecycleView.setAdapter(columnAdapter);
    }

    /**
     * Shared reload used by initData, pull-to-refresh, the login/logout event and network
     * reconnection.
     */
    private void requestHomeData() {
        mPresenter.requestData();
        mPresenter.getHomeMarkMsgStr();
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Builds the home component with this fragment as the module's view and injects it, then
     * caches the image loader and Gson. The image loader feeds both banners; Gson serializes
     * banner product info, parses poster JSON and is returned by provideGson.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        HomeComponentImpl.builder()
                .appComponent(appComponent)
                .homeModule(this)
                .build()
                .inject(this);
        imageLoader = appComponent.imageLoader();
        gson = appComponent.gson();
    }

    /**
     * Shared handler for five toolbar and section views. Without a token every one of them opens
     * login, whichever view was tapped; otherwise each one logs its label through trackEvent and
     * then opens its target.
     */
    @OnClick({R.id.img_left_back, R.id.tv_look_company_info, R.id.img_more_news, R.id.img_more_gift, R.id.img_more})
    public void OnClick(View v) {
        if (ArmsUtils.isEmpty(StatusUtils.getAccessToken(mContext))) {
            ArmsUtils.startActivity(getActivity(), LoginActivity.class);
        } else {
            if (v.getId() == R.id.img_left_back) {/*二维码分享*/
                trackEvent("二维码分享", 0);
                openShareQrActivity();
            } else if (v.getId() == R.id.tv_look_company_info) {
                trackEvent("查看公司介绍", 0);
                Intent companyIntent = new Intent(mContext, HelperInfoActivity.class);
                companyIntent.putExtra("title", "关于我们");
                companyIntent.putExtra("htmlurl", "file:///android_asset/aboutours.html");
                launchActivity(companyIntent);
            } else if (v.getId() == R.id.img_more_news) {
                trackEvent("最新动态", 0);
                ArmsUtils.startActivity(DongDongStudyActivity.class);
            } else if (v.getId() == R.id.img_more_gift) {
                trackEvent("叮豆好礼", 0);
                mPresenter.getDingDingMall();
            } else if (v.getId() == R.id.img_more) {
                trackEvent("精心优选", 0);
                // Posted under the "nativeJump" tag; the subscriber for that tag lives outside
                // this class.
                EventBus.getDefault().post(new NativeJump("products"), "nativeJump");
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails the precondition check before any activity start is tried.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity provideActivity() {
        return getActivity();
    }

    @Override
    public FragmentManager provideFragmentManager() {
        return getFragmentManager();
    }

    public void onEmptyData() {

    }

    @Override
    public Gson provideGson() {
        return gson;
    }

    @Override
    public void showLoading() {
        // A new dialog is built on each call rather than reused.
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message, Integer type) {
        trackEvent(message, type);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needed so the framework calls onCreateOptionsMenu, which inflates the main menu into the
        // toolbar.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_home, container, false);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        requestHomeData();
        bigBannerImages = new ArrayList<>();
        smallBannerImages = new ArrayList<>();
        shuffTextList = new ArrayList<>();
        shuffContents = new ArrayList<>();

        mImgLeftBack.setImageResource(R.drawable.ic_home_qrcode);

        msgIcon = createIconView(R.drawable.ic_home_msg);
        robotIcon = createIconView(R.drawable.ic_robot_service);
        // The robot icon goes first and the message icon second; onMsgCount rebuilds the container
        // in the same order.
        mLLincludeView.addView(robotIcon);
        mLLincludeView.addView(msgIcon);

        // The message icon opens login when there is no token; otherwise it logs the tap and opens
        // the message list tagged with "home" as identification.
        msgIcon.setOnClickListener(v -> {
            if (TextUtils.isEmpty(StatusUtils.getAccessToken(mContext))) {
                startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                mPresenter.clickEvent(4, HomeFragment.class.getSimpleName(),
                        "首页", "消息", 0);
                Intent intent = new Intent(mContext, MyMsgActivity.class);
                intent.putExtra("identification", "home");
                startActivity(intent);
            }
        });
        // Unlike the message icon, the service-robot icon has no login check.
        robotIcon.setOnClickListener(v -> {
            mPresenter.clickEvent(4, HomeFragment.class.getSimpleName(),
                    "首页", "客服机器人", 0);
            mPresenter.aiserviceDialog();
        });
        setupColumnList();
        setupCarefullySelectList();
        setupGiftList();
        setupNewsList();

        // The refresh header hides its last-refresh time, and overscroll bounce is turned off on
        // the layout.
        com.scwang.smartrefresh.layout.header.ClassicsHeader refreshIndicator = new com.scwang.smartrefresh.layout.header.ClassicsHeader(getActivity());
        refreshIndicator.setEnableLastTime(false);
        mSmartRefreshLayout.setRefreshHeader(refreshIndicator);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableOverScrollBounce(false);

        // The big banner rotates by itself and the small banner does not; each uses its own
        // placeholder drawable.
        setupBanner(mBannerView, true, R.drawable.big_banner);
        setupBanner(smallBanner, false, R.drawable.small_banner);
        mBannerView.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Login is required only when there is no token and the clicked entry is flagged
                // as needing it. After that, jumpType picks the target: 1 products, 2 dynamic
                // feed, 3 yearly story, 4 the study screen opened scrolled to its dynamic section,
                // and any other value opens the entry's URL in the web screen.
                if (ArmsUtils.isEmpty(StatusUtils.getAccessToken(mContext)) && bigBanners.get(position).isNeedToLogin()) {
                    ArmsUtils.startActivity(LoginActivity.class);
                } else {
                    mPresenter.buriedPoint(3, 11, -1, "bigBanner");
                    if (bigBanners.get(position).getJumpType() == 1) {
                        /*产品列表*/
                        EventBus.getDefault().post(new NativeJump("products"), "nativeJump");
                    } else if (bigBanners.get(position).getJumpType() == 2) {
                        /*动态*/
                        EventBus.getDefault().post(new NativeJump("dynamic"), "nativeJump");
                    } else if (bigBanners.get(position).getJumpType() == 3) {
                        /*年度故事*/
                        if (!StatusUtils.compareAuthType(mContext, "05", "10")) {
                            mPresenter.buriedPoint(3, 11, -1, "年度故事");
                            ArmsUtils.startActivity(StoryYearActivity.class);
                        } else {
                            mPresenter.showLeaveOffice("本功能仅对在职人员开放", "知道了");
                        }
                    } else if (bigBanners.get(position).getJumpType() == 4) {
                        Intent intent = new Intent(mContext, DongDongStudyActivity.class);
                        intent.putExtra("identification", "dynamic");
                        intent.putExtra("isScroll", true);
                        startActivity(intent);
                    } else {
                        mPresenter.clickEvent(4, HomeFragment.class.getSimpleName(),
                                "首页", "bigBanner", 0);
                        // Example: an entry with jumpType 0 and an empty URL only logs the click
                        // and opens nothing.
                        if (!ArmsUtils.isEmpty(bigBanners.get(position).getUrl())) {
                            Intent intent = new Intent(mContext, ShowWebActivity.class);
                            intent.putExtra("productInfoJson", gson.toJson(bigBanners.get(position).getProductInfo()));
                            intent.putExtra("loadurl", bigBanners.get(position).getUrl());
                            intent.putExtra("identification", "home");
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        smallBanner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
                           @Override
                           public void OnBannerClick(int position) {
                               // This is the opposite of the big banner's login test: it proceeds
                               // when a token exists or the entry does not need login, and opens
                               // login otherwise.
                               if (!ArmsUtils.isEmpty(StatusUtils.getAccessToken(mContext))
                                       || !smallBanners.get(position).isNeedToLogin()) {
                                   mPresenter.clickEvent(4, HomeFragment.class.getSimpleName(),
                                           "首页", "smallBanner", 0);
                                   // jumpType 1 posts the products jump and 3 opens the honor
                                   // detail. A web page opens only for jumpType 0 with a non-empty
                                   // URL, so other values such as 2 just log the click.
                                   if (smallBanners.get(position).getJumpType() == 1) {
                                       /*产品列表*/
                                       EventBus.getDefault().post(new NativeJump("products"), "nativeJump");
                                   } else if (smallBanners.get(position).getJumpType() == 3) {
                                       ArmsUtils.startActivity(HonorDetailActivity.class);
                                   } else {
                                       if (smallBanners.get(position).getJumpType() == 0
                                               && !ArmsUtils.isEmpty(smallBanners.get(position).getUrl())) {
                                           mPresenter.buriedPoint(3, 11, -1, "smallBanner");
                                           openWebUrl(smallBanners.get(position).getUrl());
                                       }
                                   }
                               } else {
                                   ArmsUtils.startActivity(LoginActivity.class);
                               }
                           }
                       }
        );
        // Created over the shared shuffContents list, which starts empty until showShuffList fills
        // it.
        textBannerAdapter = new TextBannerAdapter(mContext, 0, shuffContents);
        mTvBanner.setAdapter(textBannerAdapter);
        textBannerAdapter.setListener(new TextBannerAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                // This handler only checks that a stored accessToken is non-null; when it is null
                // the tap does nothing at all, with no login redirect.
                if (DataHelper.getString(mContext, "accessToken") != null) {
                    mPresenter.clickEvent(4, HomeFragment.class.getSimpleName(),
                            "首页", "营销方案", shuffContents.get(position).getMarketId());
                    if (ArmsUtils.isNotEmpty(shuffContents)) {
                        // The item type picks the target: 1 the trends page, 2 a video page, 3 a
                        // branch column detail page, 4 the poster maker. Other types do nothing
                        // after the click is logged.
                        if (shuffContents.get(position).getType() == 1) {
                            openWebUrl("/home/trends");
                        } else if (shuffContents.get(position).getType() == 2) {
                            PostersInfo postersInfo = gson.fromJson(shuffContents.get(position).getContext(), PostersInfo.class);
                            // The item's context is parsed as PostersInfo. If familyOfficeFlag is
                            // 1 and the auth status is not "03", a dialog built from the file type
                            // is shown instead of the video page.
                            if (postersInfo != null && postersInfo.getFamilyOfficeFlag() == 1 && !"03".equals(StatusUtils.getAuthStatus(getActivity()))) {
                                DialogUtils.solitaryEnterBtnDialog(postersInfo.getFileType()).show(provideFragmentManager(), "nooffice");
                            } else {
                                openWebUrlWithParam("/studyBar/videoExp", "videoExpId", shuffContents.get(position).getMarketId());
                            }
                        } else if (shuffContents.get(position).getType() == 3) {
                            openWebUrlWithParam("/startup/branchComColDetail", "comColId", shuffContents.get(position).getMarketId());
                        } else if (shuffContents.get(position).getType() == 4) {
                            Intent intent = new Intent(mContext, MakePostersActivity.class);
                            PostersInfo posterInfo = gson.fromJson(shuffContents.get(position).getContext(), PostersInfo.class);
                            Bundle bundle = new Bundle();
                            // If the context does not parse to a poster, the poster maker still
                            // opens, with an empty bundle.
                            if (posterInfo != null) {
                                bundle.putInt("selectId", posterInfo.getId());
                                bundle.putString("picurl", posterInfo.getThumbnailUrl());
                                bundle.putString("fileName", posterInfo.getFileName());
                            }
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        // The logout path in onRefreshData repeats this same call.
        mPresenter.refreshCulomn(0, 0, 0, 0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the text banner follows visibility here; the image banners are handled in onStart,
        // onResume and onStop.
        if (hidden) {
            // 不在最前端界面显示
            mTvBanner.stopAutoPlay();
        } else {
            // 重新显示到最前端
            mTvBanner.startAutoPlay();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        requestHomeData();
        // The refresh header closes at once after the requests are sent, without waiting for their
        // responses.
        refreshlayout.finishRefresh();
    }

    @Override
    public void onBannerClick(int position, View rootView) {
        if (ArmsUtils.isEmpty(StatusUtils.getAccessToken(mContext))) {
            ArmsUtils.startActivity(getActivity(), LoginActivity.class);
        } else {
            TextView textView = rootView.findViewById(R.id.tv_name);
            if (textView != null) {
                mPresenter.clickEvent(4, HomeFragment.class.getSimpleName(),
                        "首页", textView.getText().toString(), 0);
            }
            switch (position) {
                case 0:
                    ArmsUtils.startActivity(PlayerAppActivity.class);
                    break;
                case 1:
                    // Users with auth status "06" get the presenter's no-auth dialog instead of
                    // the branch column screen.
                    if ("06".equals(StatusUtils.getAuthStatus(mContext))) {
                        mPresenter.noAuthDialog();
                    } else {
                        ArmsUtils.startActivity(BranchColumnActivity.class);
                    }
                    break;
                case 2:
                    // The micro shop, like the QR share, opens only when the presenter's
                    // checkAuthStatus returns true.
                    if (mPresenter.checkAuthStatus()) {
                        Intent intent = new Intent(mContext, SmallShopActivity.class);
                        intent.putExtra("identification", "microShop");
                        startActivity(intent);
                    }
                    break;
                case 3:/*二维码分享*/
                    openShareQrActivity();
                    break;
                case 4:
                    mPresenter.getDingDingMall();
                    break;
                case 5:
                    // The tapped view is disabled for 1000 ms so repeated taps do not start the
                    // office check more than once.
                    UIUtils.disabledView(rootView, 1000L);
                    mPresenter.isHomeOfficeClick();
                    break;
                case 6:
                    openWebUrl("/manage/prospectus/productList");
                    break;
                case 7:
                    Intent intent = new Intent(mContext, PostersActivity.class);/*海报*/
                    intent.putExtra("identification", "home");
                    intent.putExtra("point", 12);
                    launchActivity(intent);
                    break;
                case 8:
                    ArmsUtils.startActivity(SignInActivity.class);/*签到*/
                    break;
                case 9:
                    ArmsUtils.startActivity(DongDongStudyActivity.class);
                    break;
            }
        }
    }

    /**
     * Shared by the toolbar QR button and grid position 3; it opens the share screen only when
     * checkAuthStatus passes.
     */
    private void openShareQrActivity() {
        if (mPresenter.checkAuthStatus()) {
            startActivity(new Intent(mContext, ShareQrActivity.class));
        }
    }

    @Subscriber(tag = "loginOut")
    public void onRefreshData(NativeJump nativeJump) {
        if ("loginIn".equals(nativeJump.getName()) ||
                "loginout".equals(nativeJump.getName())) {
            requestHomeData();
            updateRegisterDays();
            if ("loginout".equals(nativeJump.getName())) {
                mRelativeTxtBanner.setVisibility(View.GONE);
                EventBus.getDefault().post(new ObjTip(0, 0), "produceTip");
                mPresenter.refreshCulomn(0, 0, 0, 0);
            }
        }
    }

    /**
     * Values are read as Integer codes: 0 shows the offline hint, 1 reloads the data and hides it,
     * 2 hides it without reloading. Non-Integer values and other codes are ignored.
     */
    public void onNetworkChanged(@Nullable Object netWorkState) {
        if (netWorkState instanceof Integer) {
            switch ((Integer) netWorkState) {
                case 0:/*无网络*/
                    tvNetwork.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    requestHomeData();
                    tvNetwork.setVisibility(View.GONE);
                    break;
                case 2:
                    tvNetwork.setVisibility(View.GONE);
                    break;

            }
        }
    }

    private void setMsgBadge(LinearLayout include_view, int msgNo) {
        ImageView textView = (ImageView) include_view.getChildAt(0);
        // The badge is bound to the whole icon container rather than to one icon, with the count
        // drawn at the given gravity offset.
        msgBadge.bindTarget(include_view)
                .setGravityOffset(14, 10, false)
                .setBadgeNumber(msgNo);
    }

    @Subscriber(tag = "msgcount")
    public void onMsgCount(NotifyCationResponse Response) {
        if (Response != null) {
            if (Response.getType() == 0) {
                mLLincludeView.removeAllViews();
                mLLincludeView.addView(robotIcon);
                mLLincludeView.addView(msgIcon);
                mLLincludeView.setPadding(0, 0, ArmsUtils.dip2px(mContext, 10), 0);
                setMsgBadge(mLLincludeView, Response.getMsgCount());
            }
        }
    }

    @Subscriber(tag = "notReadMsgCount")
    public void onNotReadMsgCount(NotifyCationResponse Response) {
        // The launcher badge is the sum of the two stored counts and ignores the event payload;
        // for example, stored counts of 3 and 2 give a badge of 5.
        com.jess.arms.utils.BadgeUtils.setBadgeCount(DataHelper.getIntergerSF(mContext, "msgcount") + DataHelper.getIntergerSF(mContext, "branchTipNo"));
    }

    public void updateRegisterDays() {
        // A stored duration of 0 is shown as day 1; any other value is shown as is, so 7 shows day
        // 7.
        if (DataHelper.getIntergerSF(mContext, "registerDuration") == 0) {
            mToolbarTitle.setText("陪伴您的第1天");
        } else {
            mToolbarTitle.setText("陪伴您的第" + DataHelper.getIntergerSF(mContext, "registerDuration") + "天");
        }
    }

    public ImageView createIconView(int res) {
        ImageView img = new ImageView(getActivity());
        img.setImageResource(res);
        // Adds 5dp of horizontal padding so the icons added side by side in the toolbar container
        // don't touch.
        img.setPadding(ArmsUtils.dip2px(mContext, 5), 0, ArmsUtils.dip2px(mContext, 5), 0);
        return img;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tips and message counts are fetched only for signed-in users. onResume runs after
        // onStart, so the big banner is started here after onStart stopped its autoplay.
        if (!ArmsUtils.isEmpty(StatusUtils.getAccessToken(mContext))) {
            mPresenter.getTips();
            mPresenter.notifyMsgCount();
        }
        mBannerView.start();
        updateRegisterDays();
        if (StatusUtils.compareAuthType(mContext, "05", "10")) {
            // INVISIBLE hides the QR button but keeps its space in the toolbar.
            mImgLeftBack.setVisibility(View.INVISIBLE);
        } else {
            mImgLeftBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stops the big banner's autoplay while starting the small banner and the text banner.
        mBannerView.stopAutoPlay();
        smallBanner.start();
        mTvBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        // All three banners stop rotating while the fragment is not visible.
        mBannerView.stopAutoPlay();
        smallBanner.stopAutoPlay();
        mTvBanner.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        // Releases the view holders of all four lists before the base class tears the fragment
        // down.
        DefaultAdapter.releaseAllHolder(molumnRecycleView);
        DefaultAdapter.releaseAllHolder(mCarefullySelectListView);
        DefaultAdapter.releaseAllHolder(mGiftListView);
        DefaultAdapter.releaseAllHolder(mNewsListView);
        super.onDestroy();
    }

    @Override
    public CommonPopupWindow.ViewInterface getPopupView() {
        // The popup's content comes entirely from the presenter.
        return mPresenter.OnPopWindowlistener();
    }

    @Override
    public void showBannerList(List<TopBannerResponse> bannerList) {
        // Stores the list for the click listener and rebuilds the URL list in the same order. When
        // the list is null or empty, the banner is not given new images.
        bigBanners = bannerList;
        bigBannerImages.clear();
        if (!ArmsUtils.isEmpty(bannerList)) {
            for (int i = 0; i < bannerList.size(); i++) {
                bigBannerImages.add(bannerList.get(i).getImg());
            }
            mBannerView.setImages(bigBannerImages);
            mBannerView.start();
        }
    }

    private void openWebUrl(String url) {
        // Opens the web screen with the given path as "loadurl" and "home" as identification.
        Intent intent = new Intent(mContext, ShowWebActivity.class);
        intent.putExtra("loadurl", url);
        intent.putExtra("identification", "home");
        startActivity(intent);
    }

    /**
     * The caller chooses the extra's name, so each page gets its id under its own key, for example
     * "videoExpId" or "comColId".
     */
    private void openWebUrlWithParam(String url, String param, int marketId) {
        Intent intent = new Intent(mContext, ShowWebActivity.class);
        intent.putExtra("loadurl", url);
        intent.putExtra(param, marketId);
        intent.putExtra("identification", "home");
        startActivity(intent);
    }

    @Override
    public void showTopBanners(List<TopBannerResponse> smallBannerList) {
        // Works the same way as showBannerList, for the small banner and its smallBanners list.
        smallBanners = smallBannerList;
        smallBannerImages.clear();
        if (!ArmsUtils.isEmpty(smallBannerList)) {
            for (int i = 0; i < smallBannerList.size(); i++) {
                smallBannerImages.add(smallBannerList.get(i).getImg());
            }
            smallBanner.setImages(smallBannerImages);
            smallBanner.start();
        }
    }

    @Override
    public void showShuffList(List<ShuffTextResponse.ShuffContent> shuffContents) {
        // The parameter hides the field, hence this. The shared list is cleared and an empty list
        // is pushed to the adapter first, so an empty response leaves no old items behind before
        // the container is hidden.
        this.shuffContents.clear();
        shuffTextList.clear();
        textBannerAdapter.setData(this.shuffContents);
        if (ArmsUtils.isNotEmpty(shuffContents)) {
            mRelativeTxtBanner.setVisibility(View.VISIBLE);
            this.shuffContents.addAll(shuffContents);
            textBannerAdapter.setData(this.shuffContents);
        } else {
            mRelativeTxtBanner.setVisibility(View.GONE);
        }
    }

    public void trackEvent(String eventName, int payCount) {
        // Every click log from this screen passes the same first three arguments (4, this class's
        // simple name and the page label); only the event name and count change.
        mPresenter.clickEvent(4, HomeFragment.class.getSimpleName(),
                "首页", eventName, payCount);
    }
}
