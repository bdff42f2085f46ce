/*
 * Supplies a medal wall screen with display data and two network actions. Synchronous helpers map
 * a numeric medal id (101 to 105, 201 to 207, 301, 302, 401 to 404) to a name, a description, a
 * row of level drawables and an ascending threshold table. getMedalType combines these with a
 * progress count through getResponse, getIntervalCount and getIntervalPos into a MedalWallResponse
 * that also lists every level, and resetData builds either a section title item or such a medal
 * item. getProduceCompare and getMedaldata run model requests on the io scheduler, deliver results
 * on the main thread to the view or to a new web activity, and are disposed with the view's
 * lifecycle.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.MedalModel;
import cn.com.miratix.ruyibao.contract.MedalView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.BaseMedalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalLevelInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalWallResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MedalWallPresenter extends BasePresenter<MedalModel, MedalView> {
    /**
     * Errors from both subscriptions are routed to mErrorHandler, and mAppManager supplies the top
     * activity used to start the web page; all four references are cleared in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    /**
     * Level drawables per medal id in ascending level order: index i is the badge for level i + 1,
     * so each array's length must match the threshold table getMedalType pairs with it. Ids 103 to
     * 105 have a single level.
     */
    private Integer[] arrayId_103 = {R.drawable.ic_medal_chickens};
    private Integer[] arrayId_104 = {R.drawable.ic_medal_forget_eat};
    private Integer[] arrayId_105 = {R.drawable.ic_medal_first_sign};
    private Integer[] arrayId_101 = {
            R.drawable.ic_medal_perserve_3, R.drawable.ic_medal_perserve_7, R.drawable.ic_medal_perserve_14, R.drawable.ic_medal_perserve_28,
            R.drawable.ic_medal_perserve_42, R.drawable.ic_medal_perserve_60, R.drawable.ic_medal_perserve_90, R.drawable.ic_medal_perserve_180};
    private Integer[] arrayId_102 = {
            R.drawable.ic_medal_perseverance_10, R.drawable.ic_medal_perseverance_30, R.drawable.ic_medal_perseverance_60, R.drawable.ic_medal_perseverance_90,
            R.drawable.ic_medal_perseverance_180, R.drawable.ic_medal_perseverance_365, R.drawable.ic_medal_perseverance_588, R.drawable.ic_medal_perseverance_728};
    /**
     * The 200, 300 and 400 range ids each have eight levels, matching their eight-entry threshold
     * tables.
     */
    private Integer[] arrayId_201 = {
            R.drawable.ic_medal_201_1, R.drawable.ic_medal_201_2, R.drawable.ic_medal_201_3, R.drawable.ic_medal_201_4, R.drawable.ic_medal_201_5,
            R.drawable.ic_medal_201_6, R.drawable.ic_medal_201_7, R.drawable.ic_medal_201_8};
    private Integer[] arrayId_202 = {
            R.drawable.ic_medal_shop_share_10, R.drawable.ic_medal_shop_share_50, R.drawable.ic_medal_shop_share_100, R.drawable.ic_medal_shop_share_200,
            R.drawable.ic_medal_shop_share_500, R.drawable.ic_medal_shop_share_1k, R.drawable.ic_medal_shop_share_5k, R.drawable.ic_medal_shop_share_10k};
    private Integer[] arrayId_203 = {
            R.drawable.ic_medal_produce_share_10, R.drawable.ic_medal_produce_share_50, R.drawable.ic_medal_produce_share_100, R.drawable.ic_medal_produce_share_200,
            R.drawable.ic_medal_produce_share_500, R.drawable.ic_medal_produce_share_1k, R.drawable.ic_medal_produce_share_5k, R.drawable.ic_medal_produce_share_10k};
    private Integer[] arrayId_204 = {
            R.drawable.ic_medal_204_1, R.drawable.ic_medal_204_2, R.drawable.ic_medal_204_3, R.drawable.ic_medal_204_4,
            R.drawable.ic_medal_204_5, R.drawable.ic_medal_204_6, R.drawable.ic_medal_204_7, R.drawable.ic_medal_204_8};
    private Integer[] arrayId_205 = {
            R.drawable.ic_medal_205_1, R.drawable.ic_medal_205_2, R.drawable.ic_medal_205_3, R.drawable.ic_medal_205_4, R.drawable.ic_medal_205_5,
            R.drawable.ic_medal_205_6, R.drawable.ic_medal_205_7, R.drawable.ic_medal_205_8};
    private Integer[] arrayId_206 = {
            R.drawable.ic_medal_206_1, R.drawable.ic_medal_206_2, R.drawable.ic_medal_206_3, R.drawable.ic_medal_206_4, R.drawable.ic_medal_206_5,
            R.drawable.ic_medal_206_6, R.drawable.ic_medal_206_7, R.drawable.ic_medal_206_8};
    private Integer[] arrayId_207 = {
            R.drawable.ic_medal_207_1, R.drawable.ic_medal_207_2, R.drawable.ic_medal_207_3, R.drawable.ic_medal_207_4,
            R.drawable.ic_medal_207_5, R.drawable.ic_medal_207_6, R.drawable.ic_medal_207_7, R.drawable.ic_medal_207_8};
    private Integer[] arrayId_301 = {
            R.drawable.ic_medal_301_1, R.drawable.ic_medal_301_2, R.drawable.ic_medal_301_3, R.drawable.ic_medal_301_4, R.drawable.ic_medal_301_5,
            R.drawable.ic_medal_301_6, R.drawable.ic_medal_301_7, R.drawable.ic_medal_301_8};
    private Integer[] arrayId_302 = {
            R.drawable.ic_medal_302_1, R.drawable.ic_medal_302_2, R.drawable.ic_medal_302_3, R.drawable.ic_medal_302_4, R.drawable.ic_medal_302_5,
            R.drawable.ic_medal_302_6, R.drawable.ic_medal_302_7, R.drawable.ic_medal_302_8};
    private Integer[] arrayId_401 = {
            R.drawable.ic_medal_401_1, R.drawable.ic_medal_401_2, R.drawable.ic_medal_401_3, R.drawable.ic_medal_401_4, R.drawable.ic_medal_401_5,
            R.drawable.ic_medal_401_6, R.drawable.ic_medal_401_7, R.drawable.ic_medal_401_8};
    private Integer[] arrayId_402 = {
            R.drawable.ic_medal_402_1, R.drawable.ic_medal_402_2, R.drawable.ic_medal_402_3, R.drawable.ic_medal_402_4,
            R.drawable.ic_medal_402_5, R.drawable.ic_medal_402_6, R.drawable.ic_medal_402_7, R.drawable.ic_medal_402_8};
    private Integer[] arrayId_403 = {
            R.drawable.ic_medal_403_1, R.drawable.ic_medal_403_2, R.drawable.ic_medal_403_3, R.drawable.ic_medal_403_4, R.drawable.ic_medal_403_5,
            R.drawable.ic_medal_403_6, R.drawable.ic_medal_403_7, R.drawable.ic_medal_403_8};
    private Integer[] arrayId_404 = {
            R.drawable.ic_medal_404_1, R.drawable.ic_medal_404_2, R.drawable.ic_medal_404_3, R.drawable.ic_medal_404_4,
            R.drawable.ic_medal_404_5, R.drawable.ic_medal_404_6, R.drawable.ic_medal_404_7, R.drawable.ic_medal_404_8};

    /**
     * Section header drawables indexed by medal type minus one, so getMedalTitleRes accepts types
     * 1 to 4.
     */
    private int[] titleArrayId = {R.drawable.ic_medal_sign_title, R.drawable.ic_medal_share_title, R.drawable.ic_medal_study_title, R.drawable.ic_medal_utils_title};

    /**
     * Ascending threshold tables returned by getProgressArray; each entry is the count needed to
     * pass a level, and the search helpers rely on the ascending order to stop at the first larger
     * entry. progressArray2 is also used directly by getMedalType for ids 103 and 104.
     */
    private int[] progressArray = {3, 7, 14, 28, 42, 60, 90, 180};
    private int[] progressArray1 = {10, 30, 60, 90, 180, 365, 588, 728};
    private int[] progressArray2 = {7};
    private int[] progressArray3 = {10, 50, 100, 200, 500, 1000, 5000, 10000};
    private int[] progressArray4 = {1, 7, 30, 100, 200, 500, 1000, 5000};
    private int[] progressArray5 = {1, 10, 30, 90, 200, 500, 1000, 2500};

    /**
     * Model and view go to BasePresenter, which exposes them as mModel and mRootView for the
     * request methods below.
     */
    public MedalWallPresenter(MedalModel model, MedalView rootView) {
        super(model, rootView);
    }

    /**
     * 获取勋章小类名称 ex：持之以恒
     */
    public String getMedalStr(int medalId) {
        // Starts empty so an id outside the listed ones yields an empty name rather than null.
        String medalName = "";
        if (medalId == 101) {
            medalName = "持之以恒";
        } else if (medalId == 102) {
            medalName = "坚持不懈";
        } else if (medalId == 103) {
            medalName = "闻鸡起舞";
        } else if (medalId == 104) {
            medalName = "废寝忘食";
        } else if (medalId == 105) {
            medalName = "初出茅庐";
        } else if (medalId == 201) {
            medalName = "知识分享";
        } else if (medalId == 202) {
            medalName = "微店分享";
        } else if (medalId == 203) {
            medalName = "产品分享";
        } else if (medalId == 204) {
            medalName = "计划书分享";
        } else if (medalId == 205) {
            medalName = "对比分享";
        } else if (medalId == 206) {
            medalName = "评估分享";
        } else if (medalId == 207) {
            medalName = "呼朋唤友";
        } else if (medalId == 301) {
            medalName = "才高八斗";
        } else if (medalId == 302) {
            medalName = "学富五车";
        } else if (medalId == 401) {
            medalName = "助人为乐";
        } else if (medalId == 402) {
            medalName = "货比三家";
        } else if (medalId == 403) {
            medalName = "测算专家";
        } else if (medalId == 404) {
            medalName = "保单管家";
        }
        return medalName;
    }

    /**
     * 获取勋章内容说明  ex：连续签到3天
     *
     * @param medalId   勋章类型
     * @param maxLength 勋章等级
     */
    public String getMedalContent(int medalId, int maxLength) {
        // maxLength is spliced into the text only for ids with numeric levels; 103, 104 and 105
        // return fixed text and ignore it, and an unknown id returns an empty string. For example
        // getMedalContent(202, 50) ends with 50 followed by the unit for times.
        String medalContent = "";
        if (medalId == 101) {
            medalContent = "连续签到" + maxLength + "天";
        } else if (medalId == 102) {
            medalContent = "连续签到" + maxLength + "天";
        } else if (medalId == 103) {
            medalContent = "连续7天在0-7点签到";
        } else if (medalId == 104) {
            medalContent = "连续7天在21点-24点签到";
        } else if (medalId == 105) {
            medalContent = "首次签到";
        } else if (medalId == 201) {
            medalContent = "分享成功玩转乐橙宝+星星课堂+分公司专栏文章累计" + maxLength + "次";
        } else if (medalId == 202) {
            medalContent = "分享成功微店累计" + maxLength + "次";
        } else if (medalId == 203) {
            medalContent = "分享成功产品累计" + maxLength + "次";
        } else if (medalId == 204) {
            medalContent = "分享成功计划书累计" + maxLength + "次";
        } else if (medalId == 205) {
            medalContent = "分享成功产品对比累计" + maxLength + "次";
        } else if (medalId == 206) {
            medalContent = "分享成功AI智能评估累计" + maxLength + "次";
        } else if (medalId == 207) {
            medalContent = "分享二维码" + maxLength + "次";
        } else if (medalId == 301) {
            medalContent = "浏览玩转乐橙宝+星星课堂+分公司专栏文章累计" + maxLength + "次";
        } else if (medalId == 302) {
            medalContent = "学习时长" + maxLength + "分钟";
        } else if (medalId == 401) {
            medalContent = "成功生成计划书累计" + maxLength + "次";
        } else if (medalId == 402) {
            medalContent = "使用产品对比累计" + maxLength + "次";
        } else if (medalId == 403) {
            medalContent = "生成AI智能评估报告累计" + maxLength + "次";
        } else if (medalId == 404) {
            medalContent = "使用保单管家功能累计" + maxLength + "次";
        }
        return medalContent;
    }

    /**
     * Maps medal type 1 to 4 onto titleArrayId; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getMedalTitleRes(int medalType) {
        return titleArrayId[medalType - 1];

    }

    /**
     * 获取勋章类型资源name，和勋章各级资源图标
     */
    public MedalWallResponse getMedalType(int medalId, int medalSubtype, int responseId) {
        // extra is the unit appended after each level's threshold; an empty extra later means the
        // level text is used without a number.
        String medalContent = "";
        String extra = "次";
        // Callers must pass one of the listed ids: for any other, intervalPos stays null while
        // getDrawableId still returns the 101 drawables.
        int[] intervalPos = null;
        MedalWallResponse medalWallResponse = new MedalWallResponse();
        // Fetched before the branch so that getResponse and the level loop below use the same
        // array.
        Integer[] resId = getDrawableId(medalId);
        if (medalId == 101) {
            medalContent = "连续签到";
            medalWallResponse.resName = "持之以恒";
            intervalPos = new int[]{3, 7, 14, 28, 42, 60, 90, 180};
            extra = "天";
        } else if (medalId == 102) {
            medalContent = "累计签到";
            medalWallResponse.resName = "坚持不懈";
            intervalPos = new int[]{10, 30, 60, 90, 180, 365, 588, 728};
            extra = "天";
        } else if (medalId == 103) {
            medalContent = "连续7天在0-7点签到";
            medalWallResponse.resName = "闻鸡起舞";
            // Ids 103 and 104 share the single-entry table holding 7, so getResponse always
            // reports level 1 with a max of 7, whatever the count.
            intervalPos = progressArray2;
            extra = "";
        } else if (medalId == 104) {
            medalContent = "连续7天在21点-24点签到";
            medalWallResponse.resName = "废寝忘食";
            intervalPos = progressArray2;
            extra = "";
        } else if (medalId == 105) {
            medalContent = "首次签到";
            medalWallResponse.resName = "初出茅庐";
            // Id 105 has a single threshold of 1, so its one level reports a max of 1 whatever the
            // count.
            intervalPos = new int[]{1};
            extra = "";
        } else if (medalId == 201) {
            medalContent = "分享成功玩转乐橙宝+星星课堂+分公司专栏文章累计";
            medalWallResponse.resName = "知识分享";
            intervalPos = new int[]{10, 50, 100, 200, 500, 1000, 5000, 10000};
            extra = "次";
        } else if (medalId == 202) {
            medalContent = "分享成功微店累计";
            medalWallResponse.resName = "微店分享";
            intervalPos = new int[]{10, 50, 100, 200, 500, 1000, 5000, 10000};
            extra = "次";
        } else if (medalId == 203) {
            medalContent = "分享成功产品累计";
            medalWallResponse.resName = "产品分享";
            intervalPos = new int[]{10, 50, 100, 200, 500, 1000, 5000, 10000};
            extra = "次";
        } else if (medalId == 204) {
            medalContent = "分享成功计划书累计";
            medalWallResponse.resName = "计划书分享";
            intervalPos = new int[]{10, 50, 100, 200, 500, 1000, 5000, 10000};
            extra = "次";
        } else if (medalId == 205) {
            medalContent = "分享成功产品对比累计";
            medalWallResponse.resName = "对比分享";
            intervalPos = new int[]{10, 50, 100, 200, 500, 1000, 5000, 10000};
            extra = "次";
        } else if (medalId == 206) {
            medalContent = "分享成功AI智能评估累计";
            medalWallResponse.resName = "AI评估分享";
            intervalPos = new int[]{10, 50, 100, 200, 500, 1000, 5000, 10000};
            extra = "次";
        } else if (medalId == 207) {
            medalContent = "分享二维码";
            medalWallResponse.resName = "呼朋唤友";
            intervalPos = new int[]{1, 7, 30, 100, 200, 500, 1000, 5000};
            extra = "次";
        } else if (medalId == 301) {
            medalContent = "浏览玩转乐橙宝+星星课堂+分公司专栏文章累计";
            medalWallResponse.resName = "才高八斗";
            intervalPos = new int[]{10, 50, 100, 200, 500, 1000, 5000, 10000};
            extra = "次";
        } else if (medalId == 302) {
            medalContent = "浏览文章中视频或音频时长";
            medalWallResponse.resName = "学富五车";
            intervalPos = new int[]{1, 10, 30, 90, 200, 500, 1000, 2500};
            extra = "分钟";
        } else if (medalId == 401) {
            medalContent = "成功生成计划书累计";
            medalWallResponse.resName = "助人为乐";
            intervalPos = new int[]{10, 50, 100, 200, 500, 1000, 5000, 10000};
            extra = "次";
        } else if (medalId == 402) {
            medalContent = "使用产品对比累计";
            medalWallResponse.resName = "货比三家";
            intervalPos = new int[]{10, 50, 100, 200, 500, 1000, 5000, 10000};
            extra = "次";
        } else if (medalId == 403) {
            medalContent = "生成AI智能评估报告累计";
            medalWallResponse.resName = "测算专家";
            intervalPos = new int[]{10, 50, 100, 200, 500, 1000, 5000, 10000};
            extra = "次";
        } else if (medalId == 404) {
            medalContent = "使用保单管家功能累计";
            medalWallResponse.resName = "保单管家";
            intervalPos = new int[]{10, 50, 100, 200, 500, 1000, 5000, 10000};
            extra = "次";
        }


        // Replaces the local object with a fresh one from getResponse; only resName carries over,
        // passed as an argument. medalId becomes the response's medalSubtype and responseId is
        // treated as the progress count.
        medalWallResponse = getResponse(medalId, responseId, medalWallResponse.resName, resId, intervalPos);

        //设置各级勋章信息
        List<MedalLevelInfo> levelInfoList = new ArrayList<>();
        // Builds one MedalLevelInfo per drawable and indexes intervalPos with the same i, which
        // holds because each listed id pairs tables of equal length (eight, or one for 103 to
        // 105).
        for (int i = 0; i < resId.length; i++) {
            MedalLevelInfo info = new MedalLevelInfo();
            info.subResId = resId[i];
            // An empty extra marks the single-level medals, whose text already states the whole
            // condition.
            if ("".equals(extra)) {
                info.medalContent = medalContent;
            } else {
                // For id 101 at i = 2 this yields the description text followed by 14 and the day
                // unit.
                info.medalContent = medalContent + intervalPos[i] + extra;
            }
            // currentMaxlevel holds the raw threshold of that level, not its position.
            info.currentMaxlevel = intervalPos[i];
            levelInfoList.add(info);
        }

        // Attached after getResponse because that call creates the object this list must end up
        // on.
        medalWallResponse.customMedalLevelList = levelInfoList;
        return medalWallResponse;
    }

    /**
     * 获取具体勋章信息,设置对应图片
     */
    public MedalWallResponse getResponse(int medalSubtype, int count, String resName, Integer[] resId, int[] progressArray) {
        MedalWallResponse medalWallResponse = new MedalWallResponse();
        // max is the next threshold still to reach, or the last threshold once all are passed, and
        // currentMedalLevel is that threshold's 1-based position. With count 20 and {3, 7, 14, 28,
        // ...}, max is 28 and the level 4, so resId[3] is chosen; count 0 gives 3 and 1, count 200
        // gives 180 and 8.
        int intervalCount = getIntervalCount(count, progressArray);
        medalWallResponse.max = intervalCount;
        medalWallResponse.count = count;
        medalWallResponse.medalSubtype = medalSubtype;
        medalWallResponse.currentMedalLevel = getIntervalPos(count, progressArray);
        // currentMedalLevel lies between 1 and the table length, so this index is in range when
        // resId is at least as long as progressArray.
        medalWallResponse.resId = resId[medalWallResponse.currentMedalLevel - 1];
        medalWallResponse.resName = resName;
        return medalWallResponse;
    }

    /**
     * 请求产品比较页面地址并打开网页
     */
    public void getProduceCompare() {
        // The first subscribeOn runs the request on the io scheduler; the later
        // subscribeOn(mainThread) decides where the doOnSubscribe callback runs, so showLoading is
        // called on the main thread. doFinally hides loading after completion, error or disposal,
        // and bindToLifecycle disposes the request when the view's lifecycle ends.
        mModel.queryMedalList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Starts the web page from the current top activity. The response data is
                        // cast to String for the loadurl extra, so a payload of another type
                        // throws ClassCastException inside onNext; the other extras are fixed
                        // values passed unchanged to ShowWebActivity.
                        Intent intent = new Intent(mAppManager.getTopActivity(), ShowWebActivity.class);
                        intent.putExtra("loadurl", (String) response.getData());
                        intent.putExtra("isShowTitle", true);
                        intent.putExtra("point", 2);
                        intent.putExtra("operationType", 1);
                        intent.putExtra("title","产品比较");
                        ArmsUtils.startActivity(intent);

                    }
                });
    }

    /**
     * 获取勋章详情
     */
    public void getMedaldata(int medalSubType) {

        // No loading indicator here; errors go to mErrorHandler, and a successful response's
        // payload is handed straight to showMedal on the main thread.
        mModel.queryMedalDetail(medalSubType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseMedalResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseMedalResponse> data) {
                        mRootView.showMedal(data.getData());
                    }
                });
    }

    /**
     * 生成标题项或指定勋章的初始数据
     */
    public MedalWallResponse resetData(int medalSubtype, boolean isTitle, int medalType, int count) {
        // For a title item only resId and isTitle are set on an otherwise default object; for a
        // medal item count becomes getMedalType's progress count, with 0 passed as its second
        // argument.
        MedalWallResponse medalMode = new MedalWallResponse();
        if (isTitle) {
            medalMode.resId = getMedalTitleRes(medalType);
        } else {
            medalMode = getMedalType(medalSubtype, 0, count);
            // Stores the same value getResponse already set, since getMedalType passes its medal
            // id through as medalSubtype.
            medalMode.medalSubtype = medalSubtype;
        }
        // Set last so both branches, including the object replaced in the else branch, carry the
        // flag.
        medalMode.isTitle = isTitle;
        return medalMode;
    }


    /**
     * 获取下一个进度区间的值
     */
    public int getIntervalCount(int count, int... array) {
        // Returns the first threshold strictly greater than count, so reaching a threshold exactly
        // moves to the next: with {3, 7, 14} a count of 7 gives 14.
        for (int i = 0; i < array.length; i++) {
            if (count < array[i]) {
                return array[i];
            }
        }
        // Past the last threshold the last value is returned, e.g. count 20 with {3, 7, 14} gives
        // 14; an empty array throws ArrayIndexOutOfBoundsException here.
        return array[array.length - 1];
    }

    /**
     * 获取下一个区间的位置
     */
    public int getIntervalPos(int count, int[] array) {
        // Same scan as getIntervalCount but returns the 1-based position of the found threshold;
        // getResponse passes both methods the same array so max and level agree.
        for (int i = 0; i < array.length; i++) {
            if (count < array[i]) {
                return i + 1;
            }
        }

        // Capped at the array length once count passes every threshold: with {3, 7, 14}, count 0
        // gives 1, count 7 gives 3 and count 20 also gives 3.
        return array.length;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the references are nulled so the presenter no longer holds
        // them once the view is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取勋章对应图片
     */
    public Integer[] getDrawableId(int medalId) {
        // Returns the field arrays themselves, so a caller that writes into the result changes the
        // drawables for every later lookup.
        if (medalId == 101) {
            return arrayId_101;
        } else if (medalId == 102) {
            return arrayId_102;
        } else if (medalId == 103) {
            return arrayId_103;
        } else if (medalId == 104) {
            return arrayId_104;
        } else if (medalId == 105) {
            return arrayId_105;
        } else if (medalId == 201) {
            return arrayId_201;
        } else if (medalId == 202) {
            return arrayId_202;
        } else if (medalId == 203) {
            return arrayId_203;
        } else if (medalId == 204) {
            return arrayId_204;
        } else if (medalId == 205) {
            return arrayId_205;
        } else if (medalId == 206) {
            return arrayId_206;
        } else if (medalId == 207) {
            return arrayId_207;
        } else if (medalId == 301) {
            return arrayId_301;
        } else if (medalId == 302) {
            return arrayId_302;
        } else if (medalId == 401) {
            return arrayId_401;
        } else if (medalId == 402) {
            return arrayId_402;
        } else if (medalId == 403) {
            return arrayId_403;
        } else if (medalId == 404) {
            return arrayId_404;
        }
        // Unlisted ids fall back to the 101 drawables rather than null.
        return arrayId_101;
    }

    /**
     * 获取勋章进度数组
     */
    public int[] getProgressArray(int medalId) {
        // Threshold table per id, parallel to getDrawableId; ids 201 to 206, 301 and 401 to 404
        // share progressArray3.
        if (medalId == 101) {
            return progressArray;
        } else if (medalId == 102) {
            return progressArray1;
        } else if (medalId == 103) {
            return progressArray2;
        } else if (medalId == 104) {
            return progressArray2;
        } else if (medalId == 105) {
            return progressArray2;
        } else if (medalId == 201) {
            return progressArray3;
        } else if (medalId == 202) {
            return progressArray3;
        } else if (medalId == 203) {
            return progressArray3;
        } else if (medalId == 204) {
            return progressArray3;
        } else if (medalId == 205) {
            return progressArray3;
        } else if (medalId == 206) {
            return progressArray3;
        } else if (medalId == 207) {
            return progressArray4;
        } else if (medalId == 301) {
            return progressArray3;
        } else if (medalId == 302) {
            return progressArray5;
        } else if (medalId == 401) {
            return progressArray3;
        } else if (medalId == 402) {
            return progressArray3;
        } else if (medalId == 403) {
            return progressArray3;
        } else if (medalId == 404) {
            return progressArray3;
        }
        // Unlisted ids fall back to the 101 table, as getDrawableId does.
        return progressArray;
    }
}
