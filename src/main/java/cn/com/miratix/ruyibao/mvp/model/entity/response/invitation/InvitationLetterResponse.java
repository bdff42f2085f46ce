/*
 * Adds a list of InvitationLetterResponseDto entries as the content of a PageData page.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.invitation;

import cn.com.miratix.ruyibao.mvp.model.entity.base.PageData;

import java.io.Serializable;
import java.util.List;

public class InvitationLetterResponse extends PageData implements Serializable {

    /**
     * Package-private, so classes in this package can reach it without the accessors, which store
     * and return the list reference as given.
     */
    List<InvitationLetterResponseDto> content;

    public List<InvitationLetterResponseDto> getContent() {
        return content;
    }

    public void setContent(List<InvitationLetterResponseDto> content) {
        this.content = content;
    }
}
