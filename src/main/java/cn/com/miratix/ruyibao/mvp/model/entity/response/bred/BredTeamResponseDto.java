/*
 * Bundles what one team group needs for display, all set and read through plain accessors: int ids
 * for images and colors, a name, a title, a bredType, the group's BredTeamMemberResponse and a
 * recommend count.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.bred;

import java.io.Serializable;

public class BredTeamResponseDto implements Serializable {

    /**
     * 群头像
     */
    private int resId;
    /**
     * 群名
     */
    private String bredName;
    /**
     * 群头像背景
     */
    private int bgId;
    /**
     * 数字背景
     */
    private int circleId;
    /**
     * 箭头
     */
    private int arrowId;
    /**
     * 文字颜色
     */
    private int txtColorId;
    /**
     * 显示
     */
    private String title;
    /**
     * A String, so matching it against a type must use equals rather than ==.
     */
    private String bredType;
    /**
     * 团队成员
     */
    private BredTeamMemberResponse memberResponse;
    /**
     * 团队-推荐数
     */
    private int recommendCount;

    /**
     * The int ids read 0 when never set, and on Android 0 names no resource, so a caller should
     * set every id it later uses.
     */
    public int getArrowId() {
        return arrowId;
    }

    public int getBgId() {
        return bgId;
    }

    public String getBredName() {
        return bredName;
    }

    public String getBredType() {
        return bredType;
    }

    public int getCircleId() {
        return circleId;
    }

    /**
     * Returns the stored object itself, or null if none was set.
     */
    public BredTeamMemberResponse getMemberResponse() {
        return memberResponse;
    }

    public int getRecommendCount() {
        return recommendCount;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public int getTxtColorId() {
        return txtColorId;
    }

    public void setArrowId(int arrowId) {
        this.arrowId = arrowId;
    }

    public void setBgId(int bgId) {
        this.bgId = bgId;
    }

    public void setBredName(String bredName) {
        this.bredName = bredName;
    }

    public void setBredType(String bredType) {
        this.bredType = bredType;
    }

    public void setCircleId(int circleId) {
        this.circleId = circleId;
    }

    public void setMemberResponse(BredTeamMemberResponse memberResponse) {
        this.memberResponse = memberResponse;
    }

    /**
     * Set separately from memberResponse; nothing here ties it to that object's teamMemberCount.
     */
    public void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxtColorId(int txtColorId) {
        this.txtColorId = txtColorId;
    }
}
