/*
 * Drives a product-detail screen: it runs the model's product, collection, certificate and share
 * requests on an IO thread and hands each result to the view on the main thread, bound to the
 * view's lifecycle. Before a purchase or share, checkAuthType or isShowAuthDialog reads the stored
 * login token and authentication status code and may open the login page, the certification web
 * page or a status-specific dialog instead. Several format methods turn a ProductInfo into uniform
 * type, id, name and supplier values, choosing fields by the view's page title and sometimes
 * writing the chosen value back into the ProductInfo. Share links are built from the web base URL
 * plus a URL-encoded query of user and product fields, and opening the share screen also fires a
 * separate request whose result is ignored.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.ProModel;
import cn.com.miratix.ruyibao.contract.ProView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CertificateResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CollectionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProductInfo;
import cn.com.miratix.ruyibao.mvp.ui.activity.LoginActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.RegisterDialog;
import cn.com.miratix.ruyibao.share.ShareDialogActivity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Requests all go through mModel and results all go to mRootView; each subscription is composed
 * with the view's lifecycle, so a reply that arrives after the view goes away is not delivered to
 * onNext.
 */
public class ProduceDetailPresenter extends BasePresenter<ProModel, ProView> {
    /**
     * Passed to every ErrorHandleSubscriber below, so request failures are routed to it rather
     * than to the onNext handlers; set to null in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    /**
     * Context used for most StatusUtils and DataHelper reads of the stored token, phone, account
     * and auth status; cleared in onDestroy, so those reads belong before teardown.
     */
    Application mApplication;
    /**
     * Configured and shown by notAuthDialog; the click handlers dismiss this same instance.
     */
    CommonDialog mWebDialog;
    /**
     * Dismissed by buttonClickListener after it launches the web page.
     */
    CustomDialog mCustomDialog;

    public ProduceDetailPresenter(ProModel model, ProView rootView) {
        super(model, rootView);
    }

