/*
 * Holds one renewal-order reply: a status code and message, the order payload, and a list of
 * supplier insurance entries. The fields are declared between the accessors, but each getter
 * simply returns its field and each setter stores its argument as given.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.InsuranceInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.order.RenewalReminderOrderResponse;

import java.io.Serializable;
import java.util.List;

public class BaseRenewalOrderResponse implements Serializable {

    private String code;
    private RenewalReminderOrderResponse data;

    public String getCode() {
        return code;
    }

    public RenewalReminderOrderResponse getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds or removes entries changes
     * this object's data; it is null until setSupplierList runs.
     */
    public List<InsuranceInfo> getSupplierList() {
        return supplierList;
    }

    private String message;

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(RenewalReminderOrderResponse data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSupplierList(List<InsuranceInfo> supplierList) {
        this.supplierList = supplierList;
    }

    private List<InsuranceInfo> supplierList;


}
