/*
 * Holds one selectable menu item: an id, a kind code and name, first- and second-level id and name
 * pairs, two unread counts and a check flag. It does not override equals or hashCode, so instances
 * compare by identity.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

public class LevMenusResponse implements Serializable {
    /**
     * id and kindCode are Integer and stay null until set, so unboxing them to int throws
     * NullPointerException in that case.
     */
    private Integer id;
    private boolean isCheck;
    private Integer kindCode;
    private String kindName;
    private int oneLevId;
    private String oneLevName;
    /**
     * The level ids are primitive int, so an unset level reads as 0 rather than null.
     */
    private int twoLevId;
    private String twoLevName;
    /**
     * Both unread counts default to 0, and their setters store any int, including negatives.
     */
    private int playingNoReadNum;
    private int schoolNoReadNum;

    public Integer getId() {
        return id;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The field is named isCheck, so the accessor pair is isCheck and setCheck.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public Integer getKindCode() {
        return kindCode;
    }

    public String getKindName() {
        return kindName;
    }

    public int getOneLevId() {
        return oneLevId;
    }

    public String getOneLevName() {
        return oneLevName;
    }

    public int getPlayingNoReadNum() {
        return playingNoReadNum;
    }

    public int getSchoolNoReadNum() {
        return schoolNoReadNum;
    }

    public int getTwoLevId() {
        return twoLevId;
    }

    public String getTwoLevName() {
        return twoLevName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setKindCode(Integer kindCode) {
        this.kindCode = kindCode;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public void setOneLevId(int oneLevId) {
        this.oneLevId = oneLevId;
    }

    public void setOneLevName(String oneLevName) {
        this.oneLevName = oneLevName;
    }

    public void setPlayingNoReadNum(int playingNoReadNum) {
        this.playingNoReadNum = playingNoReadNum;
    }

    public void setSchoolNoReadNum(int schoolNoReadNum) {
        this.schoolNoReadNum = schoolNoReadNum;
    }

    public void setTwoLevId(int twoLevId) {
        this.twoLevId = twoLevId;
    }

    public void setTwoLevName(String twoLevName) {
        this.twoLevName = twoLevName;
    }
}