    /**
     * Sends shopId to the model's deleteProduct call; the reply's data is cast to String and shown
     * as a collection tip only when non-empty, so an empty or missing message produces no tip.
     */
    public void queryProCompareInfo(String shopId) {
        mModel.deleteProduct(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (!com.jess.arms.utils.ArmsUtils.isEmpty((String) response.getData())) {
                            mRootView.showCollectionTip((String) response.getData());
                        }
                    }
                });
    }

    /**
     * Passes all five ints unchanged to loadCollection and hands the whole CollectionResponse to
     * the view without inspecting it.
     */
    public void collectionPro(int productId, int proType,
                              int saleAreaType, int supplierType, int pageType) {
        mModel.loadCollection(productId, proType, saleAreaType, supplierType, pageType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CollectionResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CollectionResponse response) {
                        mRootView.showCollection(response);
                    }
                });
    }

    /**
     * isCollection is the state before the tap: true cancels by productId alone, false adds using
     * productId, proType and supplierCode. Both branches report that prior state to setRefreshing,
     * leaving the view to flip it.
     */
    public void collectionSmallShop(boolean isCollection, int productId, int proType, String supplierCode) {
        if (isCollection) {
            mModel.cancelProduct(productId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse response) {
                            mRootView.setRefreshing(isCollection);
                        }
                    });
        } else {
            mModel.updateProduct(productId, proType, supplierCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse response) {
                            mRootView.setRefreshing(isCollection);
                        }
                    });
        }
    }

    /**
     * Swaps 1 and 2 and maps every other value, including 0 and 3, to 3; for example 1 gives 2, 2
     * gives 1, and 7 gives 3.
     */
    public int conversionProType(int proType) {
        if (proType == 1)
            return 2;
        if (proType == 2)
            return 1;
        return 3;
    }

    /**
     * Picks the type field that matches the page title. For "home" or "products" the raw type is
     * returned without conversion; for "collect", "microShop" and "diagnosis" the chosen field
     * passes through conversionProType. Any other title leaves proType at 0, which converts to 3.
     */
    public int formatProType(ProductInfo list) {
        int proType = 0;
        if ("home".equals(mRootView.getProTitle()) || "products".equals(mRootView.getProTitle())) {
            proType = list.type;
            return proType;
        }
        if ("collect".equals(mRootView.getProTitle())) {
            proType = list.productType;
            // Side effect: copies riskName into proShortName, or "" when riskName is empty, the
            // same rule formatProName applies.
            list.proShortName = com.jess.arms.utils.ArmsUtils.isEmpty(list.riskName) ? "" : list.riskName;
        } else if ("microShop".equals(mRootView.getProTitle())) {
            proType = list.isLife;
        } else if ("diagnosis".equals(mRootView.getProTitle())) {
            proType = list.type;
        }
        return conversionProType(proType);
    }

    /**
     * Outside "home" and "products" pages, productId is written into tpId before it is returned,
     * so callers reading tpId afterwards see the same value.
     */
    public int formatProId(ProductInfo list) {
        if (!"home".equals(mRootView.getProTitle()) &&
                !"products".equals(mRootView.getProTitle())) {
            list.tpId = list.productId;
            return list.tpId;
        }
        return list.tpId;
    }

    /**
     * Mutates the item on "collect" pages so proShortName holds riskName or ""; on other pages the
     * existing proShortName is returned untouched, possibly null.
     */
    public String formatProName(ProductInfo list) {
        if ("collect".equals(mRootView.getProTitle()))
            list.proShortName = com.jess.arms.utils.ArmsUtils.isEmpty(list.riskName) ? "" : list.riskName;
        return list.proShortName;
    }

    /**
     * "diagnosis" pages get an empty selling point on purpose; "microShop" reads salePoint and
     * every other title reads sellingPoint.
     */
    public String formatSellingPoint(ProductInfo list) {
        if ("microShop".equals(mRootView.getProTitle())) {
            return list.salePoint;
        }
        if ("diagnosis".equals(mRootView.getProTitle())) {
            return "";
        }
        return list.sellingPoint;
    }

    /**
     * "microShop" items carry the supplier code in supCode; all other pages use supplierCode.
     */
    public String formatSupCode(ProductInfo list) {
        if ("microShop".equals(mRootView.getProTitle())) {
            return list.supCode;
        }

        return list.supplierCode;
    }


    // 判断实名认证不需要提示框，直接跳转到认证网页
    public boolean checkAuthType(ProductInfo proInfo) {
        // Login comes first: with no stored access token the login page opens and the auth checks
        // below are skipped. A true return means a page or dialog was opened and the caller should
        // stop.
        if (com.jess.arms.utils.ArmsUtils.isEmpty(StatusUtils.getAccessToken(mApplication))) {
            goNotLoginPage();
            return true;
        }
        // proType here is the String field; "1" or a saleAreaType of 1 only sends status "06" to
        // the certification page, while other products with status other than "03" get the hint
        // dialog, e.g. status "05" with saleAreaType 2 shows hintDialog and returns true.
        if ("1".equals(proInfo.proType)) {
            if (getAuthType()) {
                goAuthWebPage();
                return true;
            }
        } else {
            if (proInfo.saleAreaType == 1) {
                if (getAuthType()) {
                    goAuthWebPage();
                    return true;
                }
            } else {
                if (!"03".equals(StatusUtils.getAuthStatus(mApplication))) {
                    hintDialog();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only for three exact supplier-code and risk-code pairs; both strings must match, and
     * null inputs fall through to false.
     */
    public boolean isShareBuyCheck(String supCode, String supRiskCode) {
        if ("AXRS".equals(supCode) && "DTCB05".equals(supRiskCode)) {
            return true;
        }
        if ("lianlife09".equals(supCode) && "415001".equals(supRiskCode)) {
            return true;
        }
        if ("WTSFXBDX".equals(supCode) && "17040".equals(supRiskCode)) {
            return true;
        }
        return false;
    }

    // 判断实名认证提示框
    public void hintDialog() {
        // The dialog comes from DialogUtils; this method only attaches the buttons and shows it.
        CommonDialog dialog = DialogUtils.notOfficeDialog2(mRootView.getActivity());
        dialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                Intent intent = new Intent(mRootView.getActivity(), ShowWebActivity.class);
                // The web path depends on the current status: "06" opens certification, "07" the
                // requirements page, and anything else the apply page with the status as a query
                // value, e.g. "02" gives "/myself/apply/index?status=02".
                intent.putExtra("loadurl", "06".equals(StatusUtils.getAuthStatus(mRootView.getActivity())) ? "/len/Certification" : "07".equals(StatusUtils.getAuthStatus(mRootView.getActivity())) ? "/myself/requirements/index" : ("/myself/apply/index" + "?status=" + StatusUtils.getAuthStatus(mRootView.getActivity())));
                mRootView.launchActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }


    // 判断实名认证提示框
    public void notAuthDialog() {
        // setMessageColor gets a color resource id while the button setters get resolved colors
        // from getColor.
        mWebDialog.setPositive("实名认证", mRootView.getActivity().getColor(R.color.txt_color_2e50ff))
                .setNegtive("取消", mRootView.getActivity().getColor(R.color.txt_color_909399))
                .setMessage("您还未实名认证，不可购买，请先去完成实名认证")
                .setMessageColor(R.color.txt_color_303133)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // Opens the certification page before dismissing, so the dialog closes
                        // whether or not the activity launch takes effect.
                        goAuthWebPage();
                        mWebDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        mWebDialog.dismiss();
                    }
                }).show();
    }

    // 登录
    public void goNotLoginPage() {
        // Opens the login screen without any extras.
        Intent intent = new Intent(mRootView.getActivity(), LoginActivity.class);
        mRootView.launchActivity(intent);
    }

    // 加载网页
    public void goAuthWebPage() {
        // loadurl is a path; ShowWebActivity receives it without a host.
        Intent intent = new Intent(mRootView.getActivity(), ShowWebActivity.class);
        intent.putExtra("loadurl", "/len/Certification");
        mRootView.launchActivity(intent);
    }


    /**
     * True exactly when the stored auth status is "06", the status that sends callers to the
     * certification page.
     */
    public boolean getAuthType() {
        return "06".equals(StatusUtils.getAuthStatus(mApplication));
    }

    // 跳转是否需要提示
    public boolean isShowAuthDialog(ProductInfo proInfo) {
        // A missing item or missing proType returns false without opening anything, so callers
        // proceed as if no prompt were needed.
        if (proInfo == null || proInfo.proType == null) return false;
        // lifeTypeReplace swaps "1" and "2", so the "2" or "3" test below matches an original
        // proType of "1" or any value other than "1" and "2".
        String proTypes = lifeTypeReplace(proInfo.proType);
        // Checks run in order login, status "06", then the dialog rule; the first that applies
        // opens its page or dialog and returns true.
        if (com.jess.arms.utils.ArmsUtils.isEmpty(StatusUtils.getAccessToken(mApplication))) {
            goNotLoginPage();
            return true;
        }
        if (getAuthType()) {
            goAuthWebPage();
            return true;
        }

        // The status dialog is shown only when all four hold: the converted type is "2" or "3", no
        // business org string is stored, saleAreaType is 2 and the status is not "03".
        if (("2".equals(proTypes) || "3".equals(proTypes))
                && StatusUtils.getBusiOrg(mApplication).length() <= 0
                && proInfo.saleAreaType == 2
                && !"03".equals(StatusUtils.getAuthStatus(mApplication))) {
            authTypeDialog();
            return true;
        }
        return false;
    }

    /**
     * Chooses the dialog by auth status code; codes not listed here, such as "01" or "03", show
     * nothing.
     */
    public void authTypeDialog() {
        String authStatus = StatusUtils.getAuthStatus(mApplication);
        DialogFragment dialogFragment = null;
        FragmentManager fm = null;
        // DialogFragment results are shown through the activity's support FragmentManager under a
        // tag per case: "apply", "notsign", "sign" and "leave".
        if ("06".equals(authStatus) || "07".equals(authStatus) || "08".equals(authStatus)) {
            dialogFragment = DialogUtils.showApplyDialog(mRootView.getActivity());
            fm = mRootView.getActivity().getSupportFragmentManager();
            dialogFragment.show(fm, "apply");
        } else if ("02".equals(authStatus)) {
            DialogUtils.showHelperDialog(mRootView.getActivity()).show();
        } else if ("04".equals(authStatus)) {
            // Status "04" shows nothing right away; the certificate request decides whether the
            // failure dialog appears.
            getAuthCertificates();
        } else if ("05".equals(authStatus)) {
            // Inside "05" the checks are ordered: user change first, then certificate change, then
            // protocol signing; if none applies the method returns with no dialog.
            if (StatusUtils.isChangeUser(mApplication)) {
                DialogUtils.logoutDialog(mRootView.getActivity());
            } else if (isChange()) {
                DialogUtils.showHelperDialog2(mRootView.getActivity());
            } else if (isSignChange()) {
                dialogFragment = DialogUtils.showHelperDialog3(mRootView.getActivity());
                fm = mRootView.getActivity().getSupportFragmentManager();
                dialogFragment.show(fm, "notsign");
            } else {
                return;
            }
        } else if ("09".equals(authStatus)) {
            dialogFragment = DialogUtils.showRegisterStatus(mRootView.getActivity(), R.drawable.bg_certificate_success, "恭喜执业证申请通过！",
                    R.string.certificate_success, "", "签署经纪协议", listener);
            fm = mRootView.getActivity().getSupportFragmentManager();
            dialogFragment.show(fm, "sign");
        } else if ("10".equals(authStatus)) {
            dialogFragment = DialogUtils.sigleEnterBtnDialog("监管规定仅保险销售从业人员可以销售保险产品", "知道了");
            fm = mRootView.getActivity().getSupportFragmentManager();
            dialogFragment.show(fm, "leave");
        }

    }

    /**
     * True only for a certificate change without a user change, which keeps it apart from the
     * logout case checked first.
     */
    public boolean isChange() {
        return StatusUtils.isChangeCertificate(mApplication) && !StatusUtils.isChangeUser(mApplication);
    }

    /**
     * Signing is prompted only when neither a certificate change nor a user change is pending, so
     * the three "05" cases exclude one another.
     */
    public boolean isSignChange() {
        return StatusUtils.isSignProtocol(mApplication)
                && !StatusUtils.isChangeCertificate(mApplication) && !StatusUtils.isChangeUser(mApplication);
    }

    /**
     * Built when the presenter is constructed but reads mRootView and the status at click time.
     * loadurl is added only while the status is still "09"; otherwise the web activity is started
     * with only the identification extra.
     */
    private RegisterDialog.OnPositiveListener listener = new RegisterDialog.OnPositiveListener() {
        @Override
        public void onClick(RegisterDialog dialog, View positiveButton) {
            Intent intent = new Intent(mRootView.getActivity(), ShowWebActivity.class);
            if ("09".equals(StatusUtils.getAuthStatus(mRootView.getActivity()))) {
                intent.putExtra("loadurl", "/myself/apply/index" + "?status=" + StatusUtils.getAuthStatus(mApplication));
            }
            intent.putExtra("identification", "home");
            mRootView.launchActivity(intent);
            dialog.dismiss();
        }
    };

    /**
     * Loads the certificate application result; only isPass 2 produces a dialog, and any other
     * value does nothing.
     */
    public void getAuthCertificates() {
        mModel.loadCertificate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CertificateResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CertificateResponse response) {
                        if (response.getIsPass() == 2) {
                            //失败
                            DialogUtils.showRegisterStatus(mRootView.getActivity(), R.drawable.bg_certificate_failure, "抱歉，执业证申请失败", -1,
                                    "失败原因：" + response.getFailReason(), "核对个人信息", new RegisterDialog.OnPositiveListener() {
                                        @Override
                                        public void onClick(RegisterDialog dialog, View positiveButton) {
                                            Intent intent = new Intent(mRootView.getActivity(), ShowWebActivity.class);
                                            intent.putExtra("loadurl", "/myself/apply/index" + "?status=" + StatusUtils.getAuthStatus(mRootView.getActivity()));
                                            intent.putExtra("identification", "home");
                                            // Starts the activity through ArmsUtils rather than
                                            // the view's launchActivity used elsewhere.
                                            com.jess.arms.utils.ArmsUtils.startActivity(mRootView.getActivity(), intent);
                                            dialog.dismiss();

                                        }
                                    }).show(mRootView.getActivity().getSupportFragmentManager(), "failedAuth");


                        }
                    }
                });
    }

    /**
     * Uses the same status-to-path choice as hintDialog, plus the "home" identification extra.
     */
    CustomDialog.OnCertainButtonClickListener buttonClickListener = new CustomDialog.OnCertainButtonClickListener() {
        @Override
        public void onCertainButtonClick() {
            Intent intent = new Intent(mRootView.getActivity(), ShowWebActivity.class);
            intent.putExtra("loadurl", "06".equals(StatusUtils.getAuthStatus(mRootView.getActivity())) ? "/len/Certification" : "07".equals(StatusUtils.getAuthStatus(mRootView.getActivity())) ? "/myself/requirements/index" : ("/myself/apply/index" + "?status=" + StatusUtils.getAuthStatus(mRootView.getActivity())));
            intent.putExtra("identification", "home");
            mRootView.launchActivity(intent);
            mCustomDialog.dismiss();
        }
    };

    /**
     * The first subscribeOn puts the load on the IO thread; the second subscribeOn, placed after
     * doOnSubscribe, makes showLoading run on the main thread. doFinally hides loading on success,
     * error or disposal, so the spinner is always cleared.
     */
    public void getProDetail(int productId, int saleAreaType) {
        mModel.loadProductDetail(productId, saleAreaType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMsgDataResponse<ProResponseDto>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates to the error handler; the view is not told about the
                        // failure beyond hideLoading.
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseMsgDataResponse<ProResponseDto> response) {
                        // The view gets the response's msg field, typed as ProResponseDto, not a
                        // data field.
                        mRootView.showProDetail(response.getMsg());
                    }
                });
    }

    /**
     * The type argument is dropped and "" is passed, so intentShare never adds a "type" extra from
     * this path.
     */
    public void internetProduceShare(String type, String title, String content,
                                     String url, String logo, String imagePath) {
        intentShare("", title, content, url, logo, imagePath);
    }


    /**
     * 跳转分享界面
     */
    public void intentShare(String type, String title, String content,
                            String url, String logo, String imagePath) {
        // Fired before the intent is built and not awaited, so the share screen opens whether or
        // not this request succeeds.
        shareGiveDingDou();
        try {
            Intent sharEntity = new Intent(mRootView.getActivity(), ShareDialogActivity.class);
            // Optional extras differ: type and logo are skipped when empty, but imagePath is added
            // whenever it is non-null, even if empty.
            if (!TextUtils.isEmpty(type))
                sharEntity.putExtra("type", type);
            sharEntity.putExtra("title", title);
            sharEntity.putExtra("content", content);
            sharEntity.putExtra("url", url);
            if (logo != null && logo.length() > 0)
                sharEntity.putExtra("logo", logo);
            if (imagePath != null) {
                sharEntity.putExtra("imagePath", imagePath);
            }
            mRootView.getActivity().startActivity(sharEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 格式换产品分享的链接
     */
    public String getShareUrl(String baseUrl, int proType,
                              String supCode, String supRiskCode, int productId, int saleAreaType) {
        // baseUrl is appended straight after the WEB_URL string and the query follows with no "?"
        // added here, so baseUrl must end with whatever separator the page needs.
        String url = mRootView.getActivity().getString(R.string.WEB_URL) + baseUrl;
        url = url + baseShareUrl(proType, supCode, supRiskCode, productId, saleAreaType);
        return url;
    }

    /**
     * Returns the whole query as one URL-encoded string, or "" on any exception.
     */
    private String baseShareUrl(int proType, String supplierCode, String supplierRiskCode, int productId, int saleAreaType) {
        StringBuilder stringBuilder = new StringBuilder();
        // LinkedHashMap keeps insertion order, so the ten parameters always appear in the order
        // put below.
        LinkedHashMap<String, String> sueShareUrl = new LinkedHashMap<>();
        try {
            sueShareUrl.put("recommendCode", DataHelper.getString(mApplication, "recommendCode"));
            // A null stored value would be appended as the text "null", since StringBuilder.append
            // writes that for a null String.
            sueShareUrl.put("mobile", StatusUtils.getPhone(mApplication));
            sueShareUrl.put("proType", String.valueOf(proType));
            sueShareUrl.put("supplierCode", supplierCode);
            sueShareUrl.put("supplierRiskCode", supplierRiskCode);
            sueShareUrl.put("productId", String.valueOf(productId));
            sueShareUrl.put("memberStatus", StatusUtils.getAuthStatus(mApplication));
            sueShareUrl.put("accountId", StatusUtils.getAccountId(mApplication));
            sueShareUrl.put("shareShow", "1");
            sueShareUrl.put("saleAreaType", String.valueOf(saleAreaType));

            for (Map.Entry<String, String> entry : sueShareUrl.entrySet()) {
                stringBuilder.append(entry.getKey());
                stringBuilder.append("=");
                stringBuilder.append(entry.getValue());
                stringBuilder.append("&");
            }

            // Drops the trailing "&"; the map always holds ten entries, so the builder is never
            // empty here.
            String substring = stringBuilder.substring(0, stringBuilder.length() - 1);
            // The joined string is encoded as a whole, so "=" and "&" become "%3D" and "%26" too;
            // for example "shareShow=1&saleAreaType=2" ends as "shareShow%3D1%26saleAreaType%3D2".
            return URLEncoder.encode(substring, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected helpers are dropped; the dialog fields and
        // listeners are left as they are.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Submits wsCode and uuid; code "0200" counts as success and shows the returned data, any
     * other code shows the server message.
     */
    public void getJumpData(String wsCode, String uuid) {
        mModel.submitCertificate(wsCode, uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.showProMessage(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });

    }

    /**
     * Request result is ignored; failures still reach mErrorHandler through the subscriber.
     */
    public void shareGiveDingDou() {
        mModel.refreshProduct()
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
     * String form of conversionProType: "1" and "2" swap, and everything else, null included,
     * becomes "3".
     */
    public String lifeTypeReplace(String proType) {
        if ("2".equals(proType))
            return "1";
        else if ("1".equals(proType))
            return "2";
        return "3";
    }
}
