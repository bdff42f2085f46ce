/*
 * Holds one pushed picture message: image and thumbnail addresses, sender and recipient ids,
 * message text and times, paging values and a push type. Every value is stored exactly as its
 * setter receives it, with times and ids kept as Strings, and toString writes all fifteen fields
 * into a single line.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

public class PictureResponse implements Serializable {
    /**
     * Primitive ints here default to 0, so an id, marketId or msgType of 0 is also what a
     * never-set value looks like.
     */
    private int id;                     //协议Id
    private String url;                 //图片地址
    private String thumbnailUrl;        //缩略图地址
    private String fileName;

    private String accountId;           //发送人ID
    /**
     * accountIds is a single String rather than a collection, so any splitting into separate ids
     * happens outside this class.
     */
    private String accountIds;          //推送人ID
    private int marketId;
    private int msgType;                // 消息类型

    private String context;             //消息头
    /**
     * endTime, createTime and effective are kept as raw Strings; nothing here parses them, so
     * comparing or sorting them needs the caller to convert them with a matching format.
     */
    private String endTime;             //结束时间
    private String createTime;          //发送时间
    private String effective;           //有效期

    /**
     * pageSize and pageNo sit on the same object as the message data, so one instance can carry
     * both paging values and a message; both start at 0.
     */
    private int pageSize;               //每页记录数
    private int pageNo;                 //查询第几页
    /**
     * When never set, type reads 0, the first push case listed here.
     */
    private int type;                   //类型 0 = 全即时推送，1 = 即时推送，2 = 未完成面试推送


    public String getAccountId() {
        return accountId;
    }

    public String getAccountIds() {
        return accountIds;
    }

    public String getContext() {
        return context;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEffective() {
        return effective;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFileName() {
        return fileName;
    }

    public int getId() {
        return id;
    }

    public int getMarketId() {
        return marketId;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountIds(String accountIds) {
        this.accountIds = accountIds;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEffective(String effective) {
        this.effective = effective;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMarketId(int marketId) {
        this.marketId = marketId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not, so a null String prints
        // as 'null' while an unset number prints as 0.
        return "PictureResponse{" +
                "id=" + id +
                ", url='" + url + '\'' +
                ", thumbnailUrl='" + thumbnailUrl + '\'' +
                ", fileName='" + fileName + '\'' +
                ", accountId='" + accountId + '\'' +
                ", accountIds='" + accountIds + '\'' +
                ", marketId=" + marketId +
                ", msgType=" + msgType +
                ", context='" + context + '\'' +
                ", endTime='" + endTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", effective='" + effective + '\'' +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                ", type=" + type +
                '}';
    }
}
