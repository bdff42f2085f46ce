/*
 * Holds one second-level menu entry, identified by secProCode and secProName, with its sup code
 * and name plus the mutable flags isShow, isCheck and clickcount. equals and hashCode use only
 * secProCode and secProName, so instances that differ only in flags or sup fields are treated as
 * duplicates.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

public class LevTwoMenusResponse implements Serializable {

    /**
     * isShow, isCheck and clickcount are left out of equals and hashCode, so toggling them does
     * not move an instance within a hash set.
     */
    private boolean isShow;

    private Integer secProCode;

    private String secProName;

    private String supCode;

    private String supName;
    private int clickcount;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Field order does not matter in Java, so declaring isCheck below its accessors still compiles
     * and behaves normally.
     */
    private boolean isCheck;

    public Integer getSecProCode() {
        return secProCode;
    }

    public String getSecProName() {
        return secProName;
    }

    public String getSupCode() {
        return supCode;
    }

    public String getSupName() {
        return supName;
    }

    public void setSecProCode(Integer secProCode) {
        this.secProCode = secProCode;
    }

    public void setSecProName(String secProName) {
        this.secProName = secProName;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public void setSupName(String supName) {
        this.supName = supName;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShow() {
        return isShow;
    }

    public int getClickcount() {
        return clickcount;
    }

    public void setClickcount(int clickcount) {
        this.clickcount = clickcount;
    }

    @Override
    public boolean equals(Object o) {
        if(this==o) return true;
        // The exact-class check means a subclass instance never equals this type.
        if(o==null||o.getClass() !=LevTwoMenusResponse.class)return false;
        LevTwoMenusResponse levTwoMenusResponse = (LevTwoMenusResponse) o;
        // Integer.equals compares by value rather than reference, so codes such as 1000 match even
        // outside the Integer cache; a null secProCode on this object throws NullPointerException.
        if(!secProCode.equals(levTwoMenusResponse.secProCode)) return false;
        return secProName.equals(levTwoMenusResponse.secProName);

    }

    @Override
    public int hashCode() {
        // Uses the standard 31-multiplier combination: with secProCode 5, the result is 31 * 5 +
        // secProName.hashCode(), which is 155 plus the name's hash.
        int result=secProCode.hashCode();
        result = 31 * result+secProName.hashCode();
        return result;
    }
}
