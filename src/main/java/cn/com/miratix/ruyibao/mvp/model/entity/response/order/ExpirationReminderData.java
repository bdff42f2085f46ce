/*
 * Holds one page of expiration reminders: paging fields come from PageData, and content carries
 * the ExpirationReminderResponse records for that page.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.order;

import cn.com.miratix.ruyibao.mvp.model.entity.base.PageData;

import java.io.Serializable;
import java.util.List;

public class ExpirationReminderData  extends PageData implements Serializable {
    List<ExpirationReminderResponse> content;

    public List<ExpirationReminderResponse> getContent() {
        return content;
    }

    public void setContent(List<ExpirationReminderResponse> content) {
        this.content = content;
    }
}
