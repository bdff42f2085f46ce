/*
 * Presenter for the personal center screen. Most methods follow one pattern: call a
 * PersonalCenterModel query on an io scheduler, observe on the Android main thread, bind to the
 * view's lifecycle, and hand the data to a PersonalCenterView method, with failures going to
 * mErrorHandler. checkAuthStatus and the dialog helpers gate access on the stored auth status.
 * getPassDialog builds a transaction password dialog, whose entry is checked through
 * mModel.bindCode. A successful check records a flag with DataHelper and switches the view to the
 * requested tab. mErrorHandler and mApplication are set by injection after construction, and
 * methods that read them must run after that.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.PersonalCenterModel;
import cn.com.miratix.ruyibao.contract.PersonalCenterView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.DingDouResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.GuideResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.BaseMedalResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.ChangePassWordActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.PayPassDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.PayPassView;

import com.jess.arms.global.Type;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.c0;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MePresenter extends BasePresenter<PersonalCenterModel, PersonalCenterView> {
    public MePresenter(PersonalCenterModel model, PersonalCenterView rootView) {
        super(model, rootView);
    }

    /**
     * Both fields are package-visible so MePresenter_MembersInjector can assign them. mApplication
     * serves as the Context for StatusUtils, DataHelper and the Intents built here.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;


    /**
     * Holds the dialog from the most recent getPassDialog call. checkPrintPass dismisses or
     * updates this field rather than the dialog that produced the input, so calling getPassDialog
     * again redirects results from an older dialog to the new one.
     */
    private PayPassDialog mPayDialog;//密码框

    /**
     * get personal dingDou data
     */
    public void getDingDouIntegral() {
        mModel.queryDingDou()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DingDouResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DingDouResponse> response) {
                        // Unlike getAllCapital, no null check is made here; showDingDou receives
                        // getData() as returned.
                        mRootView.showDingDou(response.getData());
                    }
                });
    }

    /**
     * get all capital data
     */
    public void getAllCapital() {
        mModel.queryCapital()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CapitalResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CapitalResponse> capitalResponse) {
                        // A null response or null data leaves the view unchanged instead of
                        // calling showCapital.
                        if (capitalResponse == null || capitalResponse.getData() == null) {
                            return;
                        }
                        mRootView.showCapital(capitalResponse.getData());
                    }
                });
    }

    /**
     * get personal honor data
     */
    public void getHonorData() {
        mModel.queryHonor()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HonorResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HonorResponse> honorResponseBaseResponse) {
                        mRootView.showHonor(honorResponseBaseResponse.getData());
                    }
                });
    }

    /**
     * get user guide
     */
    public void getGuide() {
        mModel.queryGuide()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GuideResponse>(mErrorHandler) {
                    @Override
                    public void onNext(GuideResponse guideResponse) {
                        // GuideResponse is not wrapped in BaseResponse here; its isData() boolean
                        // drives setLoadingState directly.
                        mRootView.setLoadingState(guideResponse.isData());
                    }
                });
    }

    /**
     * get user medal data
     */
    public void getMedaldata() {
        // The medal request is skipped entirely when StatusUtils reports no access token, so
        // neither showMedal nor the error handler runs in that case.
        boolean accessToken = ArmsUtils.isEmpty(StatusUtils.getAccessToken(mApplication));
        if (accessToken)//not login is return
            return;
        mModel.queryMedals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseMedalResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseMedalResponse> medalResponseBaseResponse) {
                        // Only a response code of "0200" reaches showMedal. Any other code is
                        // dropped without telling the view or the error handler.
                        if ("0200".equals(medalResponseBaseResponse.getCode()))
                        mRootView.showMedal(medalResponseBaseResponse.getData());
                    }
                });
    }

    /**
     * Checks the authentication status and shows a dialog when it blocks access
     */
    public boolean checkAuthStatus() {
        // Status "06" is checked first and takes precedence. Otherwise StatusUtils.compareAuthType
        // with "05" and "10" decides whether the personal-use dialog shows. Either branch shows a
        // dialog and returns false, and only when both tests fail does the caller get true and
        // proceed.
        String authStatus = StatusUtils.getAuthStatus(mApplication);
        if ("06".equals(authStatus)) {
            noAuthDialog();
            return false;
        } else if (StatusUtils.compareAuthType(mApplication, "05", "10")) {
            onlyAuthPersonalUseDialog();
            return false;
        }
        return true;
    }

    /**
     * only authentication Personal use Dialog
     */
    public void onlyAuthPersonalUseDialog() {
        // The dialog is shown on the view's host fragment manager under the tag "nooffice". It has
        // no click listener set here.
        CustomDialog customDialog1 = DialogUtils.sigleEnterBtnDialog();
        customDialog1.show(mRootView.getHostFragmentManager(), "nooffice");
    }

    /**
     * not authentication user
     */
    private void noAuthDialog() {
        // The dialog is final so the anonymous listener can dismiss it. It is shown under the tag
        // "custom", and the listener is attached after show.
        final CustomDialog customDialog = DialogUtils.notAuthDialog();
        customDialog.show(mRootView.getHostFragmentManager(), "custom");
        customDialog.setOnCertainButtonClickListener(new CustomDialog.OnCertainButtonClickListener() {
            @Override
            public void onCertainButtonClick() {
                // The Intent uses the Application context and passes the page path in "loadurl"
                // and the caller type in "identification" for ShowWebActivity. The dialog is
                // dismissed only after launchActivity is called.
                Intent intent1 = new Intent(mApplication, ShowWebActivity.class);
                intent1.putExtra("loadurl", "/len/Certification");
                intent1.putExtra("identification", "member");
                mRootView.launchActivity(intent1);
                customDialog.dismiss();
            }
        });
    }

    /**
     * get password dialog
     */
    public PayPassDialog getPassDialog(Activity self, int tabxp) {
        // Stores the new dialog in mPayDialog before returning it, because the later password
        // check reaches the dialog through that field and not through a parameter.
        mPayDialog = payDialog(self, tabxp);
        return mPayDialog;
    }

    /**
     * Builds the transaction password dialog
     */
    private PayPassDialog payDialog(Activity self, int tabxp) {
        // payPassDialog is final so the four listener callbacks can reach this particular dialog
        // instance.
        final PayPassDialog payPassDialog = new PayPassDialog(self);
        PayPassView payViewPass = payPassDialog.getPayViewPass();
        payViewPass.setHintText("请输入交易密码");
        payViewPass.setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                String content = c0.a("YOUR_PAY_PASS_KEY", passContent);
                // tabxp travels with the input so that a successful check can select that tab.
                checkPrintPass(content, tabxp);
            }

            @Override
            public void onPayForget() {
                Intent intent = new Intent(mApplication, ChangePassWordActivity.class);
                // Opens the password change screen with the "changetype" extra set to
                // CHANGEPAYPASS's value, without closing this dialog.
                intent.putExtra("changetype", Type.SmsType.CHANGEPAYPASS.getValue());
                mRootView.launchActivity(intent);
            }

            @Override
            public void onPrintContent() {
                // Runs as input changes, overwriting any error text left by an earlier failed
                // check.
                payPassDialog.getPayViewPass().setHintTextError("");
            }

            @Override
            public void onPayClose() {
                payPassDialog.dismiss();
            }
        });
        return payPassDialog;
    }

    /**
     * Check whether the transaction password is correct
     */
    private void checkPrintPass(String content, final int viewId) {
        // The value sent to bindCode is the converted input built in onPassFinish, not the raw
        // digits.
        Observable<BaseResponse> basePasswordObservable = mModel.bindCode(content);//校验交易密码
        basePasswordObservable.subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        String respondcode = baseResponse.getCode();
                        // Only "0200" counts as success. Any other code stores false under
                        // "isPrintCheckPayPass", shows the server's message in the dialog and
                        // clears the entered digits so the user can type again. A network or parse
                        // failure goes to mErrorHandler and leaves the stored flag unchanged.
                        if ("0200".equals(respondcode)) {
                            // The flag is written before the dialog closes and the tab switches,
                            // so code reached through setSelectedTab already sees true.
                            DataHelper.putBoolean(mApplication, "isPrintCheckPayPass", true);//交易密码授权标志
                            mPayDialog.dismiss();
                            //go to target page
                            mRootView.setSelectedTab(viewId);//标签页
                        } else {
                            DataHelper.putBoolean(mApplication, "isPrintCheckPayPass", false);//交易密码授权标志
                            mPayDialog.getPayViewPass().setHintTextError(baseResponse.getMsg());
                            mPayDialog.getPayViewPass().cleanAllTv();
                        }
                    }
                });
    }

    /**
     * Submits an event through the model; the response is ignored.
     */
    public void starEvent(int type, String content, String titleName, String viceTitleName, int eye) {
        // The five arguments go to submitPersonal unchanged. The response is discarded, and only
        // failures are handled, through mErrorHandler.
        mModel.submitPersonal(type, content, titleName, viceTitleName, eye)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }
}
