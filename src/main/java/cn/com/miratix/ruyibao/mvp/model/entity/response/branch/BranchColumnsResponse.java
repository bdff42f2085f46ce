/*
 * Carries one column article with plain getters and setters that neither check nor convert
 * anything. It holds an id, title, description, body text, title picture URL, read count and
 * status fields, and is tied to a parent level through onelevId.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.branch;

import java.io.Serializable;

public class BranchColumnsResponse implements Serializable {

    private String busiOrgCode;
    private String describtion;
    /**
     * An int rather than a boolean, so whatever number arrives is stored as is, and callers decide
     * which values count as read.
     */
    private int hadRead;
    private int id;
    private String mainBody;
    /**
     * Spelled onelevId here, while FootTrackResponse names its level id oneLevId; the accessor
     * names follow each spelling.
     */
    private int onelevId;
    private int readCount;
    private int status;
    /**
     * Kept as text; this class does no parsing of the time.
     */
    private String statusTime;
    private String title;
    private String titlePictureUrl;

    public String getBusiOrgCode() {
        return busiOrgCode;
    }

    public String getDescribtion() {
        return describtion;
    }

    public int getHadRead() {
        return hadRead;
    }

    public int getId() {
        return id;
    }

    /**
     * mainBody is a String here, whereas FootTrackResponse types its mainBody as Object.
     */
    public String getMainBody() {
        return mainBody;
    }

    public int getOnelevId() {
        return onelevId;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusTime() {
        return statusTime;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlePictureUrl() {
        return titlePictureUrl;
    }

    public void setBusiOrgCode(String busiOrgCode) {
        this.busiOrgCode = busiOrgCode;
    }

    public void setDescribtion(String describtion) {
        this.describtion = describtion;
    }

    public void setHadRead(int hadRead) {
        this.hadRead = hadRead;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMainBody(String mainBody) {
        this.mainBody = mainBody;
    }

    public void setOnelevId(int onelevId) {
        this.onelevId = onelevId;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlePictureUrl(String titlePictureUrl) {
        this.titlePictureUrl = titlePictureUrl;
    }
}
