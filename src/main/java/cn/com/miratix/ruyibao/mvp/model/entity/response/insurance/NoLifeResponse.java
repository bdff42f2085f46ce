/*
 * Public-field record of one non-life order in which every value, amounts and dates included, is a
 * String. Any sum or date comparison must parse the text first and handle null.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.insurance;

import java.io.Serializable;

public class NoLifeResponse implements Serializable {

    public String programName;
    public String orderNumber;
    public String supName;
    public String insName;
    public String appName;
    public String startDate;
    public String totalPremuim;
    public String market;
    public String longPicUrl;
    public String riskName;
    public String policyNo;
    public String programType;
    public String createTime;
    public String serviceFeeAF;
    public String serviceFeeBF;
    public String giveTime;
    public String activeBusiAF;
    public String activeBusiBF;
    public String serviceFee;
}
