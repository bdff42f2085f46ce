/*
 * Plain address: a detail text plus area, city and province codes, all public strings.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;

public class Address implements Serializable {
    public String address;
    public String areaCode;
    public String cityCode;
    public String provinceCode;
}
