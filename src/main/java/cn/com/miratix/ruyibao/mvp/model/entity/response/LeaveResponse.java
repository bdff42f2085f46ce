/*
 * Holds one leave review record: ids for the record and the account, a current value, the review
 * status, comment, reviewer and date, and creation and update times. Each field has a plain getter
 * and setter; the accountId pair sits in the middle of the field list but behaves like the rest.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

public class LeaveResponse implements Serializable {


    /**
     * accountId : 2
     * createTime : 1559544195000
     * current : 20
     * id : 57
     * reviewComment : 确认离职
     * reviewDate : 撒打算
     * reviewStatus : 0
     * updateTime : 1559544195000
     */

    private Long createTime;
    private int current;
    private int id;
    private int accountId;
    private String reviewComment;
    private String reviewDate;

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    /**
     * reviewStatus is a primitive int, so a record without it reads 0, the value the sample shows.
     */
    private int reviewStatus;
    private String reviewer;
    private Long updateTime;

    /**
     * createTime and updateTime are boxed Longs, so either can be null when absent, and unboxing
     * it into a long then throws a NullPointerException.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public int getCurrent() {
        return current;
    }

    public int getId() {
        return id;
    }

    public String getReviewComment() {
        return reviewComment;
    }

    /**
     * reviewDate is a String, not a time value, so it holds whatever text arrives and cannot be
     * ordered against createTime or updateTime.
     */
    public String getReviewDate() {
        return reviewDate;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public String getReviewer() {
        return reviewer;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
