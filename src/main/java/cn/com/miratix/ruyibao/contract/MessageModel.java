/*
 * One send call that combines a raw params string with a SendMsgTypeRequest and returns an untyped
 * BaseResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.SendMsgTypeRequest;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MessageModel extends IModel {

    Observable<BaseResponse> sendMessage(String params, SendMsgTypeRequest request);
}
