/*
 * Drives the bank-card and withdrawal screens by building confirmation, password and result
 * dialogs, checking user input, and running model requests whose results go to the view. The
 * confirmation dialogs lead into payDialog. Its password callback routes by SmsType value to
 * withdrawMoney or to unBindBankCard. A wrong-password reply from unBindBankCard writes back into
 * the pay dialog kept in payPassDialog. Every request shares one Rx pattern: work on the io
 * scheduler, results observed on the main thread and disposed with the view's lifecycle, and
 * errors passed to the injected RxErrorHandler; six of them also show and hide a loading
 * indicator.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import com.jess.arms.utils.c0;
import android.content.Intent;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.WithdrawModel;
import cn.com.miratix.ruyibao.contract.WithdrawView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SupportBankCardResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BankAscriptionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithDrawUserResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.ChangePassWordActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyInformationActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BindCardActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.MyWalletActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.PayPassDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.PayPassView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.global.Type;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BindCardPresenter extends BasePresenter<WithdrawModel, WithdrawView> {
    /**
     * Package-private so BindCardPresenter_MembersInjector can assign it after construction, as
     * with the three fields below. All four are null until that injection runs and again after
     * onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Latest dialog built by payDialog. unBindBankCard and the reset dialog read it, so it is null
     * until payDialog has run once.
     */
    private PayPassDialog payPassDialog;

    /**
     * Only the model and view arrive here. The other dependencies are written into the fields
     * later, so nothing in the constructor may use them.
     */
    public BindCardPresenter(WithdrawModel model, WithdrawView rootView) {
        super(model, rootView);
    }


    public PayPassDialog getPayDialog() {
        return payPassDialog;
    }


    public void setPayDialog(PayPassDialog payPassDialog) {
        this.payPassDialog = payPassDialog;
    }

    /**
     * 返回
     */
    public void goback() {
        // MyInformationActivity is checked before MyWalletActivity, so when both are alive the
        // wallet screen is closed as well. killAll keeps only the listed classes and closes every
        // other activity. With neither entry screen alive, only the top activity is finished.
        if (mAppManager.activityClassIsLive(MyInformationActivity.class)) {
            mAppManager.killAll(MainActivity.class, MyInformationActivity.class);
        } else if (mAppManager.activityClassIsLive(MyWalletActivity.class)) {
            mAppManager.killAll(MainActivity.class, MyWalletActivity.class);
        } else {
            mAppManager.getTopActivity().finish();
        }
    }


    /**
     * Returns false after showing a hint for an empty or malformed number. The hint strings come
     * from the top activity, so mAppManager must still be set.
     */
    private boolean checkMobile(String mobile) {
        if (com.jess.arms.utils.ArmsUtils.isEmpty(mobile)) {
            mRootView.showMessage(mAppManager.getTopActivity().getString(R.string.txt_hint_print_phonenum));
            return false;
        }
        if (!com.jess.arms.utils.ArmsUtils.isMobile(mobile)) {
            mRootView.showMessage(mAppManager.getTopActivity().getString(R.string.txt_hint_print_correct_phonenum));
            return false;
        }
        return true;
    }

    /**
     * 检查 是否不为空，同时提示
     *
     * @param tips  为空时，提示的内容
     */
    private boolean checkNull(String check, String tips) {
        if (com.jess.arms.utils.ArmsUtils.isEmpty(check)) {
            mRootView.showMessage(tips);
            return false;
        }
        return true;
    }

    /**
     * Confirming builds the pay-password dialog with the WITHDRAW value, so the password later
     * entered leads to withdrawMoney with this bankInfo and availableAsset.
     */
    public void clickEnterMoeneyDialog(Activity context, WithDrawUserResponse bankInfo, String availableAsset) {

        CommonDialog customDialog = new CommonDialog(context);
        customDialog.setPositive(context.getString(R.string.txt_enter), context.getColor(R.color.txt_color_2e50ff)).
                setNegtive(context.getString(R.string.txt_cancel)).setMessage(context.getString(R.string.txt_hint_withdrawal)).
                setMessageColor(context.getColor(R.color.txt_color_323232)).setShowSubMsg(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                payDialog(context, bankInfo, availableAsset, Type.SmsType.WITHDRAW.getValue());
                customDialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                customDialog.dismiss();

            }
        });

        customDialog.show();
    }


    /**
     * 中途退出
     */
    public void clickOutDialog(Activity activity) {
        // Confirming leave dismisses this dialog and then calls goback to close screens. Choosing
        // to continue only dismisses.
        CommonDialog customDialog = new CommonDialog(activity);
        customDialog.setPositive(activity.getString(R.string.txt_confirm_leave), activity.getColor(R.color.txt_color_2e50ff)).
                setNegtive(activity.getString(R.string.txt_hint_continue_withdrawal)).setMessage(activity.getString(R.string.txt_hint_confirm_withdrawal)).
                setShowSubMsg(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onNegtiveClick() {
                customDialog.dismiss();
            }

            @Override
            public void onPositiveClick() {
                customDialog.dismiss();
                goback();
            }
        });
        customDialog.show();
    }


    public void clickResetWithdrawDialog(Activity context) {
        CommonDialog customDialog = new CommonDialog(context);
        // Button roles are reversed here compared with the other dialogs. The positive button
        // reads cancel and only dismisses, while the negative one reads reset and does the work.
        customDialog.setPositive(context.getString(R.string.txt_cancel), context.getColor(R.color.txt_color_2e50ff)).
                setNegtive(context.getString(R.string.txt_reset)).setMessage(context.getString(R.string.txt_hint_reset_password)).
                setShowSubMsg(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                customDialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                // Dismisses the pay-password dialog first, if one was built. It then opens the
                // password change screen with the CHANGEPAYPASS value under the changetype extra.
                if (payPassDialog != null) payPassDialog.dismiss();
                Intent intent = new Intent(context, ChangePassWordActivity.class);
                intent.putExtra("changetype", Type.SmsType.CHANGEPAYPASS.getValue());
                context.startActivity(intent);
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }


    /**
     * 更换/解绑银行卡
     *
     * @param type 1 更换，2 解绑
     */
    public void changeBindDialog(Activity context, String value, int type, WithDrawUserResponse bankInfo) {
        CommonDialog customDialog = new CommonDialog(context);
        customDialog.setPositive(context.getString(R.string.txt_enter), context.getColor(R.color.txt_color_2e50ff)).
                setNegtive(context.getString(R.string.txt_cancel)).setMessage(value).
                setMessageColor(context.getColor(R.color.txt_color_323232)).setShowSubMsg(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Type 1 sends the CHANGEBANKCARD value and type 2 the UNBINDBANKCARD value; any
                // other type only dismisses. availableAsset is null here because only the withdraw
                // branch reads it.
                if (type == 1) {//更换
                    payDialog(context, bankInfo, null, Type.SmsType.CHANGEBANKCARD.getValue());

                } else if (type == 2) {/**解绑**/
                    payDialog(context, bankInfo, null, Type.SmsType.UNBINDBANKCARD.getValue());
                }
                customDialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                customDialog.dismiss();

            }
        });
        customDialog.show();
    }

    /**
     * Builds a pay-password dialog, wires its callbacks, stores it through setPayDialog and
     * returns it, without calling show itself. type should be one of the three SmsType values
     * tested in onPassFinish; for any other value the password is dropped.
     */
    public PayPassDialog payDialog(Activity context, WithDrawUserResponse bankInfo, String availableAsset, int type) {
        PayPassDialog dialog = new PayPassDialog(context);
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                // Sent as MePresenter sends the pay password: transformed with the key.
                String password = c0.a("YOUR_PAY_PASS_KEY", passContent);
                // WITHDRAW sends the amount held in bankInfo along with availableAsset.
                // UNBINDBANKCARD and CHANGEBANKCARD send only the card id and pass type on, which
                // unBindBankCard later reports to the view.
                if (type == Type.SmsType.WITHDRAW.getValue()) {//提现
                    withdrawMoney(bankInfo, availableAsset, bankInfo.getWithdrawalAmount(), password);
                } else if (type == Type.SmsType.UNBINDBANKCARD.getValue() || type == Type.SmsType.CHANGEBANKCARD.getValue()) {//解绑  /更换
                    unBindBankCard(bankInfo.getBankCardId(), password, type);

                }
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                // Opens the reset dialog on top of the pay dialog. The pay dialog is dismissed
                // only if reset is then chosen.
                clickResetWithdrawDialog(context);
            }

            @Override
            public void onPrintContent() {
                // Reads the field, not the local dialog. Because setPayDialog stores each new
                // dialog, this clears the error on the latest one built.
                payPassDialog.getPayViewPass().setHintTextError("");
            }
        });
        setPayDialog(dialog);
        return dialog;
    }

    /**
     * 成功失败提示
     */
    public void showHintDialog(Activity context, String title, int image, boolean single, int colorInt, String value, int type) {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setCanceledOnTouchOutside(true);
        // single controls only the grey sub message. setSingle is always true, so the dialog has
        // one button either way.
        if (single) {//不为成功页的情况
            commonDialog.setSubMessage(value);
            commonDialog.setSubMsgColor(context.getColor(R.color.txt_color_909399));
        }
        commonDialog.setSingle(true).
                setShowSubMsg(single).
                setPositive(context.getString(R.string.txt_enter)).
                setImageResId(image).
                setMessage(title).
                setMessageColor(context.getColor(colorInt)).
                setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // For the UNBINDBANKCARD type the button opens BindCardActivity before
                        // dismissing; for every other type it only dismisses.
                        if (type == Type.SmsType.UNBINDBANKCARD.getValue()) {
                            com.jess.arms.utils.ArmsUtils.startActivity(BindCardActivity.class);
                        }
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        commonDialog.dismiss();
                    }
                }).show();
    }

    /**
     * 获取绑定银行卡用户信息
     */
    public void getWithdrawInfo() {
        // The first subscribeOn runs the request on io. The later subscribeOn(mainThread) decides
        // where doOnSubscribe runs, so showLoading is called on the main thread. doFinally hides
        // the loading on success, error or disposal.
        mModel.loadWithdrawUsers().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<WithDrawUserResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<WithDrawUserResponse>> withDrawUserResponse) {
                        //显示绑定银行卡
                        mRootView.showWithdrawUsers(withDrawUserResponse.getData());
                    }
                });
    }

    /**
     * 绑定银行卡
     */
    public void bindBankCard(String bankUserName, String bankCardNumber, String superBankCode, int validityYear
            , String superBankName, String subBankName, int validityMouth) {
        mModel.addWithdrawAccount(bankUserName, bankCardNumber, superBankCode, validityYear
                , superBankName, subBankName, validityMouth)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse bindBankCardResponse) {
                        // Code 0200 counts as success and is reported as status -1, whereas
                        // unBindBankCard reports its type. Any other code shows the server
                        // message.
                        if ("0200".equals(bindBankCardResponse.getCode())) {
                            mRootView.showWithdrawStatus(-1);
                        } else {
                            mRootView.showMessage(bindBankCardResponse.getMsg());
                        }
                    }
                });
    }


    public void bankCardNext(String bankcard) {
        // An empty card number shows the hint and sends no request.
        if (!checkNull(bankcard, mAppManager.getTopActivity().getString(R.string.txt_hint_print_card))) return;
        mModel.loadBankAscription(bankcard).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            mRootView.hideLoading();
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BankAscriptionResponse>(mErrorHandler) {
            @Override
            public void onNext(BankAscriptionResponse response) {
                mRootView.showBankAscription(response);
            }
        });
    }


    /***
     * 设置提现密码
     *
     */
    public void setWithDrawPassword(String payPass) {
        // This chain shows no loading indicator. The view gets showDefaultResult(null), so no
        // response object reaches it from this call.
        mModel.deleteBankCard(payPass).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.showDefaultResult(null);
                    }
                });
    }


    /**
     * 获取账户信息
     */
    public void getCapitalData() {
        // No loading indicator is shown, and unlike the other chains there is no second
        // subscribeOn.
        mModel.loadCapital().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CapitalResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CapitalResponse> response) {
                        // The view is called only when both the response and its data are present.
                        // A missing body is dropped without a message.
                        if (response != null && response.getData() != null) {
                            mRootView.showCapital(response.getData());
                        }
                    }
                });
    }

    /**
     * 是否设置了提现密码
     */
    public void isSettingPassWord() {
        mModel.requestWithdraw().subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Passes the whole response to the view; withdrawMoney reports through the
                        // same view method.
                        mRootView.showDefaultResult(baseResponse);
                    }
                });
    }


    /**
     * 发送短信
     */
    public void sendSms(String phone) {
        // An empty or malformed number stops here after checkMobile's hint. The code is requested
        // with the BINDINGCARD SMS type.
        if (!checkMobile(phone)) return;
        mModel.verifyWithdraw(phone, Type.SmsType.BINDINGCARD.getValue())
                .subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mRootView.showLoading()).
                subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse != null) {
                            // This call treats S0200 as success, not the plain 0200 checked by
                            // bindBankCard and unBindBankCard. A failure with an empty message
                            // shows nothing, and a null response is ignored.
                            if ("S0200".equals(baseResponse.getCode())) {
                                mRootView.showMessage("发送成功");
                                mRootView.showEmptyState();
                            } else {
                                if (!com.jess.arms.utils.ArmsUtils.isEmpty(baseResponse.getMsg())) {
                                    mRootView.showMessage(baseResponse.getMsg());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取绑定银行卡需要的银行数据
     */
    public void getSupportBankcard() {
        mModel.loadBankCards()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SupportBankCardResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SupportBankCardResponse>> supportBankCardResponseBaseResponse) {
                        mRootView.showBankCards(supportBankCardResponseBaseResponse.getData());
                    }
                });
    }

    /**
     * 解绑
     *
     * @param type       解绑/更换
     */
    public void unBindBankCard(String bankcardno, String paypass, int type) {
        // Only the card id and password go to the model. The change-or-unbind choice stays in type
        // and reaches only the view.
        mModel.bindBankCard(bankcardno, paypass).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // 0200 reports type to the view. 0402 clears the entered digits and shows
                        // the error text in the stored pay dialog, doing nothing if no dialog was
                        // built. Any other code leaves the view unchanged.
                        if ("0200".equals(baseResponse.getCode())) {
                            mRootView.showWithdrawStatus(type);
                        } else if ("0402".equals(baseResponse.getCode())) {//密码有误
                            if (payPassDialog == null) return;
                            payPassDialog.getPayViewPass().cleanAllTv();
                            payPassDialog.getPayViewPass().setHintTextError(mAppManager.getTopActivity().getString(R.string.bankcard_hint_error_tx0301));
                        }
                    }
                });
    }


    /**
     * 提现
     */
    public void withdrawMoney(WithDrawUserResponse bankInfo, String availableAsset, String amount, String payPass) {
        // BindCardModel sends its second argument as "amt" and its third as "balance".
        mModel.updateWithdrawUser(bankInfo, amount, availableAsset, payPass)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Both the raw response and its message go to the view, whatever the code.
                        mRootView.showDefaultResult(baseResponse);
                        mRootView.showMessage(baseResponse.getMsg());
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the superclass teardown. Methods that read mAppManager, such as goback,
        // checkMobile and the 0402 branch, must not run after this. payPassDialog is not cleared.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
