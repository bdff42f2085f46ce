/*
 * Drives a customer list screen. It loads customer groups from the model, either unfiltered or by
 * filter values, and flattens them into one list shown by the adapter plus a parallel list of
 * group keys. It also lets the user delete the checked customers. Each network call runs on an io
 * thread, shows the view's loading state when subscribed, hides it when finished, is bound to the
 * view's lifecycle, and sends errors to the injected RxErrorHandler. The lists, adapter and dialog
 * are shared state assigned by injection after construction, so most methods depend on injection
 * having run first.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.CustomerModel2;
import cn.com.miratix.ruyibao.contract.CustomerView2;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.GuideResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.model.api.MainApi;
import cn.com.miratix.ruyibao.mvp.ui.adapter.CustomerInfoAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.guide.GuideBuilder;
import cn.com.miratix.ruyibao.mvp.ui.widget.guide.GuideOptions;
import cn.com.miratix.ruyibao.mvp.ui.widget.guide.GuideManager;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.widget.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CustomerManagerPresenter extends BasePresenter<CustomerModel2, CustomerView2> {
    /**
     * These are package-private fields rather than constructor parameters, so the members injector
     * in this package assigns them after the constructor returns.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Flat list of all customers across groups. Each change to it is followed by
     * notifyDataSetChanged on mCustomAdapter.
     */
    ArrayList<CustomerResponseDto> mCustomerList;
    /**
     * Holds one key per group of the last loaded map, in the map's iteration order.
     */
    List<String> mLetterList;
    CustomerInfoAdapter mCustomAdapter;

    /**
     * A single dialog reused for both the delete confirmation and the success message;
     * showHintDialog reconfigures it on every call.
     */
    CommonDialog hintDialog;


    public CustomerManagerPresenter(CustomerModel2 model, CustomerView2 rootView) {
        super(model, rootView);
    }

    /**
     * 移除已删除的客户后刷新列表
     */
    private void changeNotifyData(List<Integer> data) {
        // Decrementing i after remove makes the next pass look at the element that slid into slot
        // i. Example: ids [1,2,3] with data [2]. At i=1, id 2 matches and is removed, i drops to
        // 0, and the loop raises it to 1, which now holds id 3, so nothing is skipped. Null
        // entries are kept and passed over.
        for (int i = 0; i < mCustomerList.size(); i++) {
            for (int j = 0; j < data.size(); j++) {
                if (mCustomerList.get(i) != null && mCustomerList.get(i).id == data.get(j)) {
                    mCustomerList.remove(i--);
                    break;
                }
            }
        }
        mCustomAdapter.notifyDataSetChanged();
    }

    /**
     * 检查并显示引导页
     */
    public void checkGuide() {
        // The request body is the stored phone number and guide type 2. The guide is shown only
        // when the reply code is "0200" and its data flag is true.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("mobile", StatusUtils.getPhone(mApplication));
        params.put("guideType", 2);
        ArmsUtils.obtainAppComponentFromContext(mApplication).repositoryManager().obtainRetrofitService(
                MainApi.class).checkGuidePage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GuideResponse>(mErrorHandler) {

                    @Override
                    public void onNext(GuideResponse response) {
                        if ("0200".equals(response.getCode())) {
                            if (response.isData()) {
                                //true代表该页可以显示引导页，false 则不显示
                                GuideBuilder builder = GuideManager.with(mRootView.provideActivity());
                                builder.setAlwaysShow(false);
                                builder.setLabel(mRootView.provideActivity().getClass().getSimpleName());
                                GuideOptions options = GuideOptions.newInstance();
                                options.setLayoutRes(R.layout.inculde_customer_guide);
                                options.setBackgroundColor(mRootView.provideActivity().getColor(R.color.shadow));
                                builder.addOptions(options);
                                builder.build().show();
                            }
                        }


                    }
                });
    }

    /**
     * 删除客户信息，
     */
    public void deleteCustomers(List<Integer> idsList) {
        // The second subscribeOn, to the main thread, makes doOnSubscribe and so showLoading run
        // on the main thread. The request itself still runs on io, because the subscribeOn nearest
        // the source decides where it runs. doFinally hides loading after success, error, or
        // disposal by the lifecycle binding.
        mModel.deleteCustomers(idsList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Only a "0200" code counts as success. On success the message is shown
                        // with one button and the deleted ids are removed locally rather than
                        // reloaded; other codes do nothing visible here.
                        if ("0200".equals(baseResponse.getCode())) {
                            showHintDialog("删除成功！", true);
                            changeNotifyData(idsList);

                        }
                    }
                });

    }


    /**
     * 获取用户信息列表
     *
     */
    public void getCustomer() {

        // Unfiltered load. The result is handled the same way as in getScreenData: the flattened
        // data is stored first, then the whole response is passed to the view.
        mModel.loadCustomerGroups()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CustomerManagerResponse<LinkedHashMap<String, List<CustomerResponseDto>>>>(mErrorHandler) {
                    @Override
                    public void onNext(CustomerManagerResponse<LinkedHashMap<String, List<CustomerResponseDto>>> customerManagerResponse) {
                        if (customerManagerResponse != null) {
                            setData(customerManagerResponse.customers);
                            mRootView.showCustomers(customerManagerResponse);
                        }
                    }
                });
    }

    /**
     * 获取客户ID 集合
     */
    public List<Integer> getCustomerIds() {
        // Returns the ids of checked customers in list order, or an empty list when none are
        // checked, which callers test before deleting.
        List<Integer> data = new ArrayList<Integer>();
        for (int i = 0; i < mCustomerList.size(); i++) {
            if (mCustomerList.get(i).isCheck) {
                data.add(mCustomerList.get(i).id);
            }
        }
        return data;
    }

    /**
     * 根据筛选条件搜索数据
     *
     */
    public void getScreenData(
            int empoylmentStatusId, int birthdayOfMonthId, int age, int prvinceId, String cityId, String sortName) {

        // Filter values are passed to the model unchanged, and the response is handled the same
        // way as in getCustomer.
        mModel.fetchCustomers(
                empoylmentStatusId, birthdayOfMonthId, age, prvinceId, cityId, sortName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CustomerManagerResponse<LinkedHashMap<String, List<CustomerResponseDto>>>>(mErrorHandler) {
                    @Override
                    public void onNext(CustomerManagerResponse<LinkedHashMap<String, List<CustomerResponseDto>>> customerManagerResponse) {
                        if (customerManagerResponse != null) {
                            setData(customerManagerResponse.customers);
                            mRootView.showCustomers(customerManagerResponse);
                        }
                    }
                });

    }

    /**
     * 初始化筛选弹窗
     */
    public CustomPopupWindow initPopwindow() {
        // Builds the popup from the filter layout, with outside touch enabled, a translucent
        // backdrop, and the view's listener attached to its content.
        return CustomPopupWindow.builder()
                .contentView(LayoutInflater.from(mRootView.provideActivity()).inflate(R.layout.popwindow_custom_select, null))
                .isOutsideTouch(true)
                .isWrap(false)
                .backgroundDrawable(new ColorDrawable(mRootView.provideActivity().getColor(R.color.color_alpha_80)))
                .customListener(mRootView.getPopupListener())
                .animationStyle(R.anim.anim_pop_right_in)
                .build();
    }


    @Override
    public void onDestroy() {
        // Framework references are cleared after super.onDestroy; the lists, adapter and dialog
        // keep their references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 重新对CheckBox初始化数据
     *
     */
    public void resetCustomerData(List<CustomerResponseDto> data, boolean flag) {
        // Flips isShowCheck on every item only when flag is true; when flag is false the list is
        // left unchanged. Example: after a reload with check boxes shown (flag true), items whose
        // isShowCheck is false become true.
        if (flag) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).isShowCheck = !data.get(i).isShowCheck;
            }
        }
    }

    /**
     * 设置中所有数据
     *
     */
    public void setData(LinkedHashMap<String, List<CustomerResponseDto>> data) {
        if (!ArmsUtils.isNull(data)) {
            //当前是否显示勾选框
            boolean visFlag = ArmsUtils.isEmpty(mCustomerList) ? false : mCustomerList.get(0).isShowCheck;
            mCustomerList.clear();
            mLetterList.clear();

            // LinkedHashMap iterates in insertion order, so groups keep the map's order. Example:
            // {"A": [a1, a2], "B": [b1]} gives mCustomerList [a1, a2, b1] and mLetterList ["A",
            // "B"].
            for (Map.Entry<String, List<CustomerResponseDto>> entry : data.entrySet()) {
                mCustomerList.addAll(entry.getValue());
                mLetterList.add(entry.getKey());
            }
            resetCustomerData(mCustomerList, visFlag);
        }
        // Runs even when the isNull check rejects data, in which case the old lists are left
        // untouched.
        mCustomAdapter.notifyDataSetChanged();
    }

    /**
     * 显示提示信息
     *
     */
    public void showHintDialog(String title, boolean flag) {
        // The title is always "提示" and the message is the argument. flag is passed to setSingle,
        // and the success path passes true.
        hintDialog.setTitle("提示")
                .setMessage(title)
                .setNegtive("取消")
                .setSingle(flag)
                .setPositive("确定", mRootView.provideActivity().getColor(R.color.txt_color_2e50ff))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onNegtiveClick() {
                        hintDialog.dismiss();
                    }

                    @Override
                    public void onPositiveClick() {
                        // The positive button deletes whatever is checked at click time and
                        // dismisses the dialog in every case; with nothing checked it only
                        // dismisses. The negative button only dismisses.
                        List<Integer> ids = getCustomerIds();
                        if (!ArmsUtils.isEmpty(ids)) {
                            deleteCustomers(ids);
                        }
                        hintDialog.dismiss();
                    }
                }).show();
    }
}
