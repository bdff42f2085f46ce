/*
 * Policy summary entry; id and policy_source are boxed Integers that may be null, and the other
 * fields are strings.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;

public class PolicyResponse implements Serializable {
    public String supplierLogo;
    public String productName;
    public String policyCode;
    public String startDate;
    public Integer id;
    public String insuredDate;//投保日期
    public String totalPremium;//'总保费'
    public Integer policy_source;

}
