/*
 * Public-field record shaped like DingDouDetailResponse plus programName, but businessId, follow
 * and isLife are ints and points is a long. For these primitive fields, an unset value and 0
 * cannot be told apart.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou;

import java.io.Serializable;

public class PlanPointsResponse implements Serializable {

    public int businessId;
    public String type;
    public String createTime;
    public String source;
    public long points;
    public String sourceStr;
    public String supplierName;
    public String supplierIcon;
    public String programName;
    public String policyNo;
    public String applicantDate;
    public String effectiveDate;
    public int follow;
    public int isLife;
}
