/*
 * Receives the NoReadMsgResponse list unwrapped from the result of fetchNoReadMsgs in
 * MessageModel3.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.member.NoReadMsgResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface MessageView extends IView {
    void showNoReadMsgs(List<NoReadMsgResponse> result);
}
