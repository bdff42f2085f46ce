/*
 * Carries the parameters of a request: menu codes, a supplier code, paging values, an access
 * token, an age range and an account id, each set through its own setter and read back unchanged.
 * All numeric fields are boxed Integers and the rest are Strings, so any field left unset reads as
 * null rather than 0; the class adds no checks or defaults.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

import java.io.Serializable;

public class BaseRequest implements Serializable {
    /**
     *
     * oneLevMenuCode : 1
     * supCode : 126
     * twoLevMenuCode : 0
     */

    private Integer oneLevMenuCode;
    private String supCode;
    private Integer twoLevMenuCode;
    /**
     * pageNo and pageSize are not checked here: zero, negative or null values are stored as given.
     */
    private Integer pageNo;
    private Integer pageSize;
    private String accessToken;
    /**
     * minAge and maxAge are kept as Strings, so nothing here parses them or checks that minAge is
     * not above maxAge.
     */
    private String minAge;
    private String maxAge;
    private String accountId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getMaxAge() {
        return maxAge;
    }

    public String getMinAge() {
        return minAge;
    }

    public Integer getOneLevMenuCode() {
        return oneLevMenuCode;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getSupCode() {
        return supCode;
    }

    public Integer getTwoLevMenuCode() {
        return twoLevMenuCode;
    }


    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setMaxAge(String maxAge) {
        this.maxAge = maxAge;
    }

    public void setMinAge(String minAge) {
        this.minAge = minAge;
    }

    public void setOneLevMenuCode(Integer oneLevMenuCode) {
        this.oneLevMenuCode = oneLevMenuCode;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public void setTwoLevMenuCode(Integer twoLevMenuCode) {
        this.twoLevMenuCode = twoLevMenuCode;
    }
}
