/*
 * Wraps a reply whose payload of type T sits in data, beside the code, message, msg and success
 * strings and two flags. Callers test isSuccess, which looks only at code, and then read getData.
 * data and code have getters but no setters in this class, and both are null by default.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    private T data;
    private String message;
    private String code;
    private String msg;
    private String success;

    /**
     * isCheck and flag are plain booleans that are false until set; setCheck writes isCheck.
     */
    private boolean isCheck;
    private boolean flag;

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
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
     * Success means code equals "0200" exactly; a reply without a code is not a success.
     */
    public boolean isSuccess() {
        return "0200".equals(code);
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Prints only data, code and message; msg, success and the two flags are left out.
     */
    @Override
    public String toString() {
        return "BaseResponse{" +
                "data=" + data +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
