/*
 * Customer address that pairs each area, city and province code with its name, plus the customer
 * id and detail text.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;

public class AddressInfo implements Serializable {
    public String address;
    public String areaCode;
    public String areaName;
    public String cityCode;
    public String cityName;
    public int customerId;
    public String provinceCode;
    public String provinceName;
}
