/*
 * Customer contact row with address codes, a detail address, a mobile number and a layoutType.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;

public class CustomerInfo implements Serializable {
    public int customerId;
    public String areaCode;
    public String cityCode;
    public String provinceCode;
    public String detailAddress;
    public String mobile;
    public int layoutType;

    /**
     * Sets only layoutType; every other field keeps its default of null or 0.
     */
    public  CustomerInfo(int layoutType){
        this.layoutType=layoutType;
    }
    public CustomerInfo(){}
}
