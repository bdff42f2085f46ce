/*
 * Product detail response that combines a ProductInfo, template name lists, clause files as
 * PdfResponse entries, agent contact details and flag fields.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;
import java.util.List;

public class ProResponseDto implements Serializable {
    // "isAdd": 0,
    // "collStatus": 0,
    // "jumpUrl": "",
    // "notice": "通知",
    // "isSale": 1,
    // "internetFlag": 0,
    // "isStopBuy": 0,
    //"clause"：条款
    // collId
    public String notice;

    public List<String> proHeaderTemplets;
    public List<String> featurePageTemplets;
    public ProductInfo productDetail;
    public List<PdfResponse> clause;
    public String agentName;
    public String agentMobile;
    /**
     * The flags are boxed Integers, so an absent value stays null instead of 0; compare them with
     * equals, or unbox only after a null check.
     */
    public Integer isAdd;
    public Integer collStatus;
    public String jumpUrl;
    public Integer isSale;
    public Integer internetFlag;
    public Integer isStopBuy;
    public Integer collId;
    public String tips;
    public String instructions;

}
