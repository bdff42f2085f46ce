/*
 * View contract that receives the ExpirationReminderData payload that ExpirationReminderModel2
 * emits.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IView;

import cn.com.miratix.ruyibao.mvp.model.entity.response.order.ExpirationReminderData;

public interface ExpirationReminderView extends IView {
    void showExpirationReminder (ExpirationReminderData data);
}
