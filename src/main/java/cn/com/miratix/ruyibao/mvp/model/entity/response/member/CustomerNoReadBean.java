/*
 * Pairs an unread count and message type with the TextView that displays them.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.member;

import android.widget.TextView;

import java.io.Serializable;

/**
 * @menu 未读消息数量及显示它的控件
 */

public class CustomerNoReadBean implements Serializable {
    //红点的数量
    public int noReadMsgCount;
    //消息的类型
    public int msgType;

    public TextView textView;

}
