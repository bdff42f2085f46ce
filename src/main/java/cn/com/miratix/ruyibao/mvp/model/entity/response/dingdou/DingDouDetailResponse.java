/*
 * Public-field record of one DingDou detail entry. Here businessId, follow and isLife are Strings
 * and points is an int, while PlanPointsResponse uses int and long for the same names, so copying
 * between the two needs conversion.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou;

import java.io.Serializable;

public class DingDouDetailResponse implements Serializable {

    public String businessId;
    public String type;
    public String createTime;
    public String source;
    public int points;
    public String sourceStr;
    public String supplierName;
    public String supplierIcon;
    public String policyNo;
    public String applicantDate;
    public String effectiveDate;
    public String follow;
    public String isLife;
}
