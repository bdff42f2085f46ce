/*
 * Plays one course video at a time with GSYVideoPlayer, shows that entry's HTML body in a WebView,
 * and lists the other entries in a horizontal RecyclerView. initData wires the player, the two
 * toolbar icons, the playlist and the WebView, then asks the presenter for the entries under
 * entryId and for the config list. Results come back through the QuestionListView callbacks:
 * showQuestions, showConfigs, showTitle, showContent and setRefreshEnabled. playQuestion marks the
 * chosen entry in questionList, and loadQuestion then fills the screen and sends the presenter's
 * record calls. The current entry and its playback position are saved with DataHelper under a key
 * built from entryId and entryPoint on stop and on episode click, and showQuestions reads them
 * back to resume.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DialogPicUtil;
import cn.com.miratix.ruyibao.contract.QuestionListView;
import cn.com.miratix.ruyibao.di.HomeRunSchoolVideoComponent;
import cn.com.miratix.ruyibao.di.HomeRunSchoolVideoComponent2;
import cn.com.miratix.ruyibao.mvp.model.entity.response.QueryConfResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;
import cn.com.miratix.ruyibao.mvp.presenter.HomeRunSchoolVideoPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.produce.ProduceDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.QuestionEpisodeAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.ShareDialog;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.MyWebView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 学堂视频播放页
 */
