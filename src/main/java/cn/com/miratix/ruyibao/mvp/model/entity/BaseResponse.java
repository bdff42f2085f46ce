package cn.com.miratix.ruyibao.mvp.model.entity;

import java.io.Serializable;

/**
 * Generic response envelope whose payload type is T. message, msg and success are kept as separate
 * fields.
 */
public class BaseResponse<T> implements Serializable {
    private T data;
    private String message;
    private String code;
    private String msg;
    private String success;

    private boolean isCheck;
    private boolean flag;

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    /**
     * Returns the msg field. setMessage and setMsg both write msg, so this reads back what either
     * setter stored.
     */
    public String getMessage() {
        return msg;
    }

    /**
     * Returns the message field, which neither setter in this class writes.
     */
    public String getMsg() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isFlag() {
        return flag;
    }

    /**
     * Success means code equals "0200" exactly. A null code throws NullPointerException here.
     */
    public boolean isSuccess() {
        return code.equals("0200");
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setMessage(String msg) {
        this.msg = msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "data=" + data +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
