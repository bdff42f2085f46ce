/*
 * Holds a date string and two display flags kept as boxed Integers, so a flag that was never set
 * reads back as null, not 0.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.bred;

import java.io.Serializable;

public class BredIconResponse implements Serializable {

    /**
     * isDisplayGrowTeam : 是否显示成长伙伴
     * isDisplayGrowTeamPerformance : 是否显示成长伙伴绩效
     */

    private String date;
    private Integer isDisplayGrowTeam;
    private Integer isDisplayGrowTeamPerformance;

    public String getDate() {
        return date;
    }

    /**
     * Comparing the result with an int, as in getIsDisplayGrowTeam() == 1, unboxes it and throws
     * NullPointerException when it is null.
     */
    public Integer getIsDisplayGrowTeam() {
        return isDisplayGrowTeam;
    }

    public Integer getIsDisplayGrowTeamPerformance() {
        return isDisplayGrowTeamPerformance;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIsDisplayGrowTeam(Integer isDisplayGrowTeam) {
        this.isDisplayGrowTeam = isDisplayGrowTeam;
    }

    public void setIsDisplayGrowTeamPerformance(Integer isDisplayGrowTeamPerformance) {
        this.isDisplayGrowTeamPerformance = isDisplayGrowTeamPerformance;
    }
}
