/*
 * Groups a list of MemberTeamDto members with a member count and two premium totals.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.bred;

import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;

import java.io.Serializable;
import java.util.List;

public class BredTeamMemberResponse implements Serializable {

    /**
     * teamMemberCount : 成员数目
     * teamMemberList : 成员列表
     * totalPremium : 保费
     * totalValuePremium : 有效保费
     */
    private List<MemberTeamDto> teamMemberList;
    /**
     * 产品有效保费
     */
    private String totalValuePremium;
    private String totalPremium;
    /**
     * Set apart from teamMemberList and never checked against it, so a count of 5 may come with a
     * list of 3 entries or with none.
     */
    private int teamMemberCount;

    public int getTeamMemberCount() {
        return teamMemberCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this
     * object.
     */
    public List<MemberTeamDto> getTeamMemberList() {
        return teamMemberList;
    }

    public String getTotalPremium() {
        return totalPremium;
    }

    public String getTotalValuePremium() {
        return totalValuePremium;
    }

    public void setTeamMemberCount(int teamMemberCount) {
        this.teamMemberCount = teamMemberCount;
    }

    public void setTeamMemberList(List<MemberTeamDto> teamMemberList) {
        this.teamMemberList = teamMemberList;
    }

    /**
     * Both premium totals are Strings, so any sum or comparison needs the caller to parse them
     * first.
     */
    public void setTotalPremium(String totalPremium) {
        this.totalPremium = totalPremium;
    }

    public void setTotalValuePremium(String totalValuePremium) {
        this.totalValuePremium = totalValuePremium;
    }
}
