/*
 * Drives a paged insurance product list and its filter menus, and fills injected lists and
 * adapters with the results. requestOneLevMenus builds the one-level columns, which then trigger
 * requestTwoLevMenus; setTwolevMenus turns that reply into two-level items and suppliers and keeps
 * saved copies of both lists. Popup selections narrow the visible lists from those copies, and
 * resetPopData restores them. The view stores the selected menu codes, supplier, age range and
 * left item text in fields, which queryProduceList reads when it builds each BaseRequest. The
 * presenter also builds encoded share links, starts share and web activities, and shows notice
 * dialogs.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.ProduceModel2;
import cn.com.miratix.ruyibao.contract.ProduceView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusCompanyResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevTwoMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.QueryMutualResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.QueryOneLevResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.RegisterDialog;
import cn.com.miratix.ruyibao.share.ShareDialogActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PinyinHelper;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.widget.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 产品列表
 */
public class ProducesPresenter extends BasePresenter<ProduceModel2, ProduceView> implements CustomPopupWindow.CustomPopupWindowListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Two-level menu items shown in the popup. setTwolevMenus rebuilds it, and updataDuplicate and
     * resetPopData narrow it or restore it from mPopSaveTwoLevList.
     */
    @Inject
    List<LevTwoMenusResponse> mTwoLevList;
    /**
     * One-level columns. When a menu body is present, setOneLevMenus puts a checked column first,
     * and resetUpdateOneLev re-checks index 0.
     */
    @Inject
    List<LevMenusResponse> mInsuranceTypeList;
    @Inject
    RecyclerView.Adapter mInsuranceAdapter;
    @Inject
    RecyclerView.Adapter mProListAdapter;
    /**
     * Product rows gathered across pages; updateProduce clears it only when pageNo is 1.
     */
    @Inject
    List<ProduceResponse.ContentResponse> mProduceList;
    @Inject
    Gson mGson;
    /**
     * Suppliers shown in the popup, filtered from mPopSaveCompanyList by isShowDuplicate and
     * resetPopData.
     */
    @Inject
    List<LevMenusCompanyResponse> mPopCompanyList;
    @Inject
    RecyclerView.Adapter mInsuranceCompanyAdapter;
    @Inject
    RecyclerView.Adapter mPopTwoLevAdapter;
    // 一级菜单选择
    private Integer oneLevMenuCode = -1;
    // 二级菜单
    private Integer secProCode;
    //公司
    private String supCode;

    // 页码
    private int pageNo = 1;
    /**
     * True means the last page has been reached; updateProduce sets it only when a response body
     * is present.
     */
    private boolean isNoMoredata = true;
    private RegisterDialog mBandCardDialog;
    /**
     * queryProduceList sends the age bounds only while this equals the literal "全部".
     */
    private String itemText = "全部";
    // 记录选中的数据
    private String selectBeforePopText;
    // 车险选中的数据
    private String selectBeforeInsurancePopText;
    // 记录二级数据
    private List<QueryMutualResponse.QueryTwoLevMenusResponseDto> responseDtoList;
    /**
     * Full two-level list as built by setTwolevMenus; popup resets and deselections restore from
     * it.
     */
    private ArrayList<LevTwoMenusResponse> mPopSaveTwoLevList = new ArrayList<>();
    /**
     * Full deduplicated and sorted supplier list; isShowDuplicate and resetPopData restore from
     * it.
     */
    private ArrayList<LevMenusCompanyResponse> mPopSaveCompanyList = new ArrayList<>();
    private String minAge;
    private String maxAge;
    /**
     * Discount display flag, applied to every product row on each page update.
     */
    private boolean isShow;

    @Inject
    public ProducesPresenter(ProduceModel2 model, ProduceView rootView) {
        super(model, rootView);
    }

    /**
     * 返回编码后的分享参数
     */
    private String baseShareUrl(int type, String code, String riskCode, int tpId, int saleAreaType) {
        // Pairs are joined as key=value& in insertion order, which the LinkedHashMap keeps, and
        // the trailing '&' is then dropped. For example
        // recommendCode=a&mobile=b&...&saleAreaType=2 becomes one string.
        StringBuilder sb = new StringBuilder();
        Map<String, String> map = new LinkedHashMap<>();
        try {
            map.put("recommendCode", DataHelper.getString(mApplication, "recommendCode"));
            map.put("mobile", StatusUtils.getPhone(mApplication));
            map.put("proType", String.valueOf(type));
            map.put("supplierCode", code);
            map.put("supplierRiskCode", riskCode);
            map.put("productId", String.valueOf(tpId));
            map.put("memberStatus", StatusUtils.getAuthStatus(mApplication));
            map.put("accountId", StatusUtils.getAccountId(mApplication));
            map.put("shareShow", "1");
            map.put("saleAreaType", String.valueOf(saleAreaType));
            for (String str : map.keySet()) {
                sb.append(str).append("=").append(map.get(str)).append("&");
            }
            // The whole query string is percent-encoded as a single value, so '=' and '&' become
            // %3D and %26 in the final link.
            return URLEncoder.encode(sb.substring(0, sb.length() - 1), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned when encoding or a lookup throws, leaving the share link ending at the path's
        // '?'.
        return "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops references to injected collaborators after the base class teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mTwoLevList = null;
        this.mInsuranceTypeList = null;
        this.mInsuranceAdapter = null;
        this.mProListAdapter = null;
    }


    public void queryShowCar() {

    }


    /**
     * 检验到商家被点击只有在职人员开放
     */
    public CustomDialog checkClickTabDialog() {
        // Only configured here; the caller decides when to show it.
        CustomDialog customDialog = new CustomDialog();
        customDialog.setContent("只对在职人员开放");
        customDialog.setConfirm("知道了");
        return customDialog;

    }


    /***
     * 页面恢复时执行。
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }


    /**
     * 获取产品推荐列表
     *
     * @param pageNo
     */
    public void getRecommendProduce(int pageNo) {
        // The page number is stored so that updateProduce can tell a first-page replace from an
        // append.
        this.pageNo = pageNo;
        BaseRequest request = new BaseRequest();
        request.setAccountId(DataHelper.getString(mApplication, "accountId"));
        request.setOneLevMenuCode(oneLevMenuCode);
        request.setPageNo(pageNo);
        request.setPageSize(10);
        // The second subscribeOn makes doOnSubscribe, and so showLoading, run on the main thread,
        // while the first keeps the request itself on io. doFinally hides the loading on
        // completion, error or disposal, and the lifecycle binding disposes the request with the
        // view.
        mModel.loadProduce(request).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ProduceResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ProduceResponse responses) {
                        updateProduce(responses.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the error handler reports the failure, the two-level and supplier
                        // lists and their saved copies are all emptied, so the popups show
                        // nothing.
                        super.onError(t);
                        mTwoLevList.clear();
                        mPopSaveTwoLevList.clear();
                        mPopCompanyList.clear();
                        mPopSaveCompanyList.clear();
                        mInsuranceCompanyAdapter.notifyDataSetChanged();
                        mPopTwoLevAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 获取最新的数据列表
     *
     * @param pageNo
     */
    public void getNewsProduce(int pageNo) {
        // Same flow as getRecommendProduce against another model call, but with no extra clearing
        // on error.
        this.pageNo = pageNo;
        BaseRequest request = new BaseRequest();
        request.setAccountId(DataHelper.getString(mApplication, "accountId"));
        request.setOneLevMenuCode(oneLevMenuCode);
        request.setPageNo(pageNo);
        request.setPageSize(10);
        mModel.loadProduceList(request).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ProduceResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ProduceResponse produceResponse) {
                        updateProduce(produceResponse.getMsg());
                    }
                });
    }

    /**
     * 查询产品列表
     *
     * @param pageNo
     * @param minAge
     * @param maxAge
     */
    public void queryProduceList(int pageNo, String minAge, String maxAge) {
        this.pageNo = pageNo;
        BaseRequest request = new BaseRequest();
        request.setPageNo(pageNo);
        request.setPageSize(10);
        request.setAccountId(DataHelper.getString(mApplication, "accountId"));
        // -1 is the field's starting value, so the one-level filter is left out until a column
        // code is set.
        if (oneLevMenuCode != null && oneLevMenuCode != -1) {
            request.setOneLevMenuCode(oneLevMenuCode);
        }
        if (secProCode != null) {
            request.setTwoLevMenuCode(secProCode);
        }
        // For example, after setLeftItemText("x") the stored ages are ignored even when set, until
        // the text is set back to "全部".
        if ("全部".equals(itemText)) {
            if (!ArmsUtils.isEmpty(minAge)) {
                request.setMinAge(minAge);
            }
            if (!ArmsUtils.isEmpty(maxAge)) {
                request.setMaxAge(maxAge);
            }
        }
        // Null means no supplier filter; selecting a supplier in updataDuplicate sets it, and the
        // resets clear it.
        if (supCode != null) {
            request.setSupCode(supCode);
        }
        // Unlike the other list loads, this query shows no loading indicator.
        mModel.loadBaseMsg(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMsgDataResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMsgDataResponse baseMsgDataResponse) {
                        if (null != baseMsgDataResponse && null != baseMsgDataResponse.getMsg()) {
                            if ("success".equals(baseMsgDataResponse.getSuccess())) {
                                try {
                                    // The generic msg payload is turned into ProduceResponseDto by
                                    // a Gson round trip: serialize it to JSON, then parse that as
                                    // the target class.
                                    String s = mGson.toJson(baseMsgDataResponse.getMsg());
                                    ProduceResponse.ProduceResponseDto produceResponseDto = mGson.fromJson(s, ProduceResponse.ProduceResponseDto.class);
                                    updateProduce(produceResponseDto);
                                    return;
                                } catch (Exception e) {

                                }
                            }
                        }
                        // A null response, a null msg, a non-"success" flag or a parse failure all
                        // end here. On page 1 the list is still cleared and the adapter refreshed.
                        updateProduce(null);
                    }
                });

    }

    /**
     * 统计点击
     *
     * @param type
     * @param code
     * @param riskCode
     * @param tpId
     */
    public void clickEvent(int type, String code, String riskCode, String tpId, int saleAreaType) {
        // The click is recorded and the result ignored; failures only reach the error handler.
        mModel.saveDetails(type, code, riskCode, tpId, saleAreaType).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse responses) {
                    }
                });
    }

    public void getCarInsuranceLoginUrl(String orderUrl) {

    }

    /**
     * 更新产品列表UI
     *
     * @param responseDto
     */
    private void updateProduce(ProduceResponse.ProduceResponseDto responseDto) {
        // Page 1 replaces the rows, and later pages append to them.
        if (pageNo == 1) mProduceList.clear();
        if (!ArmsUtils.isNull(responseDto)) {
            mProduceList.addAll(responseDto.getContent());
            for (int index = 0; index < mProduceList.size(); index++) {
                // Every row, including those from earlier pages, gets the current discount flag,
                // so rows stay consistent after updateDiscounts.
                mProduceList.get(index).setValueRatio(isShow);
            }
            // For example, page 2 of 3 sets false so more can load, and page 3 of 3 sets true; a
            // null body leaves the flag as it was.
            setnoMoreData(responseDto.getCurrentPage() != responseDto.getPageTotal() ? false : true);
        }
        mProListAdapter.notifyDataSetChanged();
    }


    /**
     * 查询一级菜单
     */
    public void requestOneLevMenus() {
        BaseRequest request = new BaseRequest();
        request.setPageNo(1);
        request.setAccountId(DataHelper.getString(mApplication, "accountId"));
        // Asks for page 1 only; the reply carries both the column flags and the menu list.
        mModel.queryMsgData(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMsgDataResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMsgDataResponse baseMsgDataResponse) {
                        // A null response changes nothing. A non-"success" reply or a parse
                        // failure clears the columns through setOneLevMenus(null).
                        if (null != baseMsgDataResponse) {
                            if ("success".equals(baseMsgDataResponse.getSuccess())) {
                                try {
                                    String s = mGson.toJson(baseMsgDataResponse.getMsg());
                                    QueryOneLevResponse.QueryOneLevBodyDto oneLevResponse = mGson.fromJson(s, QueryOneLevResponse.QueryOneLevBodyDto.class);
                                    setOneLevMenus(oneLevResponse);
                                    return;
                                } catch (Exception e) {

                                }
                            }
                            setOneLevMenus(null);
                        }
                    }
                });
    }


    /**
     * 查询二级菜单
     */
    public void requestTwoLevMenus(Integer onelevCode) {
        BaseRequest request = new BaseRequest();
        request.setAccountId(DataHelper.getString(mApplication, "accountId"));
        request.setOneLevMenuCode(onelevCode);
        mModel.loadMsgData(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMsgDataResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMsgDataResponse baseMsgDataResponse) {
                        // Called for each response before any parsing.
                        mRootView.hideLoading();
                        // A null msg leaves the menus untouched. A non-"success" reply or a parse
                        // failure installs an empty list, which clears the menus and disables both
                        // buttons.
                        if (!ArmsUtils.isNull(baseMsgDataResponse.getMsg())) {
                            if ("success".equals(baseMsgDataResponse.getSuccess())) {
                                try {
                                    String s = mGson.toJson(baseMsgDataResponse.getMsg());
                                    // A TypeToken is needed because the target is a generic List,
                                    // which a plain Class cannot describe to Gson.
                                    List<QueryMutualResponse.QueryTwoLevMenusResponseDto> useResponseDto = mGson.fromJson(s, new TypeToken<List<QueryMutualResponse.QueryTwoLevMenusResponseDto>>() {
                                    }.getType());
                                    setTwolevMenus(useResponseDto);
                                    return;
                                } catch (Exception e) {
                                    setTwolevMenus(new ArrayList<>());
                                    return;
                                }
                            }
                            setTwolevMenus(new ArrayList<>());
                        }
                    }
                });
    }


    /**
     * 保存一级菜单
     *
     * @param oneLevBodyDto
     */
    public void setOneLevMenus(QueryOneLevResponse.QueryOneLevBodyDto oneLevBodyDto) {
        // Cleared first, so a null body leaves no columns at all.
        mInsuranceTypeList.clear();
        if (!ArmsUtils.isNull(oneLevBodyDto)) {
            // The order is: the checked "全部" column, then "新品" and "推荐" when their flags equal 1,
            // then the server menus with nulls skipped. For example, showNew=1, showRecommend=0
            // and 3 menus give 5 columns.
            mInsuranceTypeList.add(getColumn("全部", true));

            if (oneLevBodyDto.getShowNew() == 1) {
                mInsuranceTypeList.add(getColumn("新品", false));
            }

            if (oneLevBodyDto.getShowRecommend() == 1) {
                mInsuranceTypeList.add(getColumn("推荐", false));
            }
            if (ArmsUtils.isNotEmpty(oneLevBodyDto.getOneLevMenus())) {
                for (int index = 0; index < oneLevBodyDto.getOneLevMenus().size(); index++) {
                    if (oneLevBodyDto.getOneLevMenus().get(index) != null)
                        mInsuranceTypeList.add(oneLevBodyDto.getOneLevMenus().get(index));
                }
            }
        }
        mInsuranceAdapter.notifyDataSetChanged();
        // Every column rebuild chains a two-level request with a null one-level code.
        requestTwoLevMenus(null);
    }

    /**
     * 创建一级菜单的column
     *
     * @param kindName
     */
    private LevMenusResponse getColumn(String kindName, boolean check) {
        LevMenusResponse column = new LevMenusResponse();
        column.setCheck(check);
        column.setKindName(kindName);
        return column;
    }

    /**
     * 隐藏重复的数据
     *
     * @param twoLevMenuCode
     */
    private void isShowDuplicate(List<LevMenusCompanyResponse> mPopCompanyList, Integer twoLevMenuCode, boolean check) {
        // Callers pass the field itself, so the visible list is first restored in full from the
        // saved copy before it is filtered.
        mPopCompanyList.clear();
        mPopCompanyList.addAll(mPopSaveCompanyList);
        // twoLevMenuCode must be non-null on this branch, because equals is called on it.
        if (check) {
            setSelectTwoLevMenuCode(twoLevMenuCode);
            for (int index = 0; index < mPopCompanyList.size(); index++) {
                if (ArmsUtils.isNotEmpty(mPopCompanyList.get(index).getInsuranceList())) {
                    for (int i = 0; i < mPopCompanyList.get(index).getInsuranceList().size(); i++) {
                        // A supplier stays and is marked shown when any of its insurance items has
                        // the code. It is removed when the last item has been checked with no
                        // match, or when it has no items; index-- makes up for the shift. For
                        // example, A[10,11], B[12] and C[] with code 11 leave only A.
                        if (twoLevMenuCode.equals(mPopCompanyList.get(index).getInsuranceList().get(i).getSecProCode())) {
                            mPopCompanyList.get(index).setShow(true);
                            break;
                        }
                        if (i == mPopCompanyList.get(index).getInsuranceList().size() - 1) {
                            mPopCompanyList.remove(index);
                            index--;
                            break;
                        }
                    }
                } else {
                    mPopCompanyList.remove(index);
                    index--;
                }
            }
        } else {
            // Deselecting clears the two-level filter code and keeps the full restored supplier
            // list.
            secProCode = null;
        }
    }

    /**
     * 设置车险二级菜单
     *
     * @param responseDtoList
     */
    public void setTwolevMenus(List<QueryMutualResponse.QueryTwoLevMenusResponseDto> responseDtoList) {
        // All four lists are emptied before the rebuild. The argument must be non-null, because
        // its size is read directly.
        mTwoLevList.clear();
        mPopSaveTwoLevList.clear();
        mPopCompanyList.clear();
        mPopSaveCompanyList.clear();
        // Kept so that updatePopTwoLevData can tell whether any two-level data has been loaded.
        this.responseDtoList = responseDtoList;
        for (int index = 0; index < responseDtoList.size(); index++) {
            // 每一项生成对应的商家数据
            LevMenusCompanyResponse companyResponse = new LevMenusCompanyResponse();
            ArrayList<LevTwoMenusResponse> levMenusList;
            // An entry with suppliers yields one company per non-null supplier, carrying the
            // entry's age range but no insurance list. An entry without suppliers yields one
            // company built from its own supName and supCode, with its two-level items attached.
            if (ArmsUtils.isNotEmpty(responseDtoList.get(index).getSuppliers())) {
                for (int i = 0; i < responseDtoList.get(index).getSuppliers().size(); i++) {
                    if (null != responseDtoList.get(index).getSuppliers().get(i)) {
                        LevMenusCompanyResponse companyList = new LevMenusCompanyResponse();
                        if (null != responseDtoList.get(index).getSuppliers().get(i).getSupShortName()) {
                            companyList.setSupShortName(responseDtoList.get(index).getSuppliers().get(i).getSupShortName());
                        } else {
                            companyList.setSupShortName("");
                        }
                        if (null != responseDtoList.get(index).getSuppliers().get(i).getSupplierCode()) {
                            companyList.setSupplierCode(responseDtoList.get(index).getSuppliers().get(i).getSupplierCode());
                        } else {
                            companyList.setSupplierCode("");
                        }
                        // These ages come from the parent entry, not the supplier.
                        companyList.setMinAge(responseDtoList.get(index).getMinAge());
                        companyList.setMaxAge(responseDtoList.get(index).getMaxAge());
                        companyList.setShow(true);
                        mPopCompanyList.add(companyList);
                    }
                }
            } else {
                companyResponse.setSupShortName(responseDtoList.get(index).getSupName());
                companyResponse.setSupplierCode(responseDtoList.get(index).getSupCode());
                companyResponse.setShow(true);
                levMenusList = new ArrayList<>();
                if (ArmsUtils.isNotEmpty(responseDtoList.get(index).getLevTwoMenus())) {
                    for (int i = 0; i < responseDtoList.get(index).getLevTwoMenus().size(); i++) {
                        LevTwoMenusResponse levTwoMenusResponse = new LevTwoMenusResponse();
                        levTwoMenusResponse.setSecProCode(responseDtoList.get(index).getLevTwoMenus().get(i).getSecProCode());
                        if (null != responseDtoList.get(index).getLevTwoMenus().get(i).getSecProName()) {
                            levTwoMenusResponse.setSecProName(responseDtoList.get(index).getLevTwoMenus().get(i).getSecProName());
                        } else {
                            levTwoMenusResponse.setSecProName("");
                        }
                        levTwoMenusResponse.setShow(true);
                        // supCode is copied as is, while a null name is replaced with an empty
                        // string.
                        levTwoMenusResponse.setSupCode(responseDtoList.get(index).getSupCode());
                        if (null != responseDtoList.get(index).getSupName()) {
                            levTwoMenusResponse.setSupName(responseDtoList.get(index).getSupName());
                        } else {
                            levTwoMenusResponse.setSupName("");
                        }

                        // Each item goes both into the global two-level list and into the
                        // supplier's own list. The global list is deduplicated by name below, but
                        // the supplier's list is not.
                        mTwoLevList.add(levTwoMenusResponse);
                        levMenusList.add(levTwoMenusResponse);
                    }
                    companyResponse.setInsuranceList(levMenusList);
                }
                mPopCompanyList.add(companyResponse);
            }
        }
        // 通过循环遍历去除重复元素
        removeDuplicate(mTwoLevList);
        removeCompanyDuplicate(mPopCompanyList);
        // 商家排序
        sortCompany(mPopCompanyList);
        mPopSaveCompanyList.addAll(mPopCompanyList);
        mPopSaveTwoLevList.addAll(mTwoLevList);
        mInsuranceCompanyAdapter.notifyDataSetChanged();
        mPopTwoLevAdapter.notifyDataSetChanged();
        // Each button is enabled only when its list ended up non-empty.
        mRootView.setButtonsEnabled(ArmsUtils.isNotEmpty(mTwoLevList), ArmsUtils.isNotEmpty(mPopCompanyList));
    }

    /**
     * 商家去重
     *
     * @param mPopCompanyList
     */
    private void removeCompanyDuplicate(List<LevMenusCompanyResponse> mPopCompanyList) {
        if (mPopCompanyList != null && mPopCompanyList.size() > 0) {
            // For each i, later entries with the same supShortName are removed, scanning j
            // downward so removals do not shift indices still to visit. The first occurrence is
            // kept; for example, A,B,A,C,A becomes A,B,C. An entry with a null name at i removes
            // nothing.
            for (int i = 0; i < mPopCompanyList.size() - 1; i++) {
                for (int j = mPopCompanyList.size() - 1; j > i; j--) {
                    if (mPopCompanyList.get(i).getSupShortName() != null) {
                        if (mPopCompanyList.get(i).getSupShortName().equals(mPopCompanyList.get(j).getSupShortName())) {
                            mPopCompanyList.remove(j);
                        }

                    }

                }
            }
        }

    }


    /**
     * tab二级数据去重
     *
     * @param mTwoLevList
     */
    private void removeDuplicate(List<LevTwoMenusResponse> mTwoLevList) {
        // Same first-occurrence rule, keyed by secProName; when two suppliers share a name, the
        // item from the earlier supplier survives.
        for (int i = 0; i < mTwoLevList.size() - 1; i++) {
            for (int j = mTwoLevList.size() - 1; j > i; j--) {
                if (null != mTwoLevList.get(i).getSecProName()) {
                    if (mTwoLevList.get(i).getSecProName().equals(mTwoLevList.get(j).getSecProName())) {
                        mTwoLevList.remove(j);
                    }

                }

            }
        }

    }

    /**
     * 排序
     */
    private void sortCompany(List<LevMenusCompanyResponse> list) {
        // Collections.sort is stable, so suppliers with equal keys keep their order from after
        // deduplication.
        Collections.sort(list, new Comparator<LevMenusCompanyResponse>() {
            @Override
            public int compare(LevMenusCompanyResponse o1, LevMenusCompanyResponse o2) {
                // Companies are ordered by the string that PinyinHelper produces from each supShortName,
                // not by the raw name.
                return PinyinHelper.getFirstLetter(PinyinHelper.getInstance().toPinyin(o1.getSupShortName())).compareTo(
                        PinyinHelper.getFirstLetter(PinyinHelper.getInstance().toPinyin(o2.getSupShortName())));
            }
        });
    }

    /**
     * 设置一级菜单选中菜单
     *
     * @param oneLevMenuCode
     */
    public void setOneLevMenuCode(Integer oneLevMenuCode) {
        // Read by the product queries, where -1 or null sends no one-level filter.
        this.oneLevMenuCode = oneLevMenuCode;
    }


    /**
     * 设置二级菜单选择 code
     *
     * @param secProCode
     */
    public void setSelectTwoLevMenuCode(Integer secProCode) {
        // Null sends no two-level filter; updataDuplicate also uses it to re-check the matching
        // item.
        this.secProCode = secProCode;
    }

    /**
     * 设置公司选择code
     *
     * @param supCode
     */
    public void setSelectCompanySupCode(String supCode) {
        // Null sends no supplier filter.
        this.supCode = supCode;
    }

    /**
     * 设置当前选择的二级数据
     *
     * @param name
     */
    public void setSelectPopText(String name) {
        this.selectBeforePopText = name;
    }

    /**
     * 设置车险选中数据
     *
     * @param name
     */
    public void setSelectBeforeInsurancePopText(String name) {
        this.selectBeforeInsurancePopText = name;
    }

    /**
     * 设置是否还有更多数据加载
     */
    public void setnoMoreData(boolean noMoredata) {
        // True means no further pages.
        this.isNoMoredata = noMoredata;
    }


    public boolean getNoMoreData() {
        return isNoMoredata;
    }

    /***
     * 分享对话框
     *
     * @param item
     */
    public void sharePro(ProduceResponse.ContentResponse item) {
        int internetFlag = item.getInternetFlag();
        String path;
        // A flag of 1 selects one share page; any other value selects the other.
        if (internetFlag == 1) {
            path = "/products/shareList?";
        } else {
            path = "/produceurlshare?";
        }
        // The supplier code shared is the item's own.
        intentShare("", item.getRiskName(), item.getSellingPoint(), getShareUrl(path, item.getType(), item.getSupplierCode(), item.getSupplierRiskCode(), item.getTpId(), item.getSaleAreaType()), item.getThumbnailUrl(), "");
    }

    /**
     * 截取拼接分享链接
     *
     * @param path
     * @return
     */
    public String getShareUrl(String path, int type, String code, String riskCode, int tpId, int saleAreaType) {
        String sb;
        // The base comes from the WEB_URL string resource; the path already ends in '?', and the
        // encoded query follows it directly.
        sb = mRootView.getHostActivity().getString(R.string.WEB_URL) + path;
        return sb + baseShareUrl(type, code, riskCode, tpId, saleAreaType);
    }

    /**
     * 分享
     *
     * @param title
     * @param content
     * @param url
     */
    public void intentShare(String type, String title, String content, String url, String logo, String imagePath) {
        try {
            Intent shareIntent = new Intent(mRootView.getHostActivity(), ShareDialogActivity.class);
            // Type and logo extras are added only when non-empty, while imagePath is skipped only
            // when null.
            if (!TextUtils.isEmpty(type))
                shareIntent.putExtra("type", type);
            shareIntent.putExtra("title", title);
            shareIntent.putExtra("content", content);
            shareIntent.putExtra("url", url);
            if (logo != null && logo.length() > 0) {
                shareIntent.putExtra("logo", logo);
            }

            if (imagePath != null) {
                shareIntent.putExtra("imagePath", imagePath);
            }

            // Any failure, such as a missing host activity, is printed and swallowed, and no share
            // screen opens.
            mRootView.getHostActivity().startActivity(shareIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定银行卡弹框提示
     */
    public void showBindCardDialog() {
        // A new instance is created on each call and kept in the field, so the click listener can
        // dismiss it.
        mBandCardDialog = RegisterDialog.newInstance();
        mBandCardDialog.setCancelable(false);
        mBandCardDialog.setPositiveStr("前往绑定").setMessage("购买车险前请先完成银行卡绑定哦~是否继续？").isShowClose(true).setImg(R.drawable.icon_bank_card);
        mBandCardDialog.setOnPositiveClickListener(new RegisterDialog.OnPositiveListener() {
            @Override
            public void onClick(RegisterDialog dialog, View view) {
                // isSetPassword runs before the dialog is dismissed.
                isSetPassword();
                mBandCardDialog.dismiss();
            }
        });
        // The dialog is shown on the fragment manager the view supplies, under a fixed tag.
        mBandCardDialog.show(mRootView.getFragmentManager5(), "mefragment");

    }

    /**
     * 等级提示弹框
     */
    public void showRankHintDialog() {
        CommonDialog mDialog = CommonDialog.getInstance(mRootView.getHostActivity());
        mDialog.setImageResId(R.drawable.ic_hint_1);
        mDialog.setMessage("亲~成为“经纪顾问”后可浏览车险产品哦，是否前往完善资料?").setNegtive("取消").setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                mDialog.dismiss();
                Intent intent = new Intent(mRootView.getHostActivity(), ShowWebActivity.class);
                // The page path depends on the stored auth status: "06" and "07" each pick a fixed
                // route, and any other value opens the apply page with the status appended as a
                // query parameter.
                intent.putExtra("loadurl", ("06".equals(StatusUtils.getAuthStatus(mRootView.getHostActivity()))) ? "/len/Certification" : ("07".equals(StatusUtils.getAuthStatus(mRootView.getHostActivity())) ? "/myself/requirements/index" : "/myself/apply/index?status=" + StatusUtils.getAuthStatus(mRootView.getHostActivity())));
                intent.putExtra("identification","products");
                mRootView.getHostActivity().startActivity(intent);
            }

            @Override
            public void onNegtiveClick() {
                mDialog.dismiss();
            }
        }).setPositive("前往").show();
    }

    /**
     * 更改产品折扣率
     *
     * @param discounts
     */
    public void updateDiscounts(boolean discounts) {
        // Stored so that rows from later page loads get the same flag through updateProduce.
        this.isShow = discounts;
        for (int index = 0; index < mProduceList.size(); index++) {
            mProduceList.get(index).setValueRatio(discounts);
        }
        mProListAdapter.notifyDataSetChanged();
    }

    /**
     * 选择年龄重新获取产品
     *
     * @param pageNo
     */
    public void selectAgeProduce(int pageNo) {
        // Uses the age range last stored by setAgeScope, or nulls after resetPopData.
        queryProduceList(pageNo, minAge, maxAge);
    }

    /**
     * 设置左边的数据
     *
     * @param itemText
     */
    public void setLeftItemText(String itemText) {
        this.itemText = itemText;
    }

    public void setAgeScope(String minAge, String maxAge) {
        this.minAge = minAge;
        this.maxAge = maxAge;
        // A new age range always reloads from page 1.
        queryProduceList(1, this.minAge, this.maxAge);
    }

    public CustomPopupWindow.CustomPopupWindowListener getPopWindowListener() {
        // The presenter itself acts as the popup listener.
        return this;
    }

    /**
     * 重置二级菜单、商家 选中数据
     */
    public void resetPopData() {
        // Returns without doing anything if either list reference is null, as mTwoLevList is after
        // onDestroy.
        if (null == mTwoLevList) return;
        if (null == mPopCompanyList) return;
        mTwoLevList.clear();
        mTwoLevList.addAll(mPopSaveTwoLevList);

        mPopCompanyList.clear();
        mPopCompanyList.addAll(mPopSaveCompanyList);

        // The restored items are the same objects as the saved copies, so unchecking them also
        // unchecks the saved lists.
        for (int index = 0; index < mTwoLevList.size(); index++) {
            mTwoLevList.get(index).setCheck(false);
        }
        for (int i = 0; i < mPopCompanyList.size(); i++) {
            mPopCompanyList.get(i).setCheck(false);
        }
        mRootView.setButtonsEnabled(ArmsUtils.isNotEmpty(mTwoLevList), ArmsUtils.isNotEmpty(mPopCompanyList));
        mInsuranceAdapter.notifyDataSetChanged();
        mInsuranceCompanyAdapter.notifyDataSetChanged();
        mPopTwoLevAdapter.notifyDataSetChanged();
        // Codes are cleared before the reload so the query is sent without company or two-level
        // filters, nor the age range.
        supCode = null;
        minAge = maxAge = null;
        secProCode = null;
        // Reloads page 1 with no age bounds.
        selectAgeProduce(1);

    }

    /**
     * 重置一级
     */
    public void resetUpdateOneLev() {
        // Unchecks every column, then checks the first one if any exist.
        for (int index = 0; index < mInsuranceTypeList.size(); index++) {
            mInsuranceTypeList.get(index).setCheck(false);
        }
        if (!ArmsUtils.isEmpty(mInsuranceTypeList)) {
            mInsuranceTypeList.get(0).setCheck(true);
        }
        mInsuranceAdapter.notifyDataSetChanged();
        // Clears the supplier and two-level codes but keeps oneLevMenuCode, and does not reload.
        supCode = null;
        secProCode = null;

    }

    /**
     * POP window 初始化
     *
     * @param view
     */
    @Override
    public void initPopupView(View view) {

    }

    /**
     * 更新二级菜单数据
     */
    public void notifyPopWindow() {
        mPopTwoLevAdapter.notifyDataSetChanged();
    }

    /***
     * 更新Pop车险列表选中状态
     *
     * @param firstPosition  tab页的position
     * @param twoPosition    二级菜单的position
     * @param isShowVisiable  二级菜单的列表UI变更
     */
    public void updatePopTwoLevData(int firstPosition, int twoPosition, boolean isShowVisiable) {
        // Acts only after non-empty two-level data has arrived. Position 0 applies a supplier
        // choice and position 1 a two-level choice; any other position only refreshes the adapters
        // and buttons.
        if (ArmsUtils.isNotEmpty(responseDtoList)) {
            if (firstPosition == 0) {
                updataDuplicate(twoPosition, isShowVisiable);
            } else if (firstPosition == 1) {
                // twoPosition indexes the currently visible two-level list, which may already be
                // narrowed.
                Integer twoLevMenuCode = mTwoLevList.get(twoPosition).getSecProCode();
                isShowDuplicate(mPopCompanyList, twoLevMenuCode, isShowVisiable);
            }
        }
        mInsuranceAdapter.notifyDataSetChanged();
        mInsuranceCompanyAdapter.notifyDataSetChanged();
        mPopTwoLevAdapter.notifyDataSetChanged();

        mRootView.setButtonsEnabled(ArmsUtils.isNotEmpty(mTwoLevList), ArmsUtils.isNotEmpty(mPopCompanyList));
    }

    private void updataDuplicate(int position, boolean isShowVisiable) {
        // Choosing a supplier sets supCode and replaces the two-level list with that supplier's
        // items, re-checking the one matching secProCode. Suppliers built from the suppliers
        // branch have no items, so the list ends up empty.
        if (isShowVisiable) {
            setSelectCompanySupCode(mPopCompanyList.get(position).getSupplierCode());
            if (ArmsUtils.isEmpty(mPopCompanyList.get(position).getInsuranceList())) {
                mTwoLevList.clear();
            } else {
                mTwoLevList.clear();
                mTwoLevList.addAll(mPopCompanyList.get(position).getInsuranceList());
                for (int index = 0; index < mTwoLevList.size(); index++) {
                    mTwoLevList.get(index).setShow(true);
                    if (null != secProCode && secProCode.equals(mTwoLevList.get(index).getSecProCode())) {
                        mTwoLevList.get(index).setCheck(true);
                    }
                }
            }
        } else {
            // Deselecting clears the supplier filter and restores the full two-level list.
            supCode = null;
            mTwoLevList.clear();
            mTwoLevList.addAll(mPopSaveTwoLevList);
        }
    }

    public void isSetPassword() {
    }

}
