/*
 * Describes a keyed entry with a String value, child RenewalInfo entries in valueList, related
 * term and insurance lists, and an isExpanable flag that defaults to false.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;
import java.util.List;

public class RenewalInfo implements Serializable {

    public String key;

    public boolean isExpanable;

    public String values;

    public List<RenewalInfo> valueList;

    public List<RenewalInfoResponse.TermListResponse> termList;
    public List<RenewalInfoResponse.InsDtoListResponse> insDtoList;

}
