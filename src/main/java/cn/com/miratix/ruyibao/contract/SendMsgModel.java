/*
 * Model contract with one argument-free fetch that returns an Observable of BaseResponse wrapping
 * SendMsgObjResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SendMsgObjResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface SendMsgModel extends IModel {
    Observable<BaseResponse<SendMsgObjResponse>> fetchSendMsgObj();

}
