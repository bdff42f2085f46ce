/*
 * Drives a customer add/edit form. It seeds the form rows, validates the values the view exposes
 * and submits them, loads or deletes one customer by the view's selected index, and shows pickers
 * and dialogs on the view's activity. Network calls go through the model with the source
 * subscribed on an io thread and results observed on the main thread, bound to the view's
 * lifecycle. Only a response code of "0200" leads to success handling. The area picker reads
 * mAreaList, which readJson replaces, so readJson must finish before showAreaPicker shows
 * anything.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.res.AssetManager;
import android.view.View;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.IdCardType;
import cn.com.miratix.ruyibao.contract.CustomerEditModel2;
import cn.com.miratix.ruyibao.contract.CustomerEditView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.CustomerEditEvent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.AddCustomerInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.AreaBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.widget.CommonPopupWindow;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * description  客户编辑
 */
public class CustomerEditPresenter extends BasePresenter<CustomerEditModel2, CustomerEditView> {

    /**
     * These fields are set by the members injector after the constructor returns, as the factory
     * below shows, so none of them can be used inside the constructor.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;
    Gson mGson;

    /**
     * Holds the form rows that addDefaultData appends. The list instance itself is injected.
     */
    List<AddCustomerInfo> mEditList;

    /**
     * Starts as the injected list. readJson's subscriber replaces it with the converted area tree.
     */
    List<CustomCityData> mAreaList;

    public CustomerEditPresenter(CustomerEditModel2 model, CustomerEditView rootView) {
        super(model, rootView);
    }

    /**
     * 添加默认数据
     */
    public void addDefaultData() {
        // Appends twelve rows in display order. Picker rows carry ic_right_go and text-input rows
        // pass -1, and only the first six are marked required. The last row has an empty key and
        // takes the detail address under the area row. A second call duplicates every row.
        mEditList.add(addCustomerInfoKey("姓名", "请输入", -1, true));
        mEditList.add(addCustomerInfoKey("证件类型", "身份证", R.drawable.ic_right_go, true));
        mEditList.add(addCustomerInfoKey("证件号码", "请输入", -1, true));
        mEditList.add(addCustomerInfoKey("性别", "男", R.drawable.ic_right_go, true));
        mEditList.add(addCustomerInfoKey("出生日期", "请选择", R.drawable.ic_right_go, true));
        mEditList.add(addCustomerInfoKey("手机", "请输入", -1, true));
        mEditList.add(addCustomerInfoKey("电子邮箱", "请输入带@邮箱", -1, false));
        mEditList.add(addCustomerInfoKey("年收入（万元）", "请输入", -1, false));
        mEditList.add(addCustomerInfoKey("身高（CM）", "请输入", -1, false));
        mEditList.add(addCustomerInfoKey("体重（KG）", "请输入", -1, false));
        mEditList.add(addCustomerInfoKey("地址", "请选择", R.drawable.ic_right_go, false));
        mEditList.add(addCustomerInfoKey("", "请输入详细地址", -1, false));
    }

    /**
     * 构建一条客户信息条目
     */
    public AddCustomerInfo addCustomerInfoKey(String keyName, String valueHint, int resRightId, boolean isRequired) {
        AddCustomerInfo addCustomerInfo = new AddCustomerInfo();
        addCustomerInfo.keyName = keyName;
        addCustomerInfo.valueHint = valueHint;
        addCustomerInfo.resRightId = resRightId;
        addCustomerInfo.isRequired = isRequired;
        return addCustomerInfo;
    }

    /**
     * 检测是否符合格式
     */
    public boolean checkNotPrint() {
        // The checks run in this order and stop at the first empty value, so only one message is
        // shown at a time. For example, with all five values empty the user sees only "请输入姓名" and
        // false is returned.
        if (com.jess.arms.utils.ArmsUtils.isEmpty(mRootView.getCustomerCode())) {
            mRootView.showMessage("请输入姓名");
            return false;
        }
        if (com.jess.arms.utils.ArmsUtils.isEmpty(mRootView.getCustomerRemark())) {
            mRootView.showMessage("请输入证件号码");
            return false;
        }
        if (com.jess.arms.utils.ArmsUtils.isEmpty(mRootView.getCustomerEmail())) {
            mRootView.showMessage("请输入性别");
            return false;
        }
        if (com.jess.arms.utils.ArmsUtils.isEmpty(mRootView.getCustomerIdCard())) {
            mRootView.showMessage("请输入出生日期");
            return false;
        }
        if (com.jess.arms.utils.ArmsUtils.isEmpty(mRootView.getMobiles())) {
            mRootView.showMessage("请输入手机号");
            return false;
        }

        return true;
    }


