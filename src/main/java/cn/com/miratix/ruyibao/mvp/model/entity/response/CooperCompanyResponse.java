/*
 * Describes one partner company through public fields that callers read and write directly,
 * including its branch list and an isExpanded flag held as plain mutable state on the object.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import cn.com.miratix.ruyibao.mvp.model.entity.response.channel.BranchResponse;

import java.io.Serializable;
import java.util.List;

public class CooperCompanyResponse implements Serializable {

    public String corporateName;
    public String logoUrl;
    public String pdfUrl;
    public String pageNo;
    public String pageSize;
    public String customerCall;
    public String website;
    public int id;
    public List<BranchResponse> tPartnerOrgs;
    public boolean isExpanded ;
}
