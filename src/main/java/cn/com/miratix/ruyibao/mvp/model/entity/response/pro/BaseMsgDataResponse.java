/*
 * Generic response wrapper holding a code string, a typed msg payload and a success string.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;

public class BaseMsgDataResponse<T> implements Serializable {

    private String code;
    private  T msg;

    public String getCode() {
        return code;
    }

    public T getMsg() {
        return msg;
    }

    public String getSuccess() {
        return success;
    }

    private String success;

    /**
     * Compares code to "0200" without reading the success field; a null code makes this throw
     * NullPointerException.
     */
    public boolean isSuccess() {
        return code.equals("0200");
    }

    public void setMsg(T msg) {
        this.msg = msg;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
