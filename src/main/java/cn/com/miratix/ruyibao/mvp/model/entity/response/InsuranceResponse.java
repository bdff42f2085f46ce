/*
 * Describes one insurance entry by its name, an int resId, a status and a type, each behind a
 * plain getter and setter.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

public class InsuranceResponse implements Serializable {
    private String insuranceName;
    /**
     * All three int fields default to 0 when not set, and the class gives no meaning to their
     * values.
     */
    private int resId;
    private int status;
    private int type;


    public String getInsuranceName() {
        return insuranceName;
    }

    public int getResId() {
        return resId;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
