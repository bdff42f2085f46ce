/*
 * Serves as both a paged list and its items: the paging counters describe a page, content holds
 * further RenewalResponse objects, and the string fields describe one entry; nothing computes or
 * checks any of them.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;
import java.util.List;

public class RenewalResponse implements Serializable {

    public int currentPage;//当前页
    public int pageSize; //每页显示数
    public int recordTotal;//总共记录数
    public int pageTotal; //总页数
    public int firstPage;//首页
    public int previousPage;//上一页
    public int lastPage;//尾页
    public int nextPage;//下一页
    public List<RenewalResponse> content;
    public String name;
    public String days;
    public String endDate;
    public String proShortName;
    public String renEndDate;
    public String totalPremium;
    public String saleOrderId;

}
