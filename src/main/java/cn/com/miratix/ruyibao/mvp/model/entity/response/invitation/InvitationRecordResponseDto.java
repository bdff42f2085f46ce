/*
 * Carries one saved invitation record in private fields behind getters and setters that store and
 * return values unchanged, with no validation.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.invitation;

import java.io.Serializable;

public class InvitationRecordResponseDto implements Serializable {

    /**
     * accountInvitationId is separate from the invitationId of letter entries; both are ints that
     * read 0 until set.
     */
    private int accountInvitationId;
    private String mainTitle;
    private String activityTime;
    private String pictureUrl;
    private String subTitle;
    /**
     * isDraft is an int, not a boolean; this class defines no meaning for its values, and it reads
     * 0 when unset.
     */
    private int isDraft;

    public int getAccountInvitationId() {
        return accountInvitationId;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public int getIsDraft() {
        return isDraft;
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

    public void setAccountInvitationId(int accountInvitationId) {
        this.accountInvitationId = accountInvitationId;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public void setIsDraft(int isDraft) {
        this.isDraft = isDraft;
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
}
