/*
 * Carries one question-and-answer item as a serializable bean of plain fields: its text, media
 * links, first- and second-level grouping ids and names, and read counters. Besides data supplied
 * from outside, it holds isCheck, a selection flag set through setCheck, which travels with the
 * object if it is serialized. Every accessor reads or writes one field directly, with no
 * validation.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.question;

import java.io.Serializable;

/*
* 问答子集类
*
*
*/
public class QuestionInfo implements Serializable {
    /**
     * describtion : string
     * fileType : 0
     * titlePictureUrl : string
     * order : 0
     * familyOfficeFlag : 0
     * mainBody : string
     * id : 0
     * oneLevId : 0
     * postDate : string
     * readCount : 0
     * title : string
     * titlePictureUrl : string
     * twoLevId : 0
     * twoLevRank : 0
     * videoUrl : string
     */

    private String describtion;
    /**
     * Numeric fields such as fileType, order and the level ids are stored as given; zero is both
     * the unset default and a possible real value, so this class cannot tell the two apart.
     */
    private int fileType;
    private String titlePictureUrl;
    /**
     * sharePictureUrl and favoriteStatus do not appear in the sample key listing above, yet they
     * are stored and exposed like the rest.
     */
    private String sharePictureUrl;
    private int order;
    private int favoriteStatus;
    private int familyOfficeFlag;
    private String mainBody;
    private int id;
    private int oneLevId;
    private String postDate;
    private int readCount;
    private String title;
    private int twoLevId;
    private int twoLevRank;
    private String videoUrl;
    private String firstTitle;
    private String oneLevName;
    private String twoLevName;
    /**
     * The accessors drop the field's is prefix: isCheck() reads it and setCheck(boolean) writes
     * it.
     */
    private boolean isCheck;//是否选中

    //学习圈用
    private int playRecord;
    private boolean isPlayRecord;
    /**
     * These counters are plain ints with no link to each other; nothing here derives an unread
     * count from a read count or checks either against readCount.
     */
    private int hasRead;
    private int playingNoReadNum;
    private int playingHadRead;
    private int schoolHadRead;
    private int schoolNoReadNum;


    public String getDescribtion() {
        return describtion;
    }

    public int getFileType() {
        return fileType;
    }

    public String getTitlePictureUrl() {
        return titlePictureUrl;
    }

    public String getSharePictureUrl() {
        return sharePictureUrl;
    }

    public int getOrder() {
        return order;
    }

    public int getFamilyOfficeFlag() {
        return familyOfficeFlag;
    }

    /**
     * Despite the is prefix, this returns an int, so callers compare it to a number rather than
     * test it as a boolean.
     */
    public int isFavoriteStatus() {
        return favoriteStatus;
    }

    public String getMainBody() {
        return mainBody;
    }

    public int getId() {
        return id;
    }

    public int getOneLevId() {
        return oneLevId;
    }

    public String getPostDate() {
        return postDate;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getTitle() {
        return title;
    }

    public int getTwoLevId() {
        return twoLevId;
    }

    public int getTwoLevRank() {
        return twoLevRank;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public String getOneLevName() {
        return oneLevName;
    }

    public int getPlayRecord() {
        return playRecord;
    }

    public boolean isPlayRecord() {
        return isPlayRecord;
    }

    public int getHasRead() {
        return hasRead;
    }

    public int getPlayingNoReadNum() {
        return playingNoReadNum;
    }

    public int getPlayingHadRead() {
        return playingHadRead;
    }

    public int getSchoolHadRead() {
        return schoolHadRead;
    }

    public int getSchoolNoReadNum() {
        return schoolNoReadNum;
    }

    public void setDescribtion(String describtion) {
        this.describtion = describtion;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setTitlePictureUrl(String titlePictureUrl) {
        this.titlePictureUrl = titlePictureUrl;
    }

    public void setSharePictureUrl(String sharePictureUrl) {
        this.sharePictureUrl = sharePictureUrl;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setFamilyOfficeFlag(int familyOfficeFlag) {
        this.familyOfficeFlag = familyOfficeFlag;
    }

    public void setFavoriteStatus(int favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }

    public void setMainBody(String mainBody) {
        this.mainBody = mainBody;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOneLevId(int oneLevId) {
        this.oneLevId = oneLevId;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTwoLevId(int twoLevId) {
        this.twoLevId = twoLevId;
    }

    public void setTwoLevRank(int twoLevRank) {
        this.twoLevRank = twoLevRank;
    }


    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public void setOneLevName(String oneLevName) {
        this.oneLevName = oneLevName;
    }


    public void setPlayRecord(int playRecord) {
        this.playRecord = playRecord;
    }

    /**
     * Writes isPlayRecord, not playRecord; read it back with isPlayRecord(), while getPlayRecord()
     * returns the int field.
     */
    public void setPlayRecord(boolean playRecord) {
        isPlayRecord = playRecord;
    }

    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }

    public void setPlayingNoReadNum(int playingNoReadNum) {
        this.playingNoReadNum = playingNoReadNum;
    }

    public void setPlayingHadRead(int playingHadRead) {
        this.playingHadRead = playingHadRead;
    }

    public void setSchoolHadRead(int schoolHadRead) {
        this.schoolHadRead = schoolHadRead;
    }

    public void setSchoolNoReadNum(int schoolNoReadNum) {
        this.schoolNoReadNum = schoolNoReadNum;
    }

    public String getTwoLevName() {
        return twoLevName;
    }

    public void setTwoLevName(String twoLevName) {
        this.twoLevName = twoLevName;
    }

    @Override
    public String toString() {
        // The string lists only some fields; favoriteStatus, twoLevName, playRecord, hasRead and
        // the other counters are left out, so two items can print alike yet differ.
        return "QuestionInfo{" +
                "describtion='" + describtion + '\'' +
                ", fileType=" + fileType +
                ", titlePictureUrl=" + titlePictureUrl +
                ", sharePictureUrl=" + sharePictureUrl +
                ", order=" + order +
                ", familyOfficeFlag=" + familyOfficeFlag +
                ", mainBody=" + mainBody +
                ", id=" + id +
                ", oneLevId=" + oneLevId +
                ", postDate='" + postDate + '\'' +
                ", readCount=" + readCount +
                ", title='" + title + '\'' +
                ", titlePictureUrl='" + titlePictureUrl + '\'' +
                ", twoLevId=" + twoLevId +
                ", twoLevRank=" + twoLevRank +
                ", videoUrl='" + videoUrl + '\'' +
                ", firstTitle='" + firstTitle + '\'' +
                ", oneLevName='" + oneLevName + '\'' +
                ", isCheck=" + isCheck +
                '}';
    }
}
