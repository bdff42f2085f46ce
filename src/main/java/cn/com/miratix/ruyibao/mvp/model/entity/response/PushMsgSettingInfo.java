/*
 * Holds one account's push notification settings: system and team notify status codes, an id, the
 * owning account, and create and update times.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

public class PushMsgSettingInfo implements Serializable {


    /**
     * accountId : 3
     * createTime : 1515632322486
     * id : 1
     * systemNotifyStatus : 1
     * teamNotifyStatus : 1
     * updateTime : 1515715382611
     */

    private Integer accountId; //业务员ID
    /**
     * accountId, createTime and updateTime are boxed and may be null, so unboxing them into int or
     * long throws NullPointerException; id and the two status fields are primitives that read 0
     * when missing.
     */
    private Long createTime; //创建时间
    private int id;
    /**
     * The status fields are ints rather than booleans, so the meaning of each value comes from the
     * code that reads them.
     */
    private int systemNotifyStatus; // 系统通知
    private int teamNotifyStatus;   //团队通知
    private Long updateTime;        //更新时间

    public Integer getAccountId() {
        return accountId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getSystemNotifyStatus() {
        return systemNotifyStatus;
    }

    public int getTeamNotifyStatus() {
        return teamNotifyStatus;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSystemNotifyStatus(int systemNotifyStatus) {
        this.systemNotifyStatus = systemNotifyStatus;
    }

    public void setTeamNotifyStatus(int teamNotifyStatus) {
        this.teamNotifyStatus = teamNotifyStatus;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
