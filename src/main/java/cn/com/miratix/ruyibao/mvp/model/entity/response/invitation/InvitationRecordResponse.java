/*
 * Page of invitation records: PageData supplies the paging state, content holds this page's
 * records, and invitationId is an int that reads 0 when unset.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.invitation;

import cn.com.miratix.ruyibao.mvp.model.entity.base.PageData;

import java.util.List;

public class InvitationRecordResponse extends PageData {

    private List<InvitationRecordResponseDto> content;
    private int invitationId;

    public List<InvitationRecordResponseDto> getContent() {
        return content;
    }

    public int getInvitationId() {
        return invitationId;
    }

    public void setContent(List<InvitationRecordResponseDto> content) {
        this.content = content;
    }

    public void setInvitationId(int invitationId) {
        this.invitationId = invitationId;
    }
}
