/*
 * Describes one page of an invitation: the invitation's shared texts, a page number and type, a
 * font colour, and four content slots of image, text and title. Each accessor reads or writes only
 * its own private field, with no checks or copying, so a page holds exactly what was set, nulls
 * included. Lists of these pages are carried by InvitationPreviewResponse and
 * MakeInvitaionResponse.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.invitation;

import java.io.Serializable;

public class InvitationPage implements Serializable {

    /**
     * Named id here, where the letter entries use invitationId, so mapping between the two needs
     * an explicit copy.
     */
    private int id;
    private String venue;
    private String activityTime;
    private String subTitle;
    private String pictureUrl;
    private String mainTitle;
    private String subjectName;
    private String host;
    /**
     * pageNo and pageType are ints that read 0 when unset; nothing here keeps pageNo unique within
     * a page list.
     */
    private int pageNo;
    private int pageType;
    /**
     * img, text and title form one unnumbered slot, and the One, Two and Three fields below repeat
     * that trio. Each field is set separately, so a slot may be only partly filled.
     */
    private String img;
    private String text;
    private String title;
    private String imgOne;
    private String textOne;
    private String titleOne;
    private String imgTwo;
    private String textTwo;
    private String titleTwo;
    private String imgThree;
    private String textThree;
    private String titleThree;
    /**
     * fontColor is kept as raw text; its format is not checked.
     */
    private String fontColor;

    /**
     * Getters and setters appear in alphabetical order of field, not in declaration order.
     */
    public String getActivityTime() {
        return activityTime;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getHost() {
        return host;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getImgOne() {
        return imgOne;
    }

    public String getImgThree() {
        return imgThree;
    }

    public String getImgTwo() {
        return imgTwo;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageType() {
        return pageType;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getText() {
        return text;
    }

    public String getTextOne() {
        return textOne;
    }

    public String getTextThree() {
        return textThree;
    }

    public String getTextTwo() {
        return textTwo;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleOne() {
        return titleOne;
    }

    public String getTitleThree() {
        return titleThree;
    }

    public String getTitleTwo() {
        return titleTwo;
    }

    public String getVenue() {
        return venue;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgOne(String imgOne) {
        this.imgOne = imgOne;
    }

    public void setImgThree(String imgThree) {
        this.imgThree = imgThree;
    }

    public void setImgTwo(String imgTwo) {
        this.imgTwo = imgTwo;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextOne(String textOne) {
        this.textOne = textOne;
    }

    public void setTextThree(String textThree) {
        this.textThree = textThree;
    }

    public void setTextTwo(String textTwo) {
        this.textTwo = textTwo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleOne(String titleOne) {
        this.titleOne = titleOne;
    }

    public void setTitleThree(String titleThree) {
        this.titleThree = titleThree;
    }

    public void setTitleTwo(String titleTwo) {
        this.titleTwo = titleTwo;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }
}
