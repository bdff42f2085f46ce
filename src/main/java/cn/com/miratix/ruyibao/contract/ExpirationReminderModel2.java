/*
 * Model contract with one query keyed by an int type, which emits ExpirationReminderData inside a
 * BaseResponse.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.order.ExpirationReminderData;

import io.reactivex.Observable;

public interface ExpirationReminderModel2 extends IModel {
    Observable<BaseResponse<ExpirationReminderData>> getExpirationReminder (int type);
}
