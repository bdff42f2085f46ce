/*
 * Serializable bean for one service booking, holding ids, three service type levels with their
 * names, customer details, order numbers, timestamps and a list of SubscribeTrackResponse entries.
 * Every getter returns the stored value and every setter stores its argument, with no checks,
 * defaults or conversion, so values such as serverStatus or serverType outside their listed codes
 * are kept as given.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.office;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 查询预约
 */

public class SubScribeResponse implements Serializable {

    /**
     * All int ids and type codes default to 0 when never set, so a missing serverStatus reads as
     * 0, the same as its first listed code.
     */
    private int id;
    private int accountId;
    private int status;
    private int serverId;
    private int oneServerType;
    private int twoServerType;
    private int threeServerType;
    private String oneServerName;
    private String twoServerName;
    private String orderId;
    private String orderNo;
    private String serverName;
    private String serverUrl;
    private String threeServerName;
    private String serverRemake;
    private String customerName;
    private String serverContext;
    private String customerMobile;
    /**
     * These are primitive long timestamps, unlike the boxed Long in LicensedInfo, so they cannot
     * be null and read 0 when absent.
     */
    private long createTime;
    private long updateTime;

    private int serverStatus;//处理类型：0经纪人处理 1平台处理 2拨打电话
    private int serverType;//服务类型  0 特定类型  1不特定类型

    /**
     * Reference fields, this list included, stay null until set; the list is reached only through
     * gettHomeLocus and settHomeLocus, whose names do not match the field name.
     */
    private List<SubscribeTrackResponse> homeLocusResponse;


    /**
     * Accessors are grouped as all getters and then all setters, each group in alphabetical order
     * rather than field order.
     */
    public int getAccountId() {
        return accountId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getId() {
        return id;
    }

    public String getOneServerName() {
        return oneServerName;
    }

    public int getOneServerType() {
        return oneServerType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getServerContext() {
        return serverContext;
    }

    public int getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getServerRemake() {
        return serverRemake;
    }

    /**
     * Returns the raw int code; no mapping to a name happens here.
     */
    public int getServerStatus() {
        return serverStatus;
    }

    public int getServerType() {
        return serverType;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getThreeServerName() {
        return threeServerName;
    }

    public int getThreeServerType() {
        return threeServerType;
    }

    public String getTwoServerName() {
        return twoServerName;
    }

    public int getTwoServerType() {
        return twoServerType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Returns the list reference itself, so changes the caller makes to it show up in this object.
     */
    public List<SubscribeTrackResponse> gettHomeLocus() {
        return homeLocusResponse;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    /**
     * Takes a primitive long, so a caller holding a nullable Long must unbox it first, which
     * throws NullPointerException on null.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOneServerName(String oneServerName) {
        this.oneServerName = oneServerName;
    }

    public void setOneServerType(int oneServerType) {
        this.oneServerType = oneServerType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setServerContext(String serverContext) {
        this.serverContext = serverContext;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setServerRemake(String serverRemake) {
        this.serverRemake = serverRemake;
    }

    public void setServerStatus(int serverStatus) {
        this.serverStatus = serverStatus;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThreeServerName(String threeServerName) {
        this.threeServerName = threeServerName;
    }

    public void setThreeServerType(int threeServerType) {
        this.threeServerType = threeServerType;
    }

    public void setTwoServerName(String twoServerName) {
        this.twoServerName = twoServerName;
    }

    public void setTwoServerType(int twoServerType) {
        this.twoServerType = twoServerType;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Stores the given list reference, or null, without copying it.
     */
    public void settHomeLocus(List<SubscribeTrackResponse> homeLocusResponse) {
        this.homeLocusResponse = homeLocusResponse;
    }
}
