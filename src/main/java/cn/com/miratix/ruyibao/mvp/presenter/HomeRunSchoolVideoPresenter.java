/*
 * Backs the course and video pages. It loads episodes, timing configs and linked products, toggles
 * favourites, and writes reading, footprint, learning and completion records. It also requests
 * share codes, builds share query strings and prepares course HTML for a WebView. Every request
 * follows one pattern: the model call runs on an io thread, results arrive on the main thread, the
 * stream is bound to the view's lifecycle and errors go to mErrorHandler; where the view is told
 * of success, the code "0200" decides it. Its only state of its own is readTimer, started by
 * recordReadingTime and ended by stopTimer. shareUrl and the requests need the framework fields,
 * which are set after construction and cleared in onDestroy.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.webkit.WebView;
import android.widget.ImageView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.QuestionListView;
import cn.com.miratix.ruyibao.contract.QuestionModel2;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.QueryConfResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the school video and course pages: details, favourites, reading and learning
 * records, sharing and the page helpers for the course text.
 */
public class HomeRunSchoolVideoPresenter extends BasePresenter<QuestionModel2, QuestionListView> {
    /**
     * Package-private so the factory in this package can assign it; every request passes it to its
     * ErrorHandleSubscriber.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Holds the subscription of the 10-second reading timer; it is null when no timer has been
     * started or after stopTimer.
     */
    private Disposable readTimer;

    public HomeRunSchoolVideoPresenter(QuestionModel2 model, QuestionListView rootView) {
        super(model, rootView);
    }

