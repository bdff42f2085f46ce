/*
 * Read-only pair of a result code and a message; both stay null when the reply leaves them out.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

/**
 * Reply of the SMS and password calls; success is the code "S0200".
 */
public class SmsResponse implements Serializable {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