public class HomeRunSchoolVideoActivity extends com.jess.arms.base.BaseActivity<HomeRunSchoolVideoPresenter>
        implements QuestionListView {

    @BindView(R.id.img_left_back)
    ImageView mIvleftBack;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.webview)
    MyWebView mWebView;
    @BindView(R.id.viewstatusBar)
    View viewstatusBar;
    @BindView(R.id.rv_playlist)
    RecyclerView rv_playlist;
    @BindView(R.id.ll_include_view)
    LinearLayout mllIncludeView;

    /**
     * Taken from the app component in setupActivityComponent; showContent uses it to turn the
     * product response into a JSON intent extra.
     */
    private Gson jsonConverter;

    @BindView(R.id.videoPlayer)
    StandardGSYVideoPlayer videoPlayer;//视频播放
    /**
     * Created disabled in initVideoPlayer and enabled in onPrepared. The lock listener toggles it,
     * onQuitFullscreen and onBackPressed use it to return to portrait, and onDestroy releases it.
     */
    private OrientationUtils orientationUtils;

    /**
     * Only showConfigs changes this. loadQuestion and onAutoComplete read it, so an entry loaded
     * before showConfigs runs sees -1 and skips both completion records.
     */
    private int learnTimeType = -1;       //学习课程计时；-1：类型为空；1：单个视频；2：课程合集

    /**
     * Starts as an empty list in initData and is replaced by the presenter's list in
     * showQuestions. playQuestion flips the playing flag on its entries, and the adapter is given
     * the same list.
     */
    private List<QuestionInfo> questionList;       //存放视频集合页面的集合
    private QuestionEpisodeAdapter playlistAdapter;    //集合视频adapter
    /**
     * Its id is sent with the favorite, share and learn-time calls. onStop writes the playback
     * position into it before saving it.
     */
    private QuestionInfo currentQuestion;       //当前视频

    /**
     * Read from the "point" extra, default -1. It picks which id extra fills entryId and which
     * favorite API pair is used. It is also part of the storage key.
     */
    private int entryPoint;                  // 进入点；2：课程合集，其他：视频体验
    private int entryId;      // 视频体验或课程合集id
    /**
     * Changed only through updateFavoriteIcon, so it always matches the icon shown. The collection
     * click handler reads it to choose between add and remove.
     */
    private boolean isFavorite = false; //是否加入收藏

    /**
     * Both icons are built by the presenter's getIcon in initData and added to the toolbar include
     * layout. They must exist before updateFavoriteIcon or loadQuestion runs.
     */
    private ImageView collectionButton;   //收藏按钮
    private ImageView shareButton;      //分享按钮

    private ShareDialog shareDialog;
    private LoadingDialog loadingDialog;

    /**
     * Set in onPrepared and never reset. It gates rotation handling in onConfigurationChanged and
     * the player release in onDestroy.
     */
    private boolean isPrepared = false;
    /**
     * True between onPause and onResume, so a rotation while paused is not forwarded to the
     * player.
     */
    private boolean isPaused = false;

    //产品链接点击事件
    private class ProductLinkWebViewClient extends WebViewClient {
        /**
         * Consumes every link navigation by returning true, so the WebView never leaves the
         * article. The product id is the text after the first underscore, with the URL's last
         * character dropped.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Example: "product_42/" gives "42". A URL with no underscore starts at index 0, keeps
            // almost the whole URL, and fails to parse below.
            String productId = url.substring(url.indexOf("_") + 1, url.length() - 1);
            //根据产品链接查询产品信息
            try {
                // Integer.valueOf throws NumberFormatException on non-numeric text. That is caught
                // and only logged, so no product query is made.
                mPresenter.queryByProductIdList(Integer.valueOf(productId));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // JavaScript is enabled again at both page start and page finish, so the image bridge
            // stays reachable for each loaded page.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // Runs only after loading finishes, handing the presenter the WebView with its full
            // page.
            mPresenter.addImageClickListener(view);
        }
    }

    /**
     * Registered as "imagelistener" in loadQuestion, carrying the image URLs found in that entry's
     * HTML.
     */
    public class ImageJsBridge {
        private List<String> imageUrls;

        public ImageJsBridge(Context mContext, List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        /**
         * JavascriptInterface methods are called on a WebView background thread, so the preview
         * dialog is posted to the UI thread. The index stays a string as received from the page.
         */
        @JavascriptInterface
        public void openImage(String index) {
            //index 当前点击图片索引值
            ((HomeRunSchoolVideoActivity) outerActivity()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogPicUtil.showPic(outerActivity(), imageUrls, index);
                }
            });
        }

        final HomeRunSchoolVideoActivity outerActivity() {
            return HomeRunSchoolVideoActivity.this;
        }
    }

    /**
     * The rotation helper is created disabled and is only enabled in onPrepared, so turning the
     * device before a video is ready does not go fullscreen.
     */
    private void initVideoPlayer() {

        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A blank center-cropped ImageView is used as the cover until playback draws frames.
        videoPlayer.setThumbImageView(imageView);
        //增加title
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        //设置返回键
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //设置旋转
        videoPlayer.setAutoFullWithSize(true);
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //关闭横屏
        orientationUtils.setEnable(false);
        videoPlayer.setShowFullAnimation(false);//全屏动画
        videoPlayer.setRotateViewAuto(false);//自动旋转
        videoPlayer.setIsTouchWigetFull(true);
        //设置可触摸调节
        videoPlayer.setIsTouchWiget(true);
        // Routes through onBackPressed, so this button gets the same fullscreen exit and callback
        // cleanup as the system back key.
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // While the screen lock is on, rotation is disabled so the video keeps its orientation;
        // unlocking turns it back on.
        videoPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        });
        // Rotates to landscape first, then opens window fullscreen, keeping the action bar and
        // hiding the status bar.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第二个参数是否需要隐藏actionbar，第三个参数是否需要隐藏statusbar
                videoPlayer.startWindowFullscreen(HomeRunSchoolVideoActivity.this, false, true);
            }
        });

        videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                // Needs a non-null currentQuestion, because its id is reported together with the
                // video duration when the start of viewing is recorded.
                orientationUtils.setEnable(true);//开启横屏
                isPrepared = true;
                //记录视频开始观看记录
                mPresenter.addLearnTime(currentQuestion.getId(), entryPoint, videoPlayer.getDuration());
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                // For learnTimeType 2, a completion record is sent first. Then the entry after the
                // current one is played. Example: ids [5,8,9] with current 8 moves to 9. With
                // current 9, the match is on the last index, so nothing advances.
                if (learnTimeType == 2) {
                    //课程合集计学习时长
                    mPresenter.addCompleteCourseB(currentQuestion.getId(), entryPoint);
                }
                for (int i = 0; i < questionList.size(); i++) {
                    if (currentQuestion.getId() == questionList.get(i).getId() && i < questionList.size() - 1) {
                        currentQuestion = questionList.get(i + 1);
                        // Clearing the saved position makes the next entry start from the
                        // beginning instead of seeking.
                        currentQuestion.setPlayRecord(0);
                        playQuestion(currentQuestion, true);
                        // playQuestion changed the playing flags on the list entries, so the
                        // playlist is redrawn to show the new one.
                        playlistAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }

            @Override
            public void onComplete(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                // Leaving fullscreen also returns the activity to portrait.
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {

            }

        });
    }

    /**
     * Sets up the WebView that shows each entry's HTML body and installs the product-link client.
     */
    private void initWebView() {
        WebSettings setting = mWebView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);
        //设置缓存大小
        mWebView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        //设置缓存路径
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        mWebView.getSettings().setAppCachePath(appCachePath);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        //设置自适应屏幕，两者合用
        mWebView.getSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
        mWebView.getSettings().setSupportZoom(true); //支持缩放
        mWebView.getSettings().setBuiltInZoomControls(true); //设置内置的缩放控件。 若为false，则该WebView不可缩放
        mWebView.getSettings().setDisplayZoomControls(false); //隐藏原生的缩放控件
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //缩放至屏幕大小
        mWebView.getSettings().setLoadWithOverviewMode(true);
        //兼容H5跨域限制
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        mWebView.getSettings().setTextZoom(100);//Webview设置字体默认大小为100
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        // Lets http resources load inside an https page.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mWebView.setWebViewClient(new ProductLinkWebViewClient());
    }

    /**
     * Keeps isFavorite and the icon in step. It is called from loadQuestion, initData and
     * setRefreshEnabled.
     */
    private void updateFavoriteIcon(boolean isFavorite) {
        this.isFavorite = isFavorite;
        if (isFavorite) {
            collectionButton.setImageResource(R.drawable.ic_collection_check);
        } else {
            collectionButton.setImageResource(R.drawable.ic_collection_normal);
        }
    }

    /**
     * Applies one entry to the screen. It sets the favorite icon, record calls, title and date,
     * HTML body, image bridge, video source and resume point, share visibility, and, for
     * learnTimeType 1, the completion record.
     */
    private void loadQuestion(QuestionInfo current, boolean autoPlay) {

        //收藏状态
        if (current.isFavoriteStatus() == 1) {
            updateFavoriteIcon(true);
        } else {
            updateFavoriteIcon(false);
        }
        //生成阅读记录id
        mPresenter.generateReadingRecords(current.getId(), entryPoint);
        // 添加足迹
        mPresenter.addFootprint(current.getId(), entryPoint);

        tv_title.setText(current.getTitle());
        tv_time.setText(current.getPostDate());
        // The presenter wraps the body first. The result is loaded with a null base URL as UTF-8
        // HTML.
        String content = mPresenter.SplicingHtmlUrl(current.getMainBody());
        mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        //页面中的图片地址
        List<String> imgUrlList = mPresenter.getAllImagesOnThePage(content);
        //预览图片
        mWebView.addJavascriptInterface(new ImageJsBridge(this, imgUrlList), "imagelistener");

        videoPlayer.setUp(current.getVideoUrl(), true, current.getTitle());
        // playRecord holds a position in milliseconds saved in onStop or copied in playQuestion. A
        // value of 0 means play from the start without seeking.
        if (current.getPlayRecord() != 0) {
            videoPlayer.setSeekOnStart(current.getPlayRecord());
        }
        // showQuestions passes false, so opening the screen waits for the user. Episode clicks and
        // automatic advance pass true.
        if (autoPlay) {
            videoPlayer.startPlayLogic();
        }

        //家族办公室场景不可分享；标志 0：否；1：是
        if (current.getFamilyOfficeFlag() == 1) {
            shareButton.setVisibility(View.GONE);
        } else {
            shareButton.setVisibility(View.VISIBLE);
        }
        // For single-video timing, the presenter's study timer is stopped and a completion record
        // is sent as soon as the entry loads.
        if (learnTimeType == 1) { //单个视频
            mPresenter.studyTimestopTimer();//结束定时器
            mPresenter.addCompleteCourseA(current.getId(), entryPoint);
        }
    }

    /**
     * Order matters here. The player is configured first, and currentQuestion and questionList get
     * values before any callback can read them. The icons are added before updateFavoriteIcon, and
     * the WebView is set up before the presenter queries start.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initVideoPlayer();
        currentQuestion = new QuestionInfo();
        questionList = new ArrayList<>();

        tvTitle.setText("\u549a\u549a\u5b66\u5802");
        setTitle("\u549a\u549a\u5b66\u5802");
        getIntent().getStringExtra("title");
        //进入点：2：课程合集，其他：视频体验
        entryPoint = getIntent().getIntExtra("point", -1);
        // Example: point 2 reads comColId. Point 1, or a missing point (-1), reads videoExpId.
        // Either extra defaults to 0.
        entryId = entryPoint == 2 ? getIntent().getIntExtra("comColId", 0) : getIntent().getIntExtra("videoExpId", 0);
        collectionButton = mPresenter.getIcon(R.drawable.ic_collection_normal);
        shareButton = mPresenter.getIcon(R.drawable.school_video_sharing_icon);
        // 10 dp of right padding separates the collection icon from the share icon.
        collectionButton.setPadding(0, 0, com.jess.arms.utils.ArmsUtils.dip2px(this, 10.0F), 0);
        mllIncludeView.addView(collectionButton);
        mllIncludeView.addView(shareButton);
        //收藏图片
        updateFavoriteIcon(isFavorite);
        // entryPoint 2 uses the column favorite APIs and anything else uses the video ones. The
        // handler does not change the icon itself; the icon changes when setRefreshEnabled or a
        // later load calls updateFavoriteIcon.
        collectionButton.setOnClickListener((v) -> {
            if (entryPoint == 2) {//课程合集收藏/取消收藏
                if (!isFavorite) {
                    mPresenter.columnFavorites(currentQuestion.getId());
                } else {
                    mPresenter.columnDelFavorites(currentQuestion.getId());
                }
            } else {//视频合集
                if (!isFavorite) {
                    mPresenter.addFavorites(currentQuestion.getId());
                } else {
                    mPresenter.cancelMyStudyCollection(currentQuestion.getId());

                }
            }
        });

        // Sends a share record with the current entry's id, title and entryPoint.
        shareButton.setOnClickListener(v -> {
            //分享记录
            if (entryPoint == 2) {
                mPresenter.addShareHistory(currentQuestion.getId(), currentQuestion.getTitle(), entryPoint);
            } else {
                mPresenter.addShareHistory(currentQuestion.getId(), currentQuestion.getTitle(), entryPoint);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        playlistAdapter = new QuestionEpisodeAdapter(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_playlist.setLayoutManager(linearLayoutManager);
        rv_playlist.setAdapter(playlistAdapter);

        initWebView();
        mPresenter.queryArticleDetails(entryId);
        //加载配置信息
        mPresenter.queryConfList();
        // Created once here; showTitle fills in its title, image, text and URL before showing it.
        shareDialog = new ShareDialog(this);
        // Each chosen share type sends buriedPoint with 7 as the second argument for course series
        // (entryPoint 2) and 6 otherwise.
        shareDialog.setOnClickShareTypeListener(str -> {
            //记录分享次数
            if (entryPoint == 2) {
                mPresenter.buriedPoint(2, 7, -1, "");
            } else {
                mPresenter.buriedPoint(2, 6, -1, "");
            }
        });

        // A tapped entry restarts from 0 and is saved as the stored current entry before it plays,
        // so reopening the screen resumes this entry.
        playlistAdapter.setOnEpisodeClickListener(new QuestionEpisodeAdapter.OnEpisodeClickListener() {
            @Override
            public void onItemClick(QuestionInfo data, int position) {
                data.setPlayRecord(0);
                currentQuestion = data;
                DataHelper.saveDeviceData(HomeRunSchoolVideoActivity.this, "userphone&&" + entryId + "&&" + entryPoint, currentQuestion);
                playQuestion(data, true);
                playlistAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Marks the entry with the same id as playing and all others as not playing, copies
     * currentQuestion's position into it, and loads it. Example: stored {id 8, position 30000},
     * list [5,8,9]: entry 8 gets 30000 and is loaded seeking there. currentQuestion stays the
     * object passed in, not the list entry.
     */
    void playQuestion(QuestionInfo question, boolean autoPlay) {
        boolean matched = false;
        for (int i = 0; i < questionList.size(); i++) {
            if (question != null && questionList.get(i).getId() == question.getId()) {
                matched = true;
                questionList.get(i).setPlayRecord(currentQuestion.getPlayRecord());
                questionList.get(i).setPlayRecord(true);
                loadQuestion(questionList.get(i), autoPlay);
            } else questionList.get(i).setPlayRecord(false);
        }
        // A null or unmatched question falls back to the first entry. This needs a non-empty list,
        // because get(0) throws IndexOutOfBoundsException on an empty one.
        if (!matched) {
            currentQuestion = questionList.get(0);
            questionList.get(0).setPlayRecord(true);
            loadQuestion(currentQuestion, autoPlay);
        }
    }

    /**
     * 获取配置信息；timeKind为2时为学习课程计时
     */
    @Override
    public void showConfigs(List<QueryConfResponse> list) {
        // Scans the whole list, so the last entry with timeKind 2 sets the type. An empty list or
        // no match leaves the value unchanged.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTimeKind() == 2) { //学习课程计时开启
                learnTimeType = list.get(i).getTimeType(); //课程计时类型；1：单个视频课程；2：课程集合
            }
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_home_run_school_video;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component for this screen and injects it, which supplies mPresenter.
        // The app component's Gson is kept for showContent.
        HomeRunSchoolVideoComponent.Builder builder = HomeRunSchoolVideoComponent2.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
        jsonConverter = appComponent.gson();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before the snackbar is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    /**
     * Forwards the status to the presenter's reading-time record.
     */
    @Override
    public void onDeleteResult(int status) {
        // 记录阅读时间
        mPresenter.recordReadingTime(status);

    }

    /**
     * Used as the sink for the favorite state: the flag is passed straight to updateFavoriteIcon.
     */
    @Override
    public void setRefreshEnabled(boolean enable) {
        updateFavoriteIcon(enable);
    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog and overwrites the field, so hideLoading dismisses only
        // the most recent one.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * str is passed to the presenter's shareUrl. entryPoint 1 builds a videoExpShare link with 6;
     * any other value, including -1, builds a comColDetailShare link with 7. Any exception is
     * logged and the dialog is not shown.
     */
    @Override
    public void showTitle(String str) {
        try {
            shareDialog.setShareTitle(currentQuestion.getTitle());
            shareDialog.setImageUrl(currentQuestion.getSharePictureUrl());
            shareDialog.setTextContent(currentQuestion.getDescribtion());
            if (entryPoint == 1) {//视频体验
                shareDialog.setShareUrl(getResources().getString(R.string.WEB_URL) + "/studyBar/videoExpShare?" + mPresenter.shareUrl(str, 6, currentQuestion.getId()));
            } else {//视频系列课程
                shareDialog.setShareUrl(getResources().getString(R.string.WEB_URL) + "/startup/comColDetailShare?" + mPresenter.shareUrl(str, 7, currentQuestion.getId()));
            }

            // Avoids showing a dialog over an activity that is already closing.
            if (!isFinishing()) {
                shareDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showQuestions(List<QuestionInfo> questions) {
        // With a non-empty list, the stored entry for this entryId and entryPoint is played
        // without autoplay. If nothing matches, playQuestion falls back to the first entry. A null
        // or empty result keeps the previous list.
        if (questions != null && questions.size() > 0) {
            QuestionInfo video = (QuestionInfo) DataHelper.getDeviceData(HomeRunSchoolVideoActivity.this, "userphone&&" + entryId + "&&" + entryPoint);
            currentQuestion = video;
            questionList = questions;
            playQuestion(video, false);
        }
        playlistAdapter.setQuestions(questionList);
        playlistAdapter.notifyDataSetChanged();
    }

    /**
     * Closes directly with finish(), skipping onBackPressed's fullscreen exit and callback
     * cleanup.
     */
    @OnClick({R.id.img_left_back})
    public void onClick(View view) {
        if (view.getId() == R.id.img_left_back) { //返回键
            finish();
        }
    }

    /**
     * 跳转产品详情
     */
    @Override
    public void showContent(ProduceResponse.ContentResponse response) {
        // The product is serialized with Gson into "productInfoJson", and "identification" is set
        // to "products".
        Intent it = new Intent();
        it.setClass(HomeRunSchoolVideoActivity.this, ProduceDetailActivity.class);
        it.putExtra("identification", "products");
        it.putExtra("productInfoJson", jsonConverter.toJson(response));
        launchActivity(it);
    }

    /**
     * Returns to portrait first. If GSY was in window fullscreen, backFromWindowFull leaves it and
     * returns true, so the activity stays open. Otherwise the video callbacks are cleared so none
     * fire while the activity closes.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Forwarded only once a video is prepared and not paused; the two true arguments hide the
        // action bar and status bar in fullscreen.
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPrepared && !isPaused) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * The WebView is stopped, paused, cleared and destroyed, and the field is nulled. Then the
     * presenter timer stops, all GSY videos and the orientation listener are released, and the
     * current player is released only if it was prepared.
     */
    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.onPause();
            mWebView.clearHistory();
            mWebView.destroy();
            mWebView = null;
        }
        mPresenter.stopTimer();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        if (isPrepared) {
            videoPlayer.getCurrentPlayer().release();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // getCurrentPlayer may be the fullscreen window player, so both it and the inline player
        // are paused.
        videoPlayer.getCurrentPlayer().onVideoPause();
        videoPlayer.onVideoPause();
        isPaused = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
        videoPlayer.getCurrentPlayer().onVideoResume(false);
        isPaused = false;
    }

    @Override
    protected void onStop() {
        if (videoPlayer != null) {
            // Saves the position in milliseconds and persists the entry under the same key
            // showQuestions reads, so the next visit resumes here.
            currentQuestion.setPlayRecord(videoPlayer.getCurrentPositionWhenPlaying());
            DataHelper.saveDeviceData(HomeRunSchoolVideoActivity.this, "userphone&&" + entryId + "&&" + entryPoint, currentQuestion);
        }
        super.onStop();
    }
}
