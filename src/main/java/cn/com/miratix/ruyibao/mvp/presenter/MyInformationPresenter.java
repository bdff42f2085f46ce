/*
 * Drives the member's own profile screen: avatar upload, nickname change, bank-card routing,
 * loading member details, and a few dialogs and web pages. The avatar path runs from
 * doSaveBase2File, which decodes, rotates and encodes through the model, to doParseFile2Base64,
 * which passes the result through File2Base64.deCompress into uploadPhoto. A nickname goes through
 * local checks in checkPrintNick, then a server check, then changeNickName. getMemberInfo caches
 * member fields in DataHelper under keys other methods read back, such as "nickName". The injected
 * fields are set after construction and cleared in onDestroy.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.com.miratix.ruyibao.app.utils.BitmapUtils;
import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.File2Base64;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.MemberModel2;
import cn.com.miratix.ruyibao.contract.MemberView2;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.MeRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BankCardDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BindCardActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;

import com.google.gson.Gson;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyInformationPresenter extends BasePresenter<MemberModel2, MemberView2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyInformationPresenter(MemberModel2 model, MemberView2 rootView) {
        super(model, rootView);
    }


    /**
     * 压缩图片并上传
     */
    public void doParseFile2Base64(String url) {
        // Needs mApplication, so it only works between field injection and onDestroy.
        uploadPhoto(File2Base64.deCompress(mApplication, url));
    }

    /**
     * 转base64
     */
    public void doSaveBase2File(String path, int angle) {
        // BitmapFactory.decodeFile returns null when the path cannot be decoded, and that null is
        // passed straight on to the rotation.
        Bitmap bb = BitmapFactory.decodeFile(path);
        bb = BitmapUtils.rotate(bb, angle);
        // The model turns the rotated bitmap into the string that is then passed to
        // doParseFile2Base64 for compression and upload.
        String base = mModel.uploadBitmap(bb);
        BitmapUtils.compressImage(bb);
        doParseFile2Base64(base);
    }

    /**
     * 打开相册
     *
     * @param maxSelectNum 最大可选取的照片数量
     * @param minSelectNum 最小可选取的照片数量
     * @param isGif        是否显示GIF
     * @param isZip        是否压缩图片
     * @param size         压缩大小
     */
    public void openGallary(int maxSelectNum, int minSelectNum, boolean isGif, boolean isZip,
                            int size, int mCode) {
        // 配置图片选择器参数并打开
        PhoenixOption option = Phoenix.with();
        option.theme(maxSelectNum);
        option.fileType(MimeType.ofImage());
        option.maxPickNumber(minSelectNum);
        // The minimum pick is fixed at 0 and the grid at four columns with 160 by 160 thumbnails;
        // size is the only caller value that reaches the compression filter.
        option.minPickNumber(0);
        option.spanCount(4);
        option.enablePreview(true);
        option.enableCamera(isGif);
        option.enableAnimation(isZip);
        option.enableCompress(true);
        option.compressPictureFilterSize(size);
        option.thumbnailHeight(160);
        option.thumbnailWidth(160);
        option.enableClickSound(false);
        option.videoFilterTime(0);
        option.mediaFilterSize(0);
        // Starts the picker from whichever activity AppManager reports on top, passing mCode
        // through as the request code.
        option.start(mAppManager.getTopActivity(), 1, mCode);
    }

    /**
     * 显示单按钮提示对话框
     */
    public void showLeaveOffice(String nickName, String realName) {
        // The button label comes from nickName and the title from realName. Single mode with the
        // sub-message hidden shows one button, and that button only dismisses the dialog.
        CommonDialog commonDialog = new CommonDialog(mRootView.provideActivity());
        commonDialog.setCanceledOnTouchOutside(true);
        commonDialog.setSingle(true).setShowSubMsg(false).setPositive(nickName)
                .setTitle(realName)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        commonDialog.dismiss();
                    }

                    // Left empty, so a negative click has no effect.
                    @Override
                    public void onNegtiveClick() {
                    }
                }).show();
    }

    /**
     * 上传头像的接口
     */
    public void uploadPhoto(String strValue){
        // No loading indicator is shown for this request. A null response or a code other than
        // "0200" produces no visible result.
        mModel.uploadAvatarUrl(strValue).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse!=null&&"0200".equals(baseResponse.getCode())){
                            // On success the view's toast receives the uploaded string itself.
                            mRootView.showToast(strValue);
                        }
                    }
                });
    }

    /***
     * 修改昵称
     */
    public void checkPrintNick(String refNo) {
        // Two local checks run before any request: empty input and input equal to the cached
        // "nickName" each show a toast and return.
        if (ArmsUtils.isEmpty(refNo)) {
            ToastUtils.showToast(mApplication, "请输入昵称");
            return;
        } else {
            if (refNo.equals(DataHelper.getString(mApplication, "nickName"))) {
                ToastUtils.showToast(mApplication, "输入的昵称和当前昵称相同");
                return;
            }
        }
        // The candidate name is first sent through the model's bindPhone call. The update in
        // changeNickName starts only from inside this callback, so the two requests always run in
        // order.
        mModel.bindPhone(refNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse t) {
                        if (t != null) {
                            // Only Boolean data counts: true continues to changeNickName, false
                            // shows a toast. A null response or non-Boolean data does nothing.
                            if (t.getData() instanceof Boolean) {
                                if ((Boolean) t.getData()) {
                                    changeNickName(refNo);
                                } else {
                                    ToastUtils.showToast(mApplication, "您输入的昵称不合法");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 切换昵称
     */
    public void changeNickName(String refNo) {
        mModel.updateNickname(refNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse t) {
                        // On "0200" the cache is updated first, so a later checkPrintNick compares
                        // against the new name; the activity then finishes. Any other code shows
                        // the server's message.
                        if ("0200".equals(t.getCode())) {
                            DataHelper.putString(mApplication, "nickName", refNo);
                            ToastUtils.showToast(mApplication, "修改成功");
                            mRootView.provideActivity().finish();
                        } else {
                            ToastUtils.showToast(mApplication, t.getMsg());
                        }
                    }
                });
    }


    public void getBankCardList() {
        mModel.fetchDefaultList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Object>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Object>> baseResponse) {
                        // When ArmsUtils.isEmpty says the data list is empty the user goes to card binding,
                        // otherwise to card details.
                        if (ArmsUtils.isEmpty(baseResponse.getData())) {
                            Intent intent = new Intent(mRootView.provideActivity(), BindCardActivity.class);
                            // The extra carries the same isEmpty result that chose this branch.
                            intent.putExtra("isNotResult", ArmsUtils.isEmpty(baseResponse.getData()));
                            ArmsUtils.startActivity(intent);
                        } else {
                            ArmsUtils.startActivity(BankCardDetailActivity.class);
                        }
                    }
                });
    }

    /**
     * 获取个人信息
     */
    public void getMemberInfo() {
        // The request is built from the accessToken and accountId cached in DataHelper.
        MeRequest request = new MeRequest();
        request.setAccessToken(DataHelper.getString(mApplication, "accessToken"));
        request.setAccountId(DataHelper.getString(mApplication, "accountId"));
        // The first subscribeOn puts the request on an io thread. The second, below doOnSubscribe,
        // makes subscription pass through the main thread there, so showLoading runs on the main
        // thread.
        mModel.fetchMemberInfo(request).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MemberInfo>(mErrorHandler) {
                    @Override
                    public void onNext(MemberInfo memberInfo) {
                        // With no member object nothing is cached, but the view still receives
                        // memberInfo below.
                        if (memberInfo.getMember() != null) {
                            DataHelper.putString(mApplication, "rankStatus", memberInfo.getMember().getRank());
                            DataHelper.putString(mApplication, "memberStatus", memberInfo.getMember().getMemberStatus());
                            DataHelper.putString(mApplication, "avatar", memberInfo.getMember().getAvatar());
                            DataHelper.putString(mApplication, "rankName", memberInfo.getMember().getRankName());
                            DataHelper.putString(mApplication, "realname", memberInfo.getMember().getRealName());
                            DataHelper.putString(mApplication, "nickName", memberInfo.getMember().getNickName());
                            DataHelper.putInt(mApplication, "openAiFlag", memberInfo.getMember().getOpenAiFlag());
                            DataHelper.putString(mApplication, "busiOrg", memberInfo.getMember().getBusiOrg());
                            // Besides the single fields, the whole member object is stored as Gson
                            // JSON under "member".
                            DataHelper.putString(mApplication, "member", new Gson().toJson(memberInfo.getMember()));
                            DataHelper.putInt(mApplication, "registerDuration", memberInfo.getMember().getRegisterDuration());
                            DataHelper.putString(mApplication, "areaname", memberInfo.getMember().getSerAreaName());
                            DataHelper.putString(mApplication, "contactName", memberInfo.getMember().getRecommender());
                            DataHelper.putString(mApplication, "idcard", memberInfo.getMember().getIdCard());
                            DataHelper.putString(mApplication, "registerDate", memberInfo.getMember().getRegistDate());
                            DataHelper.putString(mApplication, "subOrg", memberInfo.getMember().getSubOrg());
                        }
                        mRootView.showMemberInfo(memberInfo);
                    }
                });
    }

    /**
     * 提交资料界面未提交
     */
    public void hintDialog() {
        // The dialog is shown through the view's fragment manager with tag "custom" before its
        // button listener is attached.
        CustomDialog customDialog = DialogUtils.notOfficeDialog();
        customDialog.show(mRootView.provideFragmentManager(), "custom");
        customDialog.setOnCertainButtonClickListener(new CustomDialog.OnCertainButtonClickListener() {
            @Override
            public void onCertainButtonClick() {
                Intent intent = new Intent(mRootView.provideActivity(), ShowWebActivity.class);
                // Auth status "06" loads "/len/Certification" and "07" loads
                // "/myself/requirements/index"; any other status loads the apply page with the
                // status as a query parameter. StatusUtils is called up to three times here.
                intent.putExtra("loadurl", "06".equals(StatusUtils.getAuthStatus(mRootView.provideActivity())) ? "/len/Certification"
                        : "07".equals(StatusUtils.getAuthStatus(mRootView.provideActivity())) ? "/myself/requirements/index" : ("/myself/apply/index?status=" + StatusUtils.getAuthStatus(mRootView.provideActivity())));
                mRootView.launchActivity(intent);
                customDialog.dismiss();
            }
        });
    }
    /**
     * 打开网页
     */
    public void goActivity(String url) {
        Intent intent = new Intent(mRootView.provideActivity(), ShowWebActivity.class);
        intent.putExtra("loadurl", url);
        // Starts the page directly from the activity, unlike hintDialog, which goes through the
        // view's launchActivity.
        mRootView.provideActivity().startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; any later call that needs mApplication or mAppManager gets
        // null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
