/*
 * Carries a status code and message together with sign-in data: a points count, a list of sign
 * strings, a day count and a today flag.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;
import java.util.List;

public class SignResponse implements Serializable {
    private String code;
    private String message;
    private int points;
    /**
     * Elements are plain strings that are not parsed here; the list is null when unset, and
     * getSigns returns it without copying.
     */
    private List<String> signs;
    /*
     * 已签到天数
     */
    private int singInDays;
    /**
     * true 为已签到 false为 去签到
     */
    private boolean today;

    public String getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public int getPoints() {
        return this.points;
    }

    public List<String> getSigns() {
        return this.signs;
    }

    public int getSingInDays() {
        return this.singInDays;
    }

    public boolean isToday() {
        return this.today;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setSigns(List<String> signs) {
        this.signs = signs;
    }

    public void setSingInDays(int singInDays) {
        this.singInDays = singInDays;
    }

    public void setToday(boolean today) {
        this.today = today;
    }
}
