/*
 * Holds one user's learning summary as a serializable bean with one getter and setter per field:
 * name, avatar link, learning time for the day, week, month and overall, course count and score.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.study;

import java.io.Serializable;

public class StudyResponse implements Serializable {
    private String headUrl;
    /**
     * The time fields are independent ints filled from outside; nothing here adds the day, week
     * and month figures or checks them against totalLearnTime, and this class fixes no unit for
     * them.
     */
    private int totalLearnTime;
    private int dayLearnTime;
    private int totalLearnCourse;
    private String realName;
    private int weekLearnTime;
    private int monthLearnTime;
    /**
     * Held as an int, so a fractional score cannot be stored here.
     */
    private int score;//投学分


    public String getHeadUrl() {
        return headUrl;
    }

    public int getTotalLearnTime() {
        return totalLearnTime;
    }

    public int getDayLearnTime() {
        return dayLearnTime;
    }

    public int getTotalLearnCourse() {
        return totalLearnCourse;
    }

    public String getRealName() {
        return realName;
    }

    public int getWeekLearnTime() {
        return weekLearnTime;
    }

    public int getMonthLearnTime() {
        return monthLearnTime;
    }

    public int getScore() {
        return score;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setTotalLearnTime(int totalLearnTime) {
        this.totalLearnTime = totalLearnTime;
    }

    public void setDayLearnTime(int dayLearnTime) {
        this.dayLearnTime = dayLearnTime;
    }

    public void setTotalLearnCourse(int totalLearnCourse) {
        this.totalLearnCourse = totalLearnCourse;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setWeekLearnTime(int weekLearnTime) {
        this.weekLearnTime = weekLearnTime;
    }

    public void setMonthLearnTime(int monthLearnTime) {
        this.monthLearnTime = monthLearnTime;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
