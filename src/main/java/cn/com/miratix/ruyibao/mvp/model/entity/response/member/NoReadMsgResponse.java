/*
 * Serializable unread count for one message type; both ints default to 0.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.member;

import java.io.Serializable;

/**
 * @menu 未读消息数据返回
 */

public class NoReadMsgResponse implements Serializable{

    public int noReadMsgCount;
    public int msgType;

}
