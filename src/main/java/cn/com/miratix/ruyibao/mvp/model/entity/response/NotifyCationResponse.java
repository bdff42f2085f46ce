/*
 * Holds unread-message counts: an overall msgCount, a subCompanyMsgCount and a list of
 * per-message-type unread counts, together with a code and a message String. There is no
 * no-argument constructor, so a new object must start from a msgCount, with type either given or
 * left at 0.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;
import java.util.List;

public class NotifyCationResponse implements Serializable {
    private int msgCount;
    private int type;               //0 = Home page //1 = DA center icon

    private List<MessageResonseDto> data;

    /**
     * Leaves type at 0, so objects built this way fall into the first case listed on the type
     * field.
     */
    public NotifyCationResponse(int msgCount) {
        this.msgCount = msgCount;
    }

    public NotifyCationResponse(int msgCount, int type) {
        this.msgCount = msgCount;
        this.type = type;
    }


    /**
     * code, message and subCompanyMsgCount are declared further down; field order does not matter
     * in Java, and each stays null or 0 until its setter runs.
     */
    public String getCode() {
        return code;
    }

    public List<MessageResonseDto> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public int getSubCompanyMsgCount() {
        return subCompanyMsgCount;
    }

    public int getType() {
        return type;
    }

    /**
     * code : 0
     * message :
     * data : [{"msgType":0,"noReadMsgCount":2}]
     * msgCount : 0
     * subCompanyMsgCount : 0
     */
    private String code;
    private String message;
    private int subCompanyMsgCount;

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<MessageResonseDto> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public void setSubCompanyMsgCount(int subCompanyMsgCount) {
        this.subCompanyMsgCount = subCompanyMsgCount;
    }


    public void setType(int type) {
        this.type = type;
    }

    /**
     * As a non-static inner class, each instance is bound to an enclosing NotifyCationResponse and
     * can only be created through one; Java serialization of it also writes out that enclosing
     * object.
     */
    public class MessageResonseDto implements Serializable{
        /**
         * msgType : 0
         * noReadMsgCount : 2
         */

        private int msgType;
        private int noReadMsgCount;

        public int getMsgType() {
            return msgType;
        }

        public int getNoReadMsgCount() {
            return noReadMsgCount;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public void setNoReadMsgCount(int noReadMsgCount) {
            this.noReadMsgCount = noReadMsgCount;
        }
    }



}
