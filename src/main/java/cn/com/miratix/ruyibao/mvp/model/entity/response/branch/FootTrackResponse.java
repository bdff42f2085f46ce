/*
 * Describes one record entry: its id, footType and fileType, the article's text, links and
 * pictures, and the first- and second-level ids and names it falls under. Every accessor plainly
 * reads or writes its field. mainBody and mainBodyUrl are typed Object while the rest are Strings
 * or ints. Those two therefore need a runtime type check before they are used as text.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.branch;

import java.io.Serializable;

public class FootTrackResponse implements Serializable {

    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 文章描述
     */
    private String describtion;
    /**
     * An int flag stored as received; no meaning is assigned to its values here.
     */
    private int familyOfficeFlag;
    /**
     * 是否收藏
     */
    private String favoriteStatus;
    /**
     * 收藏类型
     */
    private String favoritesType;
    /**
     * fileType and footType are ints with no checks, so whatever code the caller sets is kept.
     */
    private int fileType;
    private int footType;
    /**
     * Defaults to 0 until set, so 0 cannot be told apart from an id that was never set.
     */
    private int id;
    /**
     * 文章
     */
    private Object mainBody;
    /**
     * mainBodyUrl（外链）
     */
    private Object mainBodyUrl;
    /**
     * 一级id
     */
    private int oneLevId;
    /**
     * 一级名称
     */
    private String oneLevName;
    /**
     * 发布时间
     */
    private String postDate;
    /**
     * 阅读量
     */
    private int readCount;
    /**
     * 分享出去的入口图片url
     */
    private String sharePictureUrl;
    /**
     * 标题
     */
    private String title;
    /**
     * 图片
     */
    private String titlePictureUrl;
    /**
     * 二级ID
     */
    private int twoLevId;
    /**
     * 二级名称
     */
    private String twoLevName;
    /**
     * 视频链接
     */
    private String videoUrl;

    public String getCreateTime() {
        return createTime;
    }

    public String getDescribtion() {
        return describtion;
    }

    public int getFamilyOfficeFlag() {
        return familyOfficeFlag;
    }

    /**
     * A String rather than a boolean, so compare its value with equals, not ==.
     */
    public String getFavoriteStatus() {
        return favoriteStatus;
    }

    public String getFavoritesType() {
        return favoritesType;
    }

    public int getFileType() {
        return fileType;
    }

    public int getFootType() {
        return footType;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored object as is, possibly null. Casting it to String throws
     * ClassCastException if some other type was stored.
     */
    public Object getMainBody() {
        return mainBody;
    }

    /**
     * Same as getMainBody: an Object that may be null or of any type.
     */
    public Object getMainBodyUrl() {
        return mainBodyUrl;
    }

    public int getOneLevId() {
        return oneLevId;
    }

    public String getOneLevName() {
        return oneLevName;
    }

    /**
     * postDate and createTime are separate Strings; nothing here parses or orders them.
     */
    public String getPostDate() {
        return postDate;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getSharePictureUrl() {
        return sharePictureUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlePictureUrl() {
        return titlePictureUrl;
    }

    /**
     * twoLevId pairs with twoLevName and oneLevId with oneLevName. The class does not check that a
     * second level belongs to its first.
     */
    public int getTwoLevId() {
        return twoLevId;
    }

    public String getTwoLevName() {
        return twoLevName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescribtion(String describtion) {
        this.describtion = describtion;
    }

    public void setFamilyOfficeFlag(int familyOfficeFlag) {
        this.familyOfficeFlag = familyOfficeFlag;
    }

    public void setFavoriteStatus(String favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }

    public void setFavoritesType(String favoritesType) {
        this.favoritesType = favoritesType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFootType(int footType) {
        this.footType = footType;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Accepts any object, so a later String cast in a caller depends on what was passed here.
     */
    public void setMainBody(Object mainBody) {
        this.mainBody = mainBody;
    }

    public void setMainBodyUrl(Object mainBodyUrl) {
        this.mainBodyUrl = mainBodyUrl;
    }

    public void setOneLevId(int oneLevId) {
        this.oneLevId = oneLevId;
    }

    public void setOneLevName(String oneLevName) {
        this.oneLevName = oneLevName;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setSharePictureUrl(String sharePictureUrl) {
        this.sharePictureUrl = sharePictureUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlePictureUrl(String titlePictureUrl) {
        this.titlePictureUrl = titlePictureUrl;
    }

    public void setTwoLevId(int twoLevId) {
        this.twoLevId = twoLevId;
    }

    public void setTwoLevName(String twoLevName) {
        this.twoLevName = twoLevName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
