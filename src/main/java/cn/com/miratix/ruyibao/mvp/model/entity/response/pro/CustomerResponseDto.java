/*
 * Customer record with identity, certificate, body measurements, income, contact lists, a policy
 * list and summary fields, plus isCheck and isShowCheck flags kept alongside the data.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerResponseDto implements Serializable {
    /**
     * height, weight and policyCount are boxed Integers and can be null, unlike the int fields,
     * which default to 0.
     */
    public Integer height;
    public int id;
    public String name;
    /**
     * Declared as ArrayList rather than List, so only ArrayList instances can be assigned to it.
     */
    public ArrayList<PolicyResponse> policyList;//保单列表
    public int birthdayUp;//生日
    public Integer policyCount;//保单数

    public List<AddressInfo> addressList;
    public List<CustomerInfo> mobileList;
    public String certificateNumber;
    public int sex;
    public String birthday;
    public int age;
    public Integer weight;
    public String annualEarnings;
    public String certificateType;
    public String certificateTypeName;
    public String email;

    public int isOpenPolicyManager;
    public int isMaintainPolicyManager;

    public String totalCount;
    public String totalPremium;
    public String namePinYin;
    public boolean isCheck;
    public boolean isShowCheck;
    public String sexName;
    public String accountId;
}
