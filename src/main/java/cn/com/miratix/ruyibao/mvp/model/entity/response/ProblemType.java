/*
 * Read-only pair of a numeric code and a display name; with no setters, both keep whatever they
 * were filled with, 0 and null otherwise.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

/**
 * One type a question on the message board can be filed under.
 */
public class ProblemType implements Serializable {
    private int typeCode;
    private String typeName;

    public int getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }
}
