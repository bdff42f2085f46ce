/*
 * View contract for a customer edit form: the getters read the current inputs as strings, plus
 * lists of phone entries and addresses, while the setters and show calls push loaded data, address
 * choices and a city picker back into the screen.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.Address;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.Mobiles;

import com.jess.arms.mvp.IView;
import com.lljjcoder.bean.CustomCityData;

import java.util.List;

public interface CustomerEditView extends IView {
    Activity getActivity();

    void setAddressInfo(String province, String city, int cityStatus);

    List<Mobiles> getMobiles();//获取电话列表

    List<Address> getAddresses();

    String getCustomerCode();

    String getCustomerName();

    String getCustomerPhone();

    String getCustomerEmail();

    String getCustomerRemark();

    String getCustomerIdCard();

    String getCustomerAddress();

    String getHeight();

    String getCustomerCity();

    void showCityPicker(CustomCityData province, CustomCityData city, CustomCityData district, int pointer);//显示选择器

    int getSelectedIndex();

    /**
     * Fills the form from a fetched CustomerResponseDto.
     */
    void showCustomer(CustomerResponseDto response);

}
