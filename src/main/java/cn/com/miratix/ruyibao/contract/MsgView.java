/*
 * View contract that gives callers an int message type and its Activity, and receives an
 * AllMsgResponse to show.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.msg.AllMsgResponse;

import com.jess.arms.mvp.IView;

public interface MsgView extends IView {
    int getMsgType();

    Activity getActivity();
    void showAllMsg(AllMsgResponse response);
}
