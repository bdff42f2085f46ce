/*
 * Reply wrapper that keeps the payload of type T in msg, next to the code, message and success
 * strings and a selection flag.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

import java.io.Serializable;

public class SameBaseResponse<T> implements Serializable {
    private boolean isCheck;//当前是否被选中
    private T msg;
    private String message;
    private String code;

    private String success;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getMsg() {
        return msg;
    }

    public String getSuccess() {
        return success;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Calls equals on code itself, so code must be set before this is called, or a
     * NullPointerException is thrown. Only the exact string "0200" counts as success.
     */
    public boolean isSuccess() {
        return code.equals("0200");
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(T msg) {
        this.msg = msg;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