    /**
     * 添加或修改客户
     */
    public void editCustomer(int editType) {
        // Nothing is sent when validation fails, because checkNotPrint has already shown its
        // message.
        if (checkNotPrint()) {
            // Each key is filled straight from one view getter, with no conversion or trimming
            // here.
            HashMap<String, Object> params = new HashMap<>();
            params.put("name", mRootView.getCustomerCode());                      //姓名
            params.put("certificateType", mRootView.getCustomerPhone());          //证件类型
            params.put("certificateNumber", mRootView.getCustomerRemark());       //证件号码
            params.put("sex", mRootView.getCustomerEmail());                      //性别
            params.put("birthday", mRootView.getCustomerIdCard());                //出生日期
            params.put("email", mRootView.getCustomerName());                     //电子邮箱
            params.put("weight", mRootView.getCustomerCity());                    //体重
            params.put("height", mRootView.getHeight());                          //身高
            params.put("annualEarnings", mRootView.getCustomerAddress());         //年收入
            params.put("mobileList", mRootView.getMobiles());                     //手机号
            params.put("addressList", mRootView.getAddresses());                   //地址
            // Only editType 1 adds the selected index as "id", and the success branch then treats
            // the call as an update. Any other value sends no id and is handled as an add.
            if (editType == 1) {
                params.put("id", mRootView.getSelectedIndex());
            }
            // The source is subscribed on io. The later subscribeOn(mainThread) governs the
            // doOnSubscribe above it, so showLoading runs on the main thread. doFinally hides the
            // loader on success, on error, or when the lifecycle disposes the call.
            mModel.saveCustomer(params)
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
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // Non-"0200" codes fall through with no feedback here, while stream
                            // errors go to mErrorHandler. The "customeredit" event is posted
                            // before the screen is closed, so subscribers on that tag receive it
                            // first.
                            if ("0200".equals(baseResponse.getCode())) {
                                EventBus.getDefault().post(new CustomerEditEvent(baseResponse.getCode()), "customeredit");
                                // An update calls killMyself only after the user confirms the
                                // success dialog. An add shows a toast and calls killMyself at
                                // once.
                                if (editType == 1)
                                    showSingleDialog();
                                else {
                                    mRootView.showMessage("添加成功");
                                    mRootView.killMyself();
                                }
                            }
                        }
                    });
        }
    }


    /**
     * 删除客户
     */
    public void deleteCustomer() {
        // The delete request takes a list of ids, and here it holds only the one selected index.
        List<Integer> params = new ArrayList<>();
        params.add(mRootView.getSelectedIndex());
        mModel.deleteCustomers(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // On "0200" the same "customeredit" event as a save is posted, then
                        // killMyself is called. Other codes are ignored.
                        if ("0200".equals(baseResponse.getCode())) {
                            mRootView.showMessage("删除成功");
                            EventBus.getDefault().post(new CustomerEditEvent(baseResponse.getCode()), "customeredit");
                            mRootView.killMyself();
                        }
                    }
                });
    }
    /**
     * 查询客户信息
     */
    public void reqeustCustomerInfo() {
        // Fetches the customer by the selected index and passes the response's customer field to
        // showCustomer only when the code is "0200".
        mModel.queryCustomerDetail(mRootView.getSelectedIndex())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CustomerManagerResponse<CustomerResponseDto>>(mErrorHandler) {
                    @Override
                    public void onNext(CustomerManagerResponse<CustomerResponseDto> response) {
                        if ("0200".equals(response.code)){
                            mRootView.showCustomer(response.customer);
                        }
                    }
                });
    }
    /**
     * 设置选择器的数据与样式
     */
    public void setNumberPicker(NumberPickerView numberPickerView, String[] list) {
        // The bounds follow the array, so a three-item list gives min 0 and max 2. Wrapping is
        // off, so the wheel stops at both ends. The list needs at least one item, or max would be
        // -1.
        numberPickerView.setDisplayedValues(list, true);
        numberPickerView.setDividerColor(mRootView.getActivity().getColor(R.color.bg_color_f2f3f5));
        numberPickerView.setWrapSelectorWheel(false);
        numberPickerView.setNormalTextColor(mRootView.getActivity().getColor(R.color.txt_color_909399));
        numberPickerView.setSelectedTextColor(mRootView.getActivity().getColor(R.color.txt_color_303133));
        numberPickerView.setMinValue(0);
        numberPickerView.setMaxValue(list.length - 1);

    }

    /**
     * Builds the text-picker popup, wires its buttons inside getChildView once the layout is
     * inflated, shows it below relativeView and returns it.
     */
    public CommonPopupWindow showPopwindow(View relativeView, String[] mDateList, int type) {
        CommonPopupWindow commonPopupWindow = DialogUtils.showTextPickerDialog(mRootView.getActivity(), new CommonPopupWindow.ViewInterface() {
            @Override
            public void getChildView(View view, int layoutResId) {
                NumberPickerView numberpickerTotal = (NumberPickerView) view.findViewById(R.id.numberpicker_total);
                TextView tvEnterPickerLayout = (TextView) view.findViewById(R.id.tv_enter);
                TextView tvCancelPickerLayout = (TextView) view.findViewById(R.id.tv_cancel);
                tvEnterPickerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 1 maps the chosen text to an id-card type code, and any other type
                        // maps it to a sex code. Both branches pass the text, the code and the
                        // type to setAddressInfo.
                        if (type == 1) { //证件类型
                            mRootView.setAddressInfo(numberpickerTotal.getContentByCurrValue(), IdCardType.getCodeByValue(numberpickerTotal.getContentByCurrValue()), type);
                        } else { //性别
                            mRootView.setAddressInfo(numberpickerTotal.getContentByCurrValue(), IdCardType.getSexByValue(numberpickerTotal.getContentByCurrValue()), type);

                        }

                    }

                });
                tvCancelPickerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel reports null for both the text and the code, with the same type.
                        mRootView.setAddressInfo(null, null, type);
                    }
                });
                // Fills the wheel from mDateList. Confirm reads whatever value is current when it
                // is tapped.
                setNumberPicker(numberpickerTotal, mDateList);
            }

        }).create();
        commonPopupWindow.showAsDropDown(relativeView);
        return commonPopupWindow;
    }

    /****
     * 读取地址数据
     */
    @SuppressLint("CheckResult")
    public void readJson() {
        // On an io thread, reads area.json from the assets, joins its lines without separators and
        // parses the result with Gson into the province list.
        Observable.create((ObservableEmitter<List<AreaBean>> emitter) -> {
            List<AreaBean> list = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            AssetManager assetManager = mRootView.getActivity().getAssets();
            try {
                BufferedReader br = new BufferedReader(new InputStreamReader(assetManager.open("area.json")));
                String line = "";
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                list = mGson.fromJson(sb.toString(), new TypeToken<List<AreaBean>>() {
                }.getType());
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Emitting from finally means an IOException still delivers the initial empty
                // list. mAreaList then becomes empty, and the area picker does nothing.
                emitter.onNext(list);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<AreaBean> list) -> {
                    // Runs on the main thread, where showAreaPicker later reads this field.
                    mAreaList = converData(list);
                });


    }

    /**
     * Copies the province, city and area tree into CustomCityData nodes built from a code and a
     * name. A province or city with no children gets no child list set. For example, a province
     * with two cities of three areas each yields one node whose two children each hold three
     * nodes.
     */
    private List<CustomCityData> converData(List<AreaBean> list) {
        List<CustomCityData> mAreaList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CustomCityData pro = new CustomCityData(list.get(i).getProvinceCode(), list.get(i).getProvinceName());
            if (!com.jess.arms.utils.ArmsUtils.isEmpty(list.get(i).getCities())) {
                List<CustomCityData> cities = new ArrayList<>();
                for (int j = 0; j < list.get(i).getCities().size(); j++) {
                    CustomCityData city;
                    city = new CustomCityData(list.get(i).getCities().get(j).getCityCode(), list.get(i).getCities().get(j).getCityName());
                    if (!com.jess.arms.utils.ArmsUtils.isEmpty(list.get(i).getCities().get(j).getAreas())) {
                        List<CustomCityData> areas = new ArrayList<>();
                        for (int k = 0; k < list.get(i).getCities().get(j).getAreas().size(); k++) {
                            CustomCityData area = new CustomCityData(list.get(i).getCities().get(j).getAreas().get(k).getAreaCode(), list.get(i).getCities().get(j).getAreas().get(k).getAreaName());
                            areas.add(area);
                        }
                        city.setList(areas);
                    }
                    cities.add(city);
                }
                pro.setList(cities);
            }
            mAreaList.add(pro);

        }
        return mAreaList;

    }

    /**
     * 地址
     */
    public void showAreaPicker(int type) {
        // Does nothing while mAreaList is empty, for example before readJson's result has arrived.
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(mAreaList)) {
            CustomConfig customConfig = new CustomConfig.Builder()
                    .title(" ")//标题名
                    .visibleItemsCount(5)//显示item个数
                    .setCityData(mAreaList)//设置数据
                    .provinceCyclic(false)//省份滚轮是否循环滚动
                    .cityCyclic(false)//城市滚轮是否循环滚动
                    .districtCyclic(false)//县（区）滚轮是否循环滚动
                    .setCustomItemLayout(android.R.layout.simple_list_item_1)//自定义item布局
                    .setCustomItemTextViewId(android.R.id.text1)//自定义item布局里的textViewid
                    .cancelTextColor("#909399")
                    .confirTextColor("#2e50ff")
                    .build();
            CustomCityPicker customCityPicker = new CustomCityPicker(mRootView.getActivity());
            customCityPicker.setCustomConfig(customConfig);
            customCityPicker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
                @Override
                public void onSelected(CustomCityData province, CustomCityData city, CustomCityData area) {
                    // Forwards the selection with the caller's type only when all three levels are
                    // set; otherwise it only logs.
                    if (!(province == null || city == null || area == null)) {
                        //省、市、区都被选择
                        mRootView.showCityPicker(province, city, area, type);
                    } else {
                        Timber.d("结果出错！");
                    }
                }
            });
            customCityPicker.showCityPicker();
        }
    }

    public void showDeleteDialog() {
        // Confirm starts the asynchronous delete and dismisses the dialog at once. killMyself
        // comes later, from deleteCustomer's success branch.
        CommonDialog deleteDialog = showDoubleDialog("确定", "取消", "是否确定删除当前客户信息");
        deleteDialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                deleteCustomer();
                deleteDialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                deleteDialog.dismiss();
            }

        }).show();
    }

    /**
     * 双按钮Dialog
     */
    public CommonDialog showDoubleDialog(String positive, String Negative, String content) {
        // Only configures the dialog, with the "提示" title and the positive button in
        // txt_color_2e50ff, and returns it unshown. The caller attaches listeners and calls show.
        // Tapping outside cancels it.
        CommonDialog commonDialog = new CommonDialog(mRootView.getActivity());
        commonDialog.setCanceledOnTouchOutside(true);
        commonDialog.setPositive(positive, mRootView.getActivity().getColor(R.color.txt_color_2e50ff))
                .setNegtive(Negative)
                .setTitle("提示")
                .setMessage(content);
        return commonDialog;
    }

    /**
     * 单按钮
     */
    private void showSingleDialog() {
        // Confirm calls killMyself, and the negative callback does nothing.
        CommonDialog enterBtnDialog = DialogUtils.sigleEnterBtnDialog(mRootView.getActivity(), "提示", "修改成功", "确定");
        enterBtnDialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {

            @Override
            public void onPositiveClick() {
                mRootView.killMyself();
            }

            @Override
            public void onNegtiveClick() {

            }

        });
        enterBtnDialog.show();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then four injected references are released. mGson and both
        // lists keep their values.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
