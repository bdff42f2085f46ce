/*
 * Holds three int values from a reply, id, inviteFlag and openWindow, as in the sample below. They
 * default to 0 when never set, and no meaning is given to their values here.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

import java.io.Serializable;

public class SmallShopInviteFlagResponse implements Serializable {

    /**
     * id : 1
     * inviteFlag : 2
     * openWindow : 0
     */

    private int id;
    private int inviteFlag;
    private int openWindow;

    public int getId() {
        return id;
    }

    public int getInviteFlag() {
        return inviteFlag;
    }

    public int getOpenWindow() {
        return openWindow;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInviteFlag(int inviteFlag) {
        this.inviteFlag = inviteFlag;
    }

    public void setOpenWindow(int openWindow) {
        this.openWindow = openWindow;
    }
}