    /**
     * 课程详情: the episodes of the course or video.
     */
    public void queryArticleDetails(int id) {
        // The first subscribeOn runs the request on io; the second runs showLoading on the main
        // thread. doFinally hides the loading state on any end of the stream.
        mModel.queryQuestionList(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<QuestionInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<QuestionInfo>> response) {
                        // The code is not checked; any non-null response's data, null included,
                        // goes to showQuestions.
                        if (response != null) {
                            mRootView.showQuestions(response.getData());
                        }
                    }
                });
    }

    /**
     * 学习计时配置
     */
    public void queryConfList() {
        // No loading indicator; the view hears nothing unless data is present.
        mModel.queryConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<QueryConfResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<QueryConfResponse>> response) {
                        if (response != null && response.getData() != null) {
                            mRootView.showConfigs(response.getData());
                        }
                    }
                });
    }

    /**
     * Looks up the product behind a link in the course text and opens it.
     */
    public void queryByProductIdList(int productId) {
        mModel.queryContents(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProduceResponse.ContentResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProduceResponse.ContentResponse>> response) {
                        // Only the first entry of the list is shown. An empty or null list shows
                        // the server message instead.
                        if (response != null && !ArmsUtils.isEmpty(response.getData())) {
                            mRootView.showContent(response.getData().get(0));
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 课程合集收藏
     */
    public void columnFavorites(int id) {
        // On a "0200" reply the view gets setRefreshEnabled(true); columnDelFavorites sends false
        // on its own success.
        mModel.collectQuestion(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.setRefreshEnabled(true);
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 课程合集取消收藏
     */
    public void columnDelFavorites(int id) {
        // The cancel path through cancelCollect sends setRefreshEnabled(false) on success; other
        // codes show the server message.
        mModel.cancelCollect(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.setRefreshEnabled(false);
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 视频收藏
     */
    public void addFavorites(int id) {
        // Same handling as columnFavorites, through followQuestion.
        mModel.followQuestion(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.setRefreshEnabled(true);
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 视频取消收藏
     */
    public void cancelMyStudyCollection(int id) {
        // Through deleteAnswer; success sends setRefreshEnabled(false), the same as
        // columnDelFavorites.
        mModel.deleteAnswer(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.setRefreshEnabled(false);
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 生成阅读记录; the record id goes to the view, which starts the reading time with it.
     */
    public void generateReadingRecords(int id, int contentType) {
        // Calls getQuestionCount with id and contentType. A null data value is dropped, so
        // onDeleteResult never receives null.
        mModel.getQuestionCount(id, contentType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        if (response != null && response.getData() != null) {
                            mRootView.onDeleteResult(response.getData());
                        }
                    }
                });
    }

    /**
     * 记录阅读时间: every 10 seconds the read time of the record is updated, until stopTimer.
     */
    public void recordReadingTime(int readRecordId) {
        // Disposing any earlier timer first keeps a single timer, so a second call restarts the
        // count for the new record.
        if (readTimer != null) readTimer.dispose();
        // interval emits first after 10 seconds, then every 10 seconds; e.g. 35 seconds on the
        // page give three calls, at 10, 20 and 30. The tick value is ignored, and each tick sends
        // the same readRecordId through deleteQuestion. Each inner request is a separate
        // subscription, so disposing readTimer stops new ticks but not a request already sent.
        readTimer = Observable.interval(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(tick -> mModel.deleteQuestion(readRecordId)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                            // Replies to the timer requests are ignored; failures go only to
                            // mErrorHandler.
                            @Override
                            public void onNext(BaseResponse response) {
                            }
                        }));
    }

    /**
     * 添加足迹
     */
    public void addFootprint(int id, int footType) {
        // Sends id and footType through praiseQuestion; the reply is ignored.
        mModel.praiseQuestion(id, footType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }

    /**
     * 记录视频开始观看 (duration in milliseconds, sent in seconds).
     */
    public void addLearnTime(int id, int contentType, long duration) {
        // Milliseconds are divided by 1000 with truncation and then narrowed to int. For example,
        // 65 999 ms is sent as 65, and anything under 1000 ms is sent as 0.
        mModel.submitAnswer(id, contentType, (int) (duration / 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }

    /**
     * 单个视频课程学习完成
     */
    public void addCompleteCourseA(int id, int contentType) {
        // Sends id and contentType through replyQuestion and ignores the reply.
        mModel.replyQuestion(id, contentType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }

    /**
     * 课程合集学习完成
     */
    public void addCompleteCourseB(int id, int contentType) {
        // Makes the same replyQuestion call as addCompleteCourseA with the values given.
        mModel.replyQuestion(id, contentType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }

    /**
     * 结束学习计时
     */
    public void studyTimestopTimer() {
        // The learning time is recorded once by addLearnTime and completion by addCompleteCourse,
        // so no study timer is left running here.
    }

    /**
     * Stops the reading and study timers; called when the page is destroyed.
     */
    public void stopTimer() {
        // The null check and the reset let stopTimer be called when no timer was started, or
        // called twice, with no effect.
        if (readTimer != null) {
            readTimer.dispose();
            readTimer = null;
        }
        // Calls the study stop step as well, so one call ends both kinds of timing.
        studyTimestopTimer();
    }

    /**
     * 分享记录: the returned share code is handed to the view, which builds the share link.
     */
    public void addShareHistory(int id, String title, int contentType) {
        // contentType 1 picks /studyBar/videoExpShare; any other value, e.g. 2 or 0, picks
        // /startup/comColDetailShare.
        String path = contentType == 1 ? "/studyBar/videoExpShare" : "/startup/comColDetailShare";
        // The link is the WEB_URL string resource followed by that path. The string is read
        // through mRootView.getActivity(), so this needs the view's activity.
        mModel.generateCode(id, mRootView.getActivity().getString(R.string.WEB_URL) + path, title, contentType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Only a "0200" reply passes its share code to showTitle; other codes show
                        // the server message.
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showTitle(response.getData());
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The query string of a share link.
     */
    public String shareUrl(String shareCode, int type, int id) {
        // LinkedHashMap keeps insertion order, so the pairs come out in the order they are put.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("id", String.valueOf(id));
        map.put("contentType", String.valueOf(type));
        map.put("shareCode", shareCode);
        // These two values are read through mApplication. If either is null, StringBuilder appends
        // the text null.
        map.put("recommendCode", DataHelper.getString(mApplication, "recommendCode"));
        map.put("accountId", StatusUtils.getAccountId(mApplication));
        map.put("shareShow", "1");
        StringBuilder sb = new StringBuilder();
        for (String key : map.keySet()) {
            // The separator goes before every pair except the first. For shareCode abc, type 1 and
            // id 7 the result is
            // id=7&contentType=1&shareCode=abc&recommendCode=…&accountId=…&shareShow=1, with
            // values appended as they are.
            if (sb.length() > 0) sb.append("&");
            sb.append(key).append("=").append(map.get(key));
        }
        return sb.toString();
    }

    /**
     * 埋点
     */
    public void buriedPoint(int operationType, int moduleType, int sourceId, String name) {
        // Tracking goes through queryQuestions with the four values in order. The reply is ignored
        // and only errors are handled.
        mModel.queryQuestions(operationType, moduleType, sourceId, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }

    /**
     * A title bar icon with the same padding as the other title icons.
     */
    public ImageView getIcon(int id) {
        // Uses the view's activity as context, so it needs a live activity.
        ImageView mImageView = new ImageView(mRootView.getActivity());
        mImageView.setImageResource(id);
        // Sets 5dp of padding on the left and 2dp on the right, each converted to device pixels;
        // top and bottom stay 0.
        mImageView.setPadding(ArmsUtils.dip2px(mRootView.getActivity(), 5f), 0, ArmsUtils.dip2px(mRootView.getActivity(), 2f), 0);
        return mImageView;
    }

    /**
     * Wraps the course text in a page whose images fit the screen width.
     */
    public String SplicingHtmlUrl(String mainBody) {
        // The viewport meta fits the page to the device width with zooming off. The style caps
        // every img at the page width and keeps its proportions. A null body gives an empty page.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "<style>img{max-width:100% !important;height:auto !important;}</style></head><body>"
                + (mainBody == null ? "" : mainBody) + "</body></html>";
    }

    /**
     * The src of every img of the page, in page order.
     */
    public List<String> getAllImagesOnThePage(String content) {
        List<String> urls = new ArrayList<>();
        // A null page gives an empty list, never null.
        if (content == null) return urls;
        // Group 1 captures the quoted src value, case-insensitively. The lazy [^>]*? keeps the
        // match inside one tag and stops at the first src. Only quoted values match: <IMG
        // class="a" src='x.png'> gives x.png, while src=x.png gives nothing.
        Matcher matcher = Pattern.compile("<img[^>]*?src\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE).matcher(content);
        while (matcher.find()) {
            urls.add(matcher.group(1));
        }
        return urls;
    }

    /**
     * Makes each image of the page call imagelistener.openImage with its index.
     */
    public void addImageClickListener(WebView webView) {
        // Binds only the img elements present when the script runs, so it must run after the page
        // has loaded. The inner function fixes j for each handler, so each image sends its own
        // index as a string; the third image sends "2". The page needs JavaScript and an object
        // named imagelistener with an openImage method.
        webView.loadUrl("javascript:(function(){var objs=document.getElementsByTagName('img');"
                + "for(var i=0;i<objs.length;i++){(function(j){objs[j].onclick=function(){"
                + "window.imagelistener.openImage(''+j);};})(i);}})()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy. readTimer is not touched here; it is left to stopTimer
        // and to the lifecycle binding it was created with.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
