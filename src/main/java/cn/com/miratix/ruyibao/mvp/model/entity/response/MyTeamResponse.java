/*
 * Carries one team lookup result: three flat member lists, three String-keyed LinkedHashMaps of
 * member lists, and a count of indirect members. Getters hand back the stored list or map itself,
 * not a copy, so a change made through one is seen by every later reader of this object.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class MyTeamResponse implements Serializable {

    /**
     * directTeam : 直接下级变量
     * managerTeam : 服务区主管
     * searchTeam : 组织搜索变量
     * indirectTeamCount : 间接下级总数
     */

    private List<MemberTeamDto> directTeam;
    private List<MemberTeamDto> managerTeam;
    private List<MemberTeamDto> searchTeam;
    /**
     * Kept as a plain count rather than a list, so it defaults to 0 when absent and carries no
     * member details.
     */
    private int indirectTeamCount;

    /**
     * LinkedHashMap keeps keys in insertion order, so iterating one of these maps yields its
     * groups in the order they were put in, which a plain HashMap would not guarantee; declaring
     * the concrete type keeps that order part of the contract.
     */
    private LinkedHashMap<String, List<MemberTeamDto>> directTeamSort;
    private LinkedHashMap<String, List<MemberTeamDto>> searchTeamSort;
    private LinkedHashMap<String, List<MemberTeamDto>> managerTeamSort;

    public List<MemberTeamDto> getDirectTeam() {
        return directTeam;
    }

    public List<MemberTeamDto> getManagerTeam() {
        return managerTeam;
    }

    public List<MemberTeamDto> getSearchTeam() {
        return searchTeam;
    }

    public int getIndirectTeamCount() {
        return indirectTeamCount;
    }

    public LinkedHashMap<String, List<MemberTeamDto>> getDirectTeamSort() {
        return directTeamSort;
    }

    public LinkedHashMap<String, List<MemberTeamDto>> getSearchTeamSort() {
        return searchTeamSort;
    }

    public LinkedHashMap<String, List<MemberTeamDto>> getManagerTeamSort() {
        return managerTeamSort;
    }

    public void setDirectTeam(List<MemberTeamDto> directTeam) {
        this.directTeam = directTeam;
    }

    public void setManagerTeam(List<MemberTeamDto> managerTeam) {
        this.managerTeam = managerTeam;
    }

    public void setSearchTeam(List<MemberTeamDto> searchTeam) {
        this.searchTeam = searchTeam;
    }

    public void setIndirectTeamCount(int indirectTeamCount) {
        this.indirectTeamCount = indirectTeamCount;
    }

    public void setDirectTeamSort(LinkedHashMap<String, List<MemberTeamDto>> directTeamSort) {
        this.directTeamSort = directTeamSort;
    }

    public void setSearchTeamSort(LinkedHashMap<String, List<MemberTeamDto>> searchTeamSort) {
        this.searchTeamSort = searchTeamSort;
    }

    public void setManagerTeamSort(LinkedHashMap<String, List<MemberTeamDto>> managerTeamSort) {
        this.managerTeamSort = managerTeamSort;
    }



}
