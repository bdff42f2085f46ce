/*
 * Holds one article entry: a description, an id, two levels of category id and name, a title, and
 * picture addresses for the title and for sharing. Getters return fields as stored and setters
 * overwrite them, with no validation or defaults.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

public class DynamicArticleResponse implements Serializable {

    /**
     * describtion : na
     * id : 380
     * oneLevId : 0
     * oneLevName : na
     * sharePictureUrl :
     * titlePictureUrl :
     * twoLevId : 0
     * twoLevName : na
     */


    private String describtion;
    private int fileType;
    private int id;
    /**
     * The category comes in two levels, each an int id plus a name; the sample shows id 0 and name
     * na for both levels, and an int missing from the reply also stays 0, so 0 alone cannot show
     * whether the server sent it.
     */
    private int oneLevId;
    private String oneLevName;
    private String sharePictureUrl;
    private String title;
    private String titlePictureUrl;
    private int twoLevId;
    private String twoLevName;
    private String videoUrl;

    /**
     * The spelling describtion matches the key in the sample above and is the same spelling
     * HomeResponse's dynamic item uses, so both beans line up on that key.
     */
    public String getDescribtion() {
        return describtion;
    }

    public int getId() {
        return id;
    }

    public int getOneLevId() {
        return oneLevId;
    }

    public String getOneLevName() {
        return oneLevName;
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

    public int getTwoLevId() {
        return twoLevId;
    }

    public String getTwoLevName() {
        return twoLevName;
    }

    public void setDescribtion(String describtion) {
        this.describtion = describtion;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOneLevId(int oneLevId) {
        this.oneLevId = oneLevId;
    }

    public void setOneLevName(String oneLevName) {
        this.oneLevName = oneLevName;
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
}
