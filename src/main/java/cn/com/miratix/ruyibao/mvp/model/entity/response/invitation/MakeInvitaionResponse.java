/*
 * Holds an account invitation id, an int page number and a list of InvitationPage entries, each
 * stored and returned as given with no copying.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.invitation;

import java.io.Serializable;
import java.util.List;

public class MakeInvitaionResponse implements Serializable {

    private int accountInvitationId;
    /**
     * activityPageNo is kept apart from the list; nothing here checks that any page in
     * invitationPageList carries that pageNo.
     */
    private int activityPageNo;
    private List<InvitationPage> invitationPageList;

    public int getAccountInvitationId() {
        return accountInvitationId;
    }

    public int getActivityPageNo() {
        return activityPageNo;
    }

    public List<InvitationPage> getInvitationPageList() {
        return invitationPageList;
    }

    public void setAccountInvitationId(int accountInvitationId) {
        this.accountInvitationId = accountInvitationId;
    }

    public void setActivityPageNo(int activityPageNo) {
        this.activityPageNo = activityPageNo;
    }

    public void setInvitationPageList(List<InvitationPage> invitationPageList) {
        this.invitationPageList = invitationPageList;
    }
}
