/*
 * Mutable request body: the caller sets the account, the search text and the page through setters,
 * and the getters read them back for sending.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

import java.io.Serializable;

/**
 * Body of the product search calls. Fields left unset stay null and are not sent.
 */
public class BaseSearchRequest implements Serializable {
    private String accountId; //用户id
    private String content; //搜索的内容
    /**
     * Integer rather than int, so a caller can leave paging unset; an int field would always hold
     * a value, 0 by default.
     */
    private Integer pageNo;
    private Integer pageSize;

    public String getAccountId() {
        return accountId;
    }

    public String getContent() {
        return content;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
