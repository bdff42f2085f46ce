/*
 * Lets the user create a new customer or edit an existing one: the intent's editType picks the
 * mode, and in mode 1 the presenter loads the record and returns it through showCustomer, which
 * fills the form and locks the identity fields. Phone numbers and addresses are kept as two lists
 * of CustomerInfo rows shared with their AddViewAdapters, so the click and input listeners change
 * those lists in place and then notify the adapter. Choices from pop-ups and pickers come back
 * from the presenter through setAddressInfo and showCityPicker. On save the presenter gets
 * editType and reads the form back through the getters, getMobiles and getAddresses.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.di.CustomerEditComponent;
import cn.com.miratix.ruyibao.di.DaggerCustomerEditComponent;
import cn.com.miratix.ruyibao.app.utils.DateUtils;
import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.IdCardType;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.CustomerEditView;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.Address;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.Mobiles;
import cn.com.miratix.ruyibao.mvp.presenter.CustomerEditPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.PolicyInfoActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.AddViewAdapter;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CommonPopupWindow;
import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class CustomerEditActivity extends com.jess.arms.base.BaseActivity<CustomerEditPresenter> implements CustomerEditView {
    @BindView(R.id.et_print)
    EditText etPrint;//客户代码
    @BindView(R.id.et_print1)
    TextView etPrint1;//证件类型
    @BindView(R.id.et_print2)
    EditText etPrint2;//证件号码;
    @BindView(R.id.et_print3)
    TextView etPrint3;//性别
    @BindView(R.id.et_print5)
    TextView etPrint5;//出生日期
    @BindView(R.id.et_print7)
    EditText etPrint7;//邮箱
    @BindView(R.id.et_print8)
    EditText etPrint8;//年收入
    @BindView(R.id.et_print9)
    EditText etPrint9;//身高
    @BindView(R.id.et_print10)
    EditText etPrint10;//体重;
    @BindView(R.id.liear_idcard_type)
    LinearLayout liearIdcardType;
    @BindView(R.id.linear_sex)
    LinearLayout linearSex;
    @BindView(R.id.linear_date)
    LinearLayout linearDate;
    @BindView(R.id.rv_add_mobile)
    RecyclerView rvAddMobile;
    @BindView(R.id.rv_add_address)
    RecyclerView rvAddAddress;
    @BindView(R.id.tv_shop_count)
    TextView tv_shop_count;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.iv_right5)
    ImageView ivRight5;
    @BindView(R.id.tv_go_shop)
    TextView tvGoShop;
    @BindView(R.id.layout_orderinfo)
    ConstraintLayout layoutOrderinfo;
    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.linear_customerInfo)
    LinearLayout linearCustomerInfo;
    private com.bigkoo.pickerview.view.TimePickerView timePicker;
    private CommonPopupWindow sexPopup;
    private CommonPopupWindow idCardTypePopup;
    /**
     * Certificate type code that is sent on save; it starts as "00", setAddressInfo replaces it
     * when a type is picked, and showCustomer replaces it with the loaded record's code.
     */
    private String certificateType="00";
    /**
     * Backing lists for the two adapters; they are created in initData and passed to the adapters
     * by reference, so any change here must be followed by a notify call on the matching adapter.
     */
    private ArrayList<CustomerInfo> mobileList;
    private ArrayList<CustomerInfo> addressList;
    private AddViewAdapter mobileAdapter;
    private AddViewAdapter addressAdapter;
    /**
     * Stays null until showCustomer runs, so the delete button, the policy-count link and
     * getSelectedIndex all check it before use.
     */
    private CustomerResponseDto customer;
    /**
     * Read from the intent; 1 means edit mode and anything else, including the default 0, means
     * create mode.
     */
    private int editType;
    private int customerId;
    List<CustomCityData> cityDataList;

    /**
     * Row type 2 selects the address layout in the shared adapter; addEmptyMobile uses type 1 for
     * a phone row.
     */
    private void addEmptyAddress() {
        addressList.add(new CustomerInfo(2));
    }

    /**
     * Used only in create mode to start the form with one blank phone row and one blank address
     * row; the adapters must already exist because it notifies them.
     */
    private void initEmptyItems() {
        //默认有一节输入手机号
        addEmptyMobile();
        //地址默认有一条
        addEmptyAddress();
        // The order-info block is hidden in create mode and shown in edit mode.
        layoutOrderinfo.setVisibility(View.GONE);
        mobileAdapter.notifyDataSetChanged();
        addressAdapter.notifyDataSetChanged();
    }

    private void addEmptyMobile() {
        mobileList.add(new CustomerInfo(1));
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view as the module, then
        // injects the presenter that initData uses as mPresenter.
        CustomerEditComponent.Builder builder = DaggerCustomerEditComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    /**
     * 初始化Views
     *
     * @param savedInstanceState
     * @return 页面布局
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_customer_edit;
    }

    /**
     * 初始化数据;
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing customerId extra gives 0, which getSelectedIndex returns until a loaded
        // customer supplies its own id.
        editType = getIntent().getIntExtra("editType", 0);
        customerId = getIntent().getIntExtra("customerId", 0);
        setTitle(R.string.activity_customer_info);

        // Sex and birth date start locked, since they are meant to be derived from the ID number;
        // setAddressInfo unlocks them when a type other than the ID-card label is chosen.
        linearSex.setEnabled(false);
        linearDate.setEnabled(false);
        rvAddMobile.setLayoutManager(new LinearLayoutManager(this));
        rvAddAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddMobile.setNestedScrollingEnabled(false);
        // Asks the presenter to read its local JSON data, which presumably feeds the area picker
        // opened from address rows.
        mPresenter.readJson();
        //生日选择器
        timePicker = DialogUtils.getTimePicker(this, 1931, DateUtils.getMonth(), new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                etPrint5.setText(new UIUtils().getTime(date, "yyyy-MM-dd"));
            }
        });
        //监听征件号，根据征件号判断出生日期和性别
        etPrint2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Birth date and sex are derived only when the number has 18 or 16 characters and
                // the type label reads "身份证"; shorter partial input is ignored, so typing does not
                // overwrite those fields on every key.
                if ((etPrint2.getText().toString().length() == 18 || etPrint2.getText().toString().length() == 16)
                        && etPrint1.getText().toString().equals("身份证")) {
                    fillBirthAndSexFromIdCard();
                }
            }
        });
        // The lists and adapters must be built before the edit/create branch below, because both
        // initEmptyItems and the async showCustomer append to these lists.
        mobileList = new ArrayList<>();
        addressList = new ArrayList<>();
        mobileAdapter = new AddViewAdapter(mobileList);
        addressAdapter = new AddViewAdapter(addressList);
        rvAddMobile.setAdapter(mobileAdapter);
        rvAddAddress.setAdapter(addressAdapter);
        // Edit mode adds a "删除" action to the toolbar area; its click does nothing until the
        // customer has loaded.
        if (editType == 1) {
            TextView v = UIUtils.getTextView(this, "删除", R.color.txt_color_303133);
            llIncludeView.addView(v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (customer != null) {
                        mPresenter.showDeleteDialog();
                    }

                }
            });
            layoutOrderinfo.setVisibility(View.VISIBLE);
            mPresenter.reqeustCustomerInfo();
        } else {
            initEmptyItems();
        }
        mobileAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, Object data, int position) {
                // Only the image view in a row counts as a button: in row 0 it appends a new blank
                // phone row, and in any other row it removes that row.
                if (v instanceof ImageView) {
                    if (position == 0) {//增加输入框
                        mobileList.add(new CustomerInfo(1));
                        mobileAdapter.notifyItemInserted(mobileList.size() - 1);
                    } else {//删除输入框
                        mobileList.remove(position);
                        mobileAdapter.notifyItemRemoved(position);
                        // After a removal, later rows move up by one, so they are rebound to get
                        // their new positions; for example, removing row 1 of 3 leaves size 2 and
                        // rebinds 1 row starting at position 1.
                        mobileAdapter.notifyItemRangeChanged(position, mobileList.size() - position);
                    }

                }
            }
        });
        mobileAdapter.setOnMobileInputListener(new AddViewAdapter.OnMobileInputListener() {
            @Override
            public void onMobileInput(View selectView, String input, int position) {
                EditText et = (EditText) selectView;
                // Copies the typed number into the row's model so that getMobiles sees it on save.
                mobileList.get(position).mobile = et.getText().toString();
            }
        });
        addressAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, Object data, int position) {
                // Address rows route clicks by view type: the image adds or removes a row, as for
                // phones, the EditText stores the detail address, and any other TextView opens the
                // area picker for that row. EditText is checked before TextView because EditText
                // is a subclass of TextView.
                if (v instanceof ImageView) {
                    if (position == 0) {//增加输入框
                        addressList.add(new CustomerInfo(2));
                        addressAdapter.notifyItemInserted(addressList.size() - 1);
                    } else {//删除输入框
                        addressList.remove(position);
                        addressAdapter.notifyItemRemoved(position);
                        addressAdapter.notifyItemRangeChanged(position, addressList.size() - position);
                    }
                } else if (v instanceof EditText) {
                    addressList.get(position).detailAddress = ((EditText) v).getText().toString();
                } else if (v instanceof TextView) {
                    mPresenter.showAreaPicker(position);
                }
            }
        });
    }


    @OnClick({R.id.liear_idcard_type, R.id.linear_sex, R.id.linear_date, R.id.tv_save, R.id.tv_shop_count, R.id.tv_go_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_sex:
                // The trailing argument tells the presenter which kind of choice this is; it comes
                // back as the type in setAddressInfo (1 for certificate type, anything else for
                // sex).
                sexPopup = mPresenter.showPopwindow(view, new String[]{"男", "女"}, 2);
                break;
            case R.id.linear_date:
                timePicker.show();
                break;
            case R.id.liear_idcard_type:
                idCardTypePopup = mPresenter.showPopwindow(view, getResources().getStringArray(R.array.idcardarray), 1);
                break;
            case R.id.tv_save://保存
                tv_save.setFocusable(true);
                // The presenter reads every field back through this view's getters and uses
                // editType to choose between creating and updating.
                mPresenter.editCustomer(editType);
                break;
            case R.id.tv_shop_count:
                // Opens the policy list only after the customer is loaded, passing the whole
                // response object under "policyinfo".
                if (customer != null) {
                    Intent intent = new Intent(this, PolicyInfoActivity.class);
                    intent.putExtra("policyinfo", customer);
                    launchActivity(intent);
                }
                break;
            case R.id.tv_go_shop:
                // Posts a jump request on the "nativeJump" tag, then closes every activity except
                // MainActivity so the event is handled there.
                EventBus.getDefault().post(new NativeJump("products"), "nativeJump");
                AppManager.getAppManager().killAll(MainActivity.class);
                break;
        }
    }

    @Override
    public List<Mobiles> getMobiles() {
        // Builds the payload from the phone rows, skipping rows whose number is empty, so blank
        // rows added with the plus button are not sent.
        List<Mobiles> mobileList1 = new ArrayList<>();
        for (int i = 0; i < mobileList.size(); i++) {
            if (!com.jess.arms.utils.ArmsUtils.isEmpty(mobileList.get(i).mobile)) {
                Mobiles mobile = new Mobiles();
                mobile.mobile = mobileList.get(i).mobile;
                mobileList1.add(mobile);
            }
        }
        return mobileList1;
    }

    @Override
    public List<Address> getAddresses() {
        List<Address> addressList1 = new ArrayList<>();
        for (int i = 0; i < addressList.size(); i++) {
            // An address row is included only when its area text (kept in the mobile field) is
            // non-empty, meaning an area was picked or loaded; a row holding only a detail address
            // is left out.
            if (!com.jess.arms.utils.ArmsUtils.isEmpty(addressList.get(i).mobile)) {
                Address address = new Address();
                address.address = addressList.get(i).detailAddress;
                address.provinceCode = addressList.get(i).provinceCode;
                address.cityCode = addressList.get(i).cityCode;
                address.areaCode = addressList.get(i).areaCode;
                addressList1.add(address);
            }
        }
        return addressList1;
    }

    @Override
    public int getSelectedIndex() {
        // Uses the loaded record's id when one exists, otherwise the id from the intent.
        if (customer != null) {
            return customer.id;
        }
        return customerId;
    }

    /**
     * 显示选择的省市区;
     */
    @Override
    public void showCityPicker(CustomCityData province, CustomCityData city, CustomCityData area, int position) {
        String provinceName = province.getName();
        String cityName = city.getName();
        String areaName = area.getName();
        // The area text is stored in the row's mobile field as "province city area" with spaces,
        // and the three codes go alongside it for getAddresses to send.
        addressList.get(position).mobile = provinceName + " " + cityName + " " + areaName;
        addressList.get(position).provinceCode = province.getId();
        addressList.get(position).cityCode = city.getId();
        addressList.get(position).areaCode = area.getId();
        addressAdapter.notifyItemChanged(position);
        addressAdapter.notifyItemRangeChanged(position, 1);
    }

    @Override
    public void setAddressInfo(String name, String code, int type) {
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(name)) {
            if (type == 1) {//证件类型
                // Changing the certificate type clears sex, birth date and the old code, so values
                // from the previous type are not kept.
                etPrint3.setText("");
                etPrint5.setText("");
                certificateType = "";
                if (!com.jess.arms.utils.ArmsUtils.isEmpty(name)) {
                    etPrint1.setText(name);
                    certificateType = code;
                }
                // For the ID-card type the arrows are hidden and the fields locked, then sex and
                // birth date are filled from the number already typed, if any.
                if (name.equals("身份证")) {
                    linearSex.setEnabled(false);
                    linearDate.setEnabled(false);
                    ivRight3.setVisibility(View.GONE);
                    ivRight5.setVisibility(View.GONE);
                    fillBirthAndSexFromIdCard();//如果是身份证那么就根据身份证号码算出性别和出生日期;
                } else {
                    linearSex.setEnabled(true);
                    linearDate.setEnabled(true);
                    ivRight3.setVisibility(View.VISIBLE);
                    ivRight5.setVisibility(View.VISIBLE);
                }
            } else {
                etPrint3.setText(name);
            }
        }
        if (idCardTypePopup != null) {
            idCardTypePopup.dismiss();
        }
        if (sexPopup != null) {
            sexPopup.dismiss();
        }
    }

    private void fillBirthAndSexFromIdCard() {
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(etPrint2.getText().toString())) {
            // The helper returns a map whose "sex" and "birthday" entries go straight into the sex
            // and birth-date views; an empty number skips the call and leaves both fields as they
            // are.
            Map<String, String> map = UIUtils.getBirAgeSex(etPrint2.getText().toString());
            etPrint3.setText(map.get("sex"));
            etPrint5.setText(map.get("birthday"));
        }
    }

    @Override
    public String getCustomerName() {
        // Returns the text of etPrint7, the view that showCustomer fills from the response's
        // email.
        return etPrint7.getText().toString();
    }

    @Override
    public String getCustomerPhone() {
        // Returns the current certificate type code, not the text of any view.
        return certificateType;
    }

    @Override
    public String getCustomerIdCard() {
        // Returns the birth-date text shown in etPrint5.
        return etPrint5.getText().toString();
    }

    @Override
    public String getCustomerEmail() {
        // Maps the displayed sex label to its value through IdCardType.
        return IdCardType.getSexByValue(etPrint3.getText().toString());
    }

    @Override
    public String getCustomerRemark() {
        // Returns the certificate number typed in etPrint2.
        return etPrint2.getText().toString();
    }

    @Override
    public String getCustomerCode() {
        // Only this getter trims its text; the others return it exactly as typed.
        return etPrint.getText().toString().trim();
    }

    @Override
    public String getHeight() {
        return etPrint9.getText().toString();
    }

    @Override
    public String getCustomerCity() {
        // Returns the text of etPrint10, which showCustomer fills with the weight.
        return etPrint10.getText().toString();
    }

    @Override
    public String getCustomerAddress() {
        // Returns the text of etPrint8, which showCustomer fills with the annual earnings.
        return etPrint8.getText().toString();
    }

    /**
     * 显示信息
     *
     * @param message
     */
    @Override
    public void showMessage(String message) {
        // A null message throws here instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);

    }

    /**
     * 跳转Activity
     *
     * @param intent
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showCustomer(CustomerResponseDto customerResponseDto) {
        // Keeping the response enables the delete action and the policy link, and makes
        // getSelectedIndex return its id.
        customer = customerResponseDto;
        tv_shop_count.setVisibility(View.VISIBLE);
        // A null, zero or negative policy count shows "0份"; a count of 3 shows "3份".
        if (com.jess.arms.utils.ArmsUtils.isNull(customerResponseDto.policyCount) || customerResponseDto.policyCount <= 0) {
            tv_shop_count.setText("0份");
        } else {
            tv_shop_count.setText(customerResponseDto.policyCount + "份");
        }
        // The name from the response goes into the customer-code field, which getCustomerCode
        // reads back.
        this.etPrint.setText(customerResponseDto.name);//客户代码文本;
        this.etPrint1.setText(customerResponseDto.certificateTypeName);// 证件类型
        this.certificateType = customerResponseDto.certificateType;
        this.etPrint2.setText(customerResponseDto.certificateNumber);//证件号码;
        this.etPrint3.setText(customerResponseDto.sexName);// 性别
        this.etPrint5.setText(customerResponseDto.birthday);//出生日期
        // Optional fields are set only when present, so in those cases the view keeps its layout
        // default instead of showing empty text or "null".
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(customerResponseDto.email)) {
            this.etPrint7.setText(customerResponseDto.email);//邮箱
        }
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(customerResponseDto.annualEarnings)) {
            this.etPrint8.setText(customerResponseDto.annualEarnings);//年收入
        }
        if (!com.jess.arms.utils.ArmsUtils.isNull(customerResponseDto.height)) {
            this.etPrint9.setText(customerResponseDto.height + "");//身高
        }
        if (!com.jess.arms.utils.ArmsUtils.isNull(customerResponseDto.weight)) {
            this.etPrint10.setText(customerResponseDto.weight + "");//体重
        }
        // Loaded phone numbers are appended as type 1 rows; unlike addresses, no blank phone row
        // is added when the record has none.
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(customerResponseDto.mobileList)) {
            for (int i = 0; i < customerResponseDto.mobileList.size(); i++) {
                CustomerInfo customer = new CustomerInfo();
                customer.mobile = customerResponseDto.mobileList.get(i).mobile;
                customer.layoutType = 1;
                mobileList.add(customer);
            }
        }

        if (!com.jess.arms.utils.ArmsUtils.isEmpty(customerResponseDto.addressList)) {
            for (int i = 0; i < customerResponseDto.addressList.size(); i++) {
                CustomerInfo customer = new CustomerInfo();
                // Province, city and area names are joined with no separator, and missing parts
                // are dropped; showCityPicker instead joins them with spaces.
                customer.mobile = (com.jess.arms.utils.ArmsUtils.isEmpty(customerResponseDto.addressList.get(i).provinceName) ? "" : customerResponseDto.addressList.get(i).provinceName)
                        + (com.jess.arms.utils.ArmsUtils.isEmpty(customerResponseDto.addressList.get(i).cityName) ? "" : customerResponseDto.addressList.get(i).cityName)
                        + (com.jess.arms.utils.ArmsUtils.isEmpty(customerResponseDto.addressList.get(i).areaName) ? "" : customerResponseDto.addressList.get(i).areaName);
                customer.provinceCode = customerResponseDto.addressList.get(i).provinceCode;
                customer.cityCode = customerResponseDto.addressList.get(i).cityCode;
                customer.areaCode = customerResponseDto.addressList.get(i).areaCode;
                customer.layoutType = 2;
                customer.detailAddress = customerResponseDto.addressList.get(i).address;
                addressList.add(customer);
            }
        } else {
            addEmptyAddress();
        }
        // Once a record is shown, its code, certificate type and number are locked and the type
        // arrow is hidden, so these fields cannot change in edit mode.
        etPrint.setEnabled(false);
        etPrint2.setEnabled(false);
        etPrint1.setEnabled(false);
        liearIdcardType.setEnabled(false);
        ivRight1.setVisibility(View.GONE);
        // One full refresh after both loops rebinds all rows, including any blank address row
        // added above.
        mobileAdapter.notifyDataSetChanged();
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        // Closes this screen when the presenter asks for it.
        finish();
    }

}
