/*
 * Bare holder of six public String fields, all null until set; productId is a String here but an
 * int in ProductInfo.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;

public class RenewalCheckPayOrderResponse implements Serializable {

    public String policyCode;
    public String orderNumber;
    public String supplierRiskCode;
    public String prem;
    public String saleOrderId;
    public String productId;
}
