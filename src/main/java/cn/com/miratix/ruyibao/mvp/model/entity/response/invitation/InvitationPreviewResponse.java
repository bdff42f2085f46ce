/*
 * Pairs an invitation id and subject name with the ordered list of InvitationPage entries that
 * make up its preview.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.invitation;

import java.io.Serializable;
import java.util.List;

public class InvitationPreviewResponse implements Serializable {

    private int invitationId;
    private String subjectName;
    /**
     * The setter stores the given list reference and the getter returns it, so changes made
     * through either side show up in this object.
     */
    private List<InvitationPage> invitationPageList;

    public int getInvitationId() {
        return invitationId;
    }

    public List<InvitationPage> getInvitationPageList() {
        return invitationPageList;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setInvitationId(int invitationId) {
        this.invitationId = invitationId;
    }

    public void setInvitationPageList(List<InvitationPage> invitationPageList) {
        this.invitationPageList = invitationPageList;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }


}
