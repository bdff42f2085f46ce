/*
 * Holds one first-level entry: an id, levName, an unread count in noReadNum, and an isCheck flag
 * that a caller can flip through setCheck.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.branch;

import java.io.Serializable;

public class BranchOneLev implements Serializable {

    /**
     * The accessors are isCheck and setCheck, and the flag starts false until set.
     */
    private boolean isCheck;
    private int id;
    private String levName;
    private int noReadNum;

    public int getId() {
        return id;
    }

    public String getLevName() {
        return levName;
    }

    public int getNoReadNum() {
        return noReadNum;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevName(String levName) {
        this.levName = levName;
    }

    public void setNoReadNum(int noReadNum) {
        this.noReadNum = noReadNum;
    }
}
