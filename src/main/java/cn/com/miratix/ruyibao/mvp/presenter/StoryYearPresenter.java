/*
 * Builds the year-in-review story for the view and handles its navigation and sharing.
 * requestStoryYear fetches the summary through the model and passes it to the view, with a loading
 * indicator shown for the duration. A family of builders turns counts and dates into text marked
 * up with <br/> line breaks and orange, enlarged spans. Some builders also pick a drawable and
 * return it in a YearStoryPageBean. checkUserAuthType gates actions on login and auth status, and
 * the intentShare methods open share screens on the top activity, one of them logging an event
 * first.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DateUtils;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.YearStoryModel;
import cn.com.miratix.ruyibao.contract.YearStoryView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.YearStoryPageBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.YearStoryResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.LoginActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;
import cn.com.miratix.ruyibao.share.ShareDialogActivity;
import cn.com.miratix.ruyibao.share.ShareImgDialogActivity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class StoryYearPresenter extends BasePresenter<YearStoryModel, YearStoryView> {
    /**
     * Every ErrorHandleSubscriber here is built with this handler, so stream errors go to it
     * rather than to onNext; it is cleared in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    /**
     * Supplies the top activity that the login and share screens are started from.
     */
    AppManager mAppManager;
    ImageLoader mImageLoader;
    /**
     * Context passed to StatusUtils when reading the access token and auth status.
     */
    Application mApplication;


    public StoryYearPresenter(YearStoryModel model, YearStoryView rootView) {
        super(model, rootView);
    }

    /**
     * Sends an event record through the model and ignores the response. The stream is bound to the
     * view lifecycle, so it is disposed when the view ends, and errors go to mErrorHandler.
     * intentShare calls this with (2, 11, -1, ...) before opening the share screen.
     */
    public void buriedPoint(int onClickNun, int operaModular, int operaPro, String operaDes) {
        mModel.saveYearStory(onClickNun, operaModular, operaPro, operaDes)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    // Nothing is read from the response; only the request matters.
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                });
    }

    //检测权限用户是否已经登陆并完成实名
    public boolean checkUserAuthType() {
        // The token is read again on every call, so a login finished after an earlier check is
        // picked up.
        String token = StatusUtils.getAccessToken(mApplication);
        if (com.jess.arms.utils.ArmsUtils.isEmpty(token)) {
            //未登录
            Intent intent0 = new Intent(mAppManager.getTopActivity(), LoginActivity.class);
            // The login screen is started for a result with request code 200 on whatever activity
            // is on top, so that activity gets the result. Returning false tells the caller to
            // stop its action.
            mAppManager.getTopActivity().startActivityForResult(intent0, 200);
            return false;
        } else {
            // The constant is on the left of equals, so a null status does not throw; a null or
            // any other status falls through to true.
            if ("06".equals(StatusUtils.getAuthStatus(mApplication))) {
                // The dialog is only shown here; false is returned at once, without waiting for
                // the user's choice.
                noAuthDialog();
                return false;
            } else {
                return true;
            }
        }

    }

    //未实名提示
    private void noAuthDialog() {
        CustomDialog customDialog = new CustomDialog(R.layout.dialog_two_btn);
        customDialog.setCancel("取消");
        customDialog.setConfirm("去实名");
        customDialog.setContent("感谢您对青禾保的信任，为了保障您的权益，请先进行实名认证");
        // The dialog is shown through the view's support FragmentManager under the tag "custom".
        // The click listener is attached after show, which still works because a click can only
        // come later.
        customDialog.show(mRootView.provideBase().getSupportFragmentManager(), "custom");
        customDialog.setOnCertainButtonClickListener(new CustomDialog.OnCertainButtonClickListener() {
            @Override
            public void onCertainButtonClick() {
                // Confirm opens the web screen with the relative path in "loadurl" and "home" as
                // its identification, then dismisses the dialog. Cancel has no listener here.
                Intent intent = new Intent(mRootView.provideBase(), ShowWebActivity.class);
                intent.putExtra("loadurl", "/len/Certification");
                intent.putExtra("identification", "home");
                mRootView.provideBase().startActivity(intent);
                customDialog.dismiss();
            }
        });
    }


    /**
     * Fetches the story data, shows loading when the request is subscribed, and passes the
     * response payload to showYearStory.
     */
    public void requestStoryYear() {
        mModel.getYearStory()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Observable.timer(3, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    if (mRootView != null)
                                        mRootView.hideLoading();
                                }
                            });
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YearStoryResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<YearStoryResponse> yearStoryResponseBaseResponse) {
                        // getData() is passed through unchanged; the view decides how to render
                        // it.
                        mRootView.showYearStory(yearStoryResponseBaseResponse.getData());
                    }
                });
    }


    /**
     * Fixed poster text for a user who is not logged in; it takes no input and always returns the
     * same markup.
     */
    public String getNoLoginPosterText() {
        StringBuilder sb = new StringBuilder();
        sb.append("这一年").append("<br/>");
        sb.append("突如其来的疫情打乱了我们的生活").append("<br/>");
        sb.append("却未曾阻止我们前进的脚步").append("<br/>");
        sb.append("这一年").append("<br/>");
        sb.append("我们为行业").append("<font color='#ff6600'><big>").append("1000万").append("</big></font>")
                .append("从业人员提供").append("<font color='#ff6600'><big>").append("创业平台").append("</big></font>").append("<br/>");
        sb.append("拥抱变化，寻求改变").append("<br/>");
        sb.append("冬天终会过去，春天必将到来").append("<br/>");
        sb.append("<font color='#ff6600'><big>").append("2021").append("</big></font>").append("<br/>");
        sb.append("<font color='#ff6600'><big>").append("青禾有你，温暖前行").append("</big></font>");
        return sb.toString();
    }

    /**
     * The date is inserted exactly as given, without DateUtils formatting, and day goes inside a
     * highlighted span. For example, day 30 renders as a highlighted "30天".
     */
    public String getNoRealPosterText(String date,int day){
        StringBuilder sb = new StringBuilder();
        sb.append("这一年").append("<br/>");
        sb.append("突如其来的疫情打乱了我们的生活，却未曾阻止我们前进的脚步").append("<br/>");
        sb.append("我们从").append("<font color='#ff6600'><big>").append(date).append("</big></font>").append("相遇").append("<br/>");
        sb.append("转眼已共同走过").append("<font color='#ff6600'><big>").append(day).append("天").append("</big></font>").append("<br/>");
        sb.append("这一年").append("<br/>");
        sb.append("我们为行业").append("<font color='#ff6600'><big>").append("1000万").append("</big></font>").append("从业人员提供")
                .append("<font color='#ff6600'><big>").append("创业平台").append("</big></font>").append("<br/>");
        sb.append("拥抱变化，寻求改变").append("<br/>");
        sb.append("我们相信，冬天终会过去，春天必将到来").append("<br/>");
        sb.append("新的一年").append("<br/>");
        sb.append("在您创业的路上").append("<br/>");
        sb.append("青禾将继续为您保驾护航");
        return sb.toString();
    }

    /**
     * Picks a drawable and text by login count. With loginCount 0 it uses my_story_2 and a line
     * with no trailing <br/>, so the next sentence runs on in the same line. Any other value,
     * including a negative one, uses my_story_3 and a highlighted count line. registDays is shown
     * uncapped, whereas getRealTwoPageContent caps it at 366. Example: (3, 120) gives my_story_3
     * with "3次，" and "120天" highlighted.
     */
    public YearStoryPageBean getNoRealTwoPageContent(int loginCount, int registDays) {
        YearStoryPageBean yearStoryPageBean = new YearStoryPageBean();
        StringBuilder sb = new StringBuilder();
        sb.append("这一年").append("<br/>");
        int drawableId;
        if (loginCount == 0) {
            drawableId = R.drawable.my_story_2;
            sb.append("我们都没有等到您");
        } else {
            // The trailing comma is part of the highlighted span, together with the count.
            sb.append("您只登录了").append("<font color='#ff6600'><big>").append(loginCount).append("次，").append("</big></font>").append("<br/>");
            drawableId = R.drawable.my_story_3;
        }
        sb.append("没能等到您的这").append("<font color='#ff6600'><big>").append(registDays).append("天").append("</big></font>")
                .append("里，我们一直都在进步<br/>");
        sb.append("我们希望").append("<br/>");
        sb.append("从今天开始，能与您相伴每一天");
        yearStoryPageBean.content = sb.toString();
        yearStoryPageBean.drawableId = drawableId;
        return yearStoryPageBean;
    }

    //页面一数据拼装
    public String getOnePagContent(String registDate, int days, int type) {
        StringBuilder sb = new StringBuilder();
        sb.append("<font color='#ff6600'><big>").append(DateUtils.stringtoStr(registDate)).append("</big></font>").append("<br/>");
        sb.append("我们的故事开始了").append("<br/>");
        sb.append("这一天，是我们陪伴您的").append("<font color='#ff6600'><big>").append("第1天").append("</big></font>").append("<br/>");
        sb.append("今天是我们相遇的").append("<font color='#ff6600'><big>").append("第").append(days).append("天")
                .append("</big></font>").append("<br/>");
        if (type == 1) {
            sb.append("这一年，不知道您最喜欢哪一天").append("<br/>");
            sb.append("而我，喜欢有您的").append("<font color='#ff6600'><big>").append("每一天").append("</big></font>");
        }
        return sb.toString();
    }


    /**
     * Fixed text with two highlighted counts and a trailing <br/>; it takes no input.
     */
    public String getPlatformText() {
        StringBuilder sb = new StringBuilder();
        sb.append("这一年，我们开设了").append("<font color='#ff6600'><big>").append(" 6 ").append("</big></font>")
                .append("家分公司").append("<br/>");
        sb.append("<font color='#ff6600'><big>").append(" 15 ").append("</big></font>")
                .append("家分公司目前在筹").append("<br/>");
        sb.append("足迹遍布全国").append("<br/>");
        return sb.toString();
    }

    /**
     * Fixed text about the platform launch and partner figures; all numbers are literals.
     */
    public String getPlatformText1() {
        StringBuilder sb = new StringBuilder();
        sb.append("<font color='#ff6600'><big>").append("2020年7月").append("</big></font>")
                .append(",我们正式上线").append("<br/>");
        sb.append("已与").append("<font color='#ff6600'><big>").append("30余")
                .append("</big></font>").append("家保险公司进行深度合作").append("<br/>");
        sb.append("对接").append("<font color='#ff6600'><big>").append("100多")
                .append("</big></font>").append("款优选产品").append("<br/>");
        sb.append("签约经纪人突破").append("<font color='#ff6600'><big>")
                .append("3000").append("</big></font>").append(" 人");
        return sb.toString();
    }

    /**
     * Fixed forward-looking text; the numbers are literals with thousands separators, shown as
     * written.
     */
    public String getPlatformText2() {
        StringBuilder sb = new StringBuilder();
        sb.append("未来五年").append("<br/>");
        sb.append("我们期待开设").append("<font color='#ff6600'><big>").append(" 25 ").append("</big></font>")
                .append("家分公司").append("<br/>");
        sb.append("签约经纪人").append("<font color='#ff6600'><big>")
                .append(" 100,000 ").append("</big></font>").append("人").append("<br/>");
        sb.append("实现寿险业务累计保费").append("<font color='#ff6600'><big>")
                .append("100,000").append("</big></font>").append(" 万元");
        return sb.toString();
    }


    //页面二数据拼装
    public YearStoryPageBean getRealTwoPageContent(int loginCount, String ymd, int registDays) {
        YearStoryPageBean yearStoryPageBean = new YearStoryPageBean();
        StringBuilder sb = new StringBuilder();
        sb.append("这一年<br/>");
        int drawableId;
        if (loginCount == 0) {
            drawableId = R.drawable.my_story_2;
            sb.append("我们都没有等到您<br/>");
            // The cap applies only in this branch; the count shown in the other branches is
            // loginCount, which is not capped.
            sb.append("没能等到您的这").append("<font color='#ff6600'><big>").append(Math.min(registDays, 366)).append("天").append("</big></font>")
                    .append("里，我们一直都在进步<br/>");
            sb.append("我们希望<br/>");
            sb.append("从今天开始，能与您相伴").append("<font color='#ff6600'><big>").append("每一天").append("</big></font>");
        } else {
            sb.append("您登录了").append("<font color='#ff6600'><big>").append(loginCount).append("次").append("</big></font>").append("<br/>");
            if (com.jess.arms.utils.ArmsUtils.isEmpty(ymd)) {
                drawableId = R.drawable.my_story_3;
                sb.append("我相信<br/>");
                sb.append("每一次相遇都有特别的意义<br/>");
                sb.append("那些日常的瞬间，因为有您而变得").append("<font color='#ff6600'><big>").append("闪亮").append("</big></font>");
            } else {
                drawableId = R.drawable.my_story_4;
                sb.append("<font color='#ff6600'><big>").append(DateUtils.stringtoStr(ymd)).append("</big></font>").append("一定是繁忙的一天").append("<br/>");
                sb.append("那一天，直到").append("<font color='#ff6600'><big>").append("23点59分")
                        .append("</big></font>").append("您依然在线").append("<br/>");
                sb.append("工作重要身体更重要，早点休息呀");
            }
        }
        yearStoryPageBean.content = sb.toString();
        yearStoryPageBean.drawableId = drawableId;
        return yearStoryPageBean;
    }


    //页面三数据拼装
    public String getRealThreePageContent(int offlineCount, String offlineDate, String offlineTime, int menuCount) {
        StringBuilder sb = new StringBuilder();
        sb.append("<font color='#ff6600'><big>").append(DateUtils.stringtoStr(offlineDate))
                .append("</big></font>").append("是特别的一天").append("<br/>");
        sb.append("那一天您在线").append("<font color='#ff6600'><big>").append(offlineTime)
                .append("</big></font>").append("分钟").append("<br/>");
        sb.append("是今年使用时间").append("<font color='#ff6600'><big>").append("最长")
                .append("</big></font>").append("的一天").append("<br/>");
        sb.append("那天您访问了").append("<font color='#ff6600'><big>")
                .append(menuCount).append("</big></font>").append("个页面，内容多与").append("<font color='#ff6600'><big>")
                .append("产品").append("</big></font>").append("有关");
        return sb.toString();
    }

    //页面四数据拼装
    public String getRealfourPageContent(int onClickNun, String operaMoudlar, String customerRegard, int shareNum) {
        StringBuilder sb = new StringBuilder();
        sb.append("这一年").append("<br/>");
        sb.append("您在社交平台上推荐过我们").append("<font color='#ff6600'><big>").append(onClickNun).append("次").append("</big></font>").append("<br/>");
        sb.append("最常使用的平台是").append("<font color='#ff6600'><big>").append(operaMoudlar).append("</big></font>").append("<br/>");
        sb.append("您在").append("<font color='#ff6600'><big>").append(customerRegard).append("</big></font>").append("转发分享过")
                .append("<font color='#ff6600'><big>").append(shareNum).append("次").append("</big></font>").append("<br/>");
        sb.append("一键增员拓客，人才海啸聚集").append("<br/>");
        sb.append("有你懂我，真好");
        return sb.toString();
    }

    //页面五数据拼装
    public String getRealFivePageContent(String registerDate, int customCount, int maxLage, int minAge, int lage) {
        StringBuilder sb = new StringBuilder();
        sb.append("<font color='#ff6600'><big>").append(DateUtils.stringtoStr(registerDate)).append("</big></font>").append("是个值得纪念的日子").append("<br/>");
        sb.append("这一天").append("<br/>");
        sb.append("您有了").append("<font color='#ff6600'><big>").append("第一个")
                .append("</big></font>").append("增员").append("<br/>");
        sb.append("现在，").append("您的队伍已经壮大到").append("<font color='#ff6600'><big>")
                .append(customCount).append("人").append("</big></font>").append("<br/>");
        if (maxLage > 0 && customCount >= 2) {
            sb.append("在您的团队里，最大年龄差为").append("<font color='#ff6600'><big>").append(maxLage).append("</big></font>").append("岁").append("<br/>");
            sb.append("年龄最小的").append("<font color='#ff6600'><big>").append(minAge)
                    .append("</big></font>").append("岁").append(",年龄最大的").append("<font color='#ff6600'><big>")
                    .append(lage).append("</big></font>").append("岁").append("<br/>");
            if (maxLage >= 5) {
                sb.append("跨越了马里亚纳海沟的年龄差").append("<br/>");
                sb.append("也阻挡不了思维碰撞的火花");
            }
        }
        return sb.toString();
    }

    //页面六数据拼装
    public String getRealSixPageContent(String registerDate, int policyCount) {
        StringBuilder sb = new StringBuilder();
        sb.append("<font color='#ff6600'><big>").append(DateUtils.stringtoStr(registerDate))
                .append("</big></font>").append("又是个特别的日子").append("<br/>");
        sb.append("这一天").append("<br/>");
        sb.append("您签约了").append("<font color='#ff6600'><big>")
                .append("第一笔").append("</big></font>").append("保单").append("<br/>");
        sb.append("现在，您已经签约达成了").append("<font color='#ff6600'><big>")
                .append(policyCount).append("单").append("</big></font>").append("<br/>");
        sb.append("掌声送给努力的自己").append("<br/>");
        sb.append("生活从不亏待积极向上的人").append("<br/>");
        sb.append("您的耕耘，有我相伴");
        return sb.toString();
    }


    /**
     * The date is formatted with DateUtils.longtoString and the explicit pattern "yyyy年MM月dd日",
     * not the stringtoStr formatting used by the page builders.
     */
    public String getnewRegisterStr(String registDate) {
        StringBuilder sb = new StringBuilder();
        sb.append("<font color='#ff6600'><big>").append(DateUtils.longtoString(registDate, "yyyy年MM月dd日")).append("</big></font>").append("<br/>");
        sb.append("我们的故事开始了").append("<br/>");
        sb.append("这一天，是我们陪伴您的").append("<font color='#ff6600'><big>").append("第1天").append("</big></font>").append("<br/>");
        sb.append("愿今后的").append("<font color='#ff6600'><big>").append("每一天").append("</big></font>").append("，都有我们与您相伴");
        return sb.toString();
    }

    /**
     * Opens the image share screen, adding "imagePath" only when it is non-null. Any exception,
     * such as one from getting the top activity, is printed and swallowed, so the caller is not
     * told of a failure.
     */
    public void intentShare(String imgpath) {
        Intent intent = null;
        try {
            intent = new Intent(mAppManager.getTopActivity(), ShareImgDialogActivity.class);
            if (imgpath != null)
                intent.putExtra("imagePath", imgpath);
            mAppManager.getTopActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void intentShare(String type, String title, String brief, String url, String logo, String imgPath) {
        // The event is sent before the launch attempt, so it is recorded even if opening the share
        // screen then fails.
        buriedPoint(2, 11, -1, "年度故事");
        Intent intent = null;
        try {
            intent = new Intent(mAppManager.getTopActivity(), ShareDialogActivity.class);
            // type is added only when non-empty and logo only when non-null and non-empty. title,
            // content and url are always put, even if null, and imagePath is added whenever it is
            // non-null.
            if (!TextUtils.isEmpty(type))
                intent.putExtra("type", type);
            intent.putExtra("title", title);
            intent.putExtra("content", brief);
            intent.putExtra("url", url);
            if (logo != null && logo.length() > 0)
                intent.putExtra("logo", logo);
            if (imgPath != null)
                intent.putExtra("imagePath", imgPath);
            mAppManager.getTopActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Poster text for a real-name user, built from result's registration date (formatted) and its
     * day count. result must be non-null, because its getters are called directly.
     */
    public String getRealPosterText(YearStoryResponse result) {
        StringBuilder sb = new StringBuilder();
        sb.append("这一年<br/>");
        sb.append("突如其来的疫情打乱了我们的生活<br/>");
        sb.append("却未曾阻止我们前进的脚步<br/>");
        sb.append("我们从").append("<font color='#ff6600'><big>")
                .append(DateUtils.stringtoStr(result.getRegistDate()))
                .append("</big></font>").append("相遇").append("<br/>");
        sb.append("<font color='#ff6600'><big>").append(result.getRegistryDays())
                .append("天").append("</big></font>").append("时光，每一天都值得纪念").append("<br/>");
        sb.append("这一年").append("<br/>");
        sb.append("我们为您和").append("<font color='#ff6600'><big>").append("1000万")
                .append("</big></font>").append("从业人员提供")
                .append("<font color='#ff6600'><big>").append("创业平台").append("</big></font>").append("<br/>");
        sb.append("拥抱变化，寻求改变").append("<br/>");
        sb.append("感谢与我们共同经历2020的您").append("<br/>");
        sb.append("<font color='#ff6600'><big>").append("2021").append("</big></font>")
                .append("，青禾将继续为您保驾护航").append("<br/>");
        sb.append("乘风破浪，砥砺前行");
        return sb.toString();
    }


    /**
     * Same as the full overload, with the generate-poster button flag defaulted to false.
     */
    public YearStoryPageBean getYearStoryData(YearStoryResponse result, int authStatus, int realName, boolean isVisiable, int platform, int drawableId, String stringContent) {
        return getYearStoryData(result, authStatus, realName, isVisiable, platform, drawableId, stringContent, false);
    }

    /**
     * Copies each argument into a new YearStoryPageBean without computing anything. drawableId0 is
     * stored as drawableId and generatePosterVisi as isShowGeneratePosterButton.
     */
    public YearStoryPageBean getYearStoryData(YearStoryResponse result, int authStatus, int realName, boolean isVisiable, int platform, int drawableId0, String stringContent, boolean generatePosterVisi) {
        YearStoryPageBean yearStoryPageBean = new YearStoryPageBean();
        yearStoryPageBean.storyResponse = result;
        yearStoryPageBean.authType = authStatus;
        yearStoryPageBean.isRealName = realName;
        yearStoryPageBean.isShowQr = isVisiable;
        yearStoryPageBean.platform = platform;
        yearStoryPageBean.drawableId = drawableId0;
        yearStoryPageBean.content = stringContent;
        yearStoryPageBean.isShowGeneratePosterButton = generatePosterVisi;
        return yearStoryPageBean;
    }

    /**
     * Shows loading at once and hides it 3 seconds later on the main thread. The timer is not tied
     * to the view lifecycle.
     */
    public void transitionPage() {
        mRootView.showLoading();
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mRootView.hideLoading();
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base class tears down first, and then this presenter's own references are cleared,
        // so it no longer holds the application or app manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
