/*
 * Model contract with two calls: one returns an Observable of BaseResponse wrapping a
 * NoReadMsgResponse list, and the other takes an int id.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.NoReadMsgResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface MessageModel3 extends IModel {



    Observable<BaseResponse<List<NoReadMsgResponse>>> fetchNoReadMsgs();

    Observable<BaseResponse> markMsgRead(int id);
}
