/*
 * Holds one row of a life-insurance display list: a label, an expanded flag, and the commission
 * items, sub-partner packs and ManagerData entries it shows, reusing nested types of
 * LifeInsuranceDetailResponse.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.insurance;

import cn.com.miratix.ruyibao.mvp.model.entity.ManagerData;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CustomLifeInsuranceInfo implements Serializable {


    /**
     * 项目字符串对应左边的名字
     */
    public String name;

    /**
     * Declared as Object, so readers must cast to whatever type was stored; a wrong cast fails
     * with ClassCastException at read time.
     */
    public Object itemValues;

    public List<LifeInsuranceDetailResponse.BeforeTaxCommissionResponse> values;

    /**
     * 列表中该项目是否展开
     */
    public boolean isExpanded;

    public List<LifeInsuranceDetailResponse.SubPartnerPacks> subPartnerPacks;

    public Map<String, List<LifeInsuranceDetailResponse.SubPartnerPacks>> subPartnerPacksRank;

    public List<ManagerData> rankList;
}
