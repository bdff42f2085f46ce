/*
 * Six public int fields, each defaulting to 0 when not assigned; no constructor sets them.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;

public class CustomProRequest implements Serializable {
    public int id;
    public int sellingPoint;
    public int supplierCode;
    public int type;
    public int proType;
    public int tpId;
}
