/*
 * Wraps one ProduceResponse in msg together with a success field.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import java.io.Serializable;

public class SmallShopProResponse implements Serializable {
    private ProduceResponse msg;
    /**
     * success is text, not a boolean, so checks must compare strings with equals and handle null.
     */
    private String success;


    public ProduceResponse getMsg() {
        return msg;
    }

    public String getSuccess() {
        return success;
    }

    public void setMsg(ProduceResponse msg) {
        this.msg = msg;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
