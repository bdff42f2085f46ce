/*
 * Mutable name-and-flag pair for a selectable row; check starts false and changes only through
 * setCheck, so the row's state lives in this object.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

import java.io.Serializable;

/**
 * A named row that can be marked as checked; also posted on its own as the "pro_request" event.
 */
public class ManagerData implements Serializable {
    private String name;
    private boolean check;

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
