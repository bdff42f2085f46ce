/*
 * Holds one time-format configuration: an id, a format selector and an enable switch, with
 * setters, getters and a one-line toString.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

public class QueryConfResponse implements Serializable {

    /**
     * id
     */

    private int id;

    /**
     * 数据类型(0:yyyyMMddHHmmss;1:yyyy:MM:dd HH:mm:ss;2:yyyy-MM-dd HH:mm:ss)
     */

    private int timeKind;

    /**
     * 是否启用(0:启用;1:禁用)
     */

    private int timeType;

    public void setId(int id) {
        this.id = id;
    }

    public void setTimeKind(int timeKind) {
        this.timeKind = timeKind;
    }

    /**
     * For timeType, 0 means enabled, so an object whose timeType was never set reads as enabled;
     * an unset timeKind likewise selects the first format.
     */
    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public int getId() {
        return id;
    }

    public int getTimeKind() {
        return timeKind;
    }

    public int getTimeType() {
        return timeType;
    }

    @Override
    public String toString() {
        return "queryConfResponse{" +
                "id=" + id +
                ", timeKind=" + timeKind +
                ", timeType=" + timeType +
                '}';
    }

}
