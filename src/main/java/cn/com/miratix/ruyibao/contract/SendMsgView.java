/*
 * Receives the SendMsgObjResponse unwrapped from the fetch in SendMsgModel.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.SendMsgObjResponse;

import com.jess.arms.mvp.IView;

public interface SendMsgView extends IView {
    void showSendMsg(SendMsgObjResponse result);

}
