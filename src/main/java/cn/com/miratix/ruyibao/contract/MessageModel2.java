/*
 * Model contract with a paged message fetch and a read action by int id. The fetch takes its int
 * arguments in the order size, type, page.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.msg.AllMsgResponse;

import io.reactivex.Observable;

public interface MessageModel2 extends IModel {
    Observable<BaseResponse<AllMsgResponse>> getAllMessages(int size, int type, int page);

    Observable<BaseResponse> readMessage(int id);
}
