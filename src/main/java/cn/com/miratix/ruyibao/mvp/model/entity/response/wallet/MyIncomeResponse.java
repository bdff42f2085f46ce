/*
 * Holds income totals as public double fields and a list of IncomeDetailBean rows, with no
 * accessors or logic.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.wallet;

import java.io.Serializable;
import java.util.List;

public class MyIncomeResponse implements Serializable {

    public double allService;//服务费
    public double allCommission;//佣金
    public double allTotal;//总计
    public double allPromotion;//直推佣金
    public List<IncomeDetailBean> cumulativeIncomeReport;


}
