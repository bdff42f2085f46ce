/*
 * Carries one invitation template entry in private fields behind plain getters and setters. These
 * store and return values unchanged, with no validation or copying.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.invitation;

import java.io.Serializable;

public class InvitationLetterResponseDto implements Serializable {

    /**
     * invitationId reads 0 until set, so 0 cannot be told apart from an unset id.
     */
    private int invitationId;
    private String subjectName;
    private String venue;
    private String pictureUrl;
    private String mainTitle;
    private String subTitle;
    private String host;
    private String activityTime;
    /**
     * viewType is a plain int; this class gives its values no meaning, and it also reads 0 when
     * unset.
     */
    private int viewType;

    public String getActivityTime() {
        return activityTime;
    }

    public String getHost() {
        return host;
    }

    public int getInvitationId() {
        return invitationId;
    }

    public String getMainTitle() {
        return mainTitle;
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

    public String getVenue() {
        return venue;
    }

    public int getViewType() {
        return viewType;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setInvitationId(int invitationId) {
        this.invitationId = invitationId;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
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

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
