/*
 * Holds one user's yearly summary as plain fields. Setters fill them and getters read them back,
 * and no step derives one value from another. Dates, minute totals and the share channel and
 * platform are Strings. Counts, ages and day totals are ints that read as 0 when never set. Five
 * String getters apply the empty-to-"" swap: busyDate, firstSignPolicyDate, maxActiveDate,
 * registDate and yearActiveMinutes. The getters for firstRecommendDate, maxActiveDateMinutes,
 * activeShareChannel and activeSharePlatform return their fields raw.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import com.jess.arms.utils.ArmsUtils;

import java.io.Serializable;

/**
 * Serializable so it can be passed whole between screens. Some String getters swap a value for ""
 * when ArmsUtils.isEmpty says so, and callers can rely on those; the other getters may return null.
 */
public class YearStoryResponse implements Serializable {

    /**
     * 活跃度
     */
    private String busyDate;
    /**
     * Unlike firstSignPolicyDate and registDate, this date gets no swap in its getter, so callers
     * must handle a null or empty value themselves.
     */
    private String firstRecommendDate;
    private String firstSignPolicyDate;
    /**
     * activeShareChannel and activeSharePlatform are returned exactly as stored; no getter here
     * checks them.
     */
    private String activeShareChannel;
    private String activeSharePlatform;
    /**
     * An int, so it reads as 0 when no value was ever set, and a real 0 looks the same as "not
     * sent".
     */
    private int activeShareWayShareCount;
    /**
     * 最高活跃度日分钟
     */
    private String maxActiveDateMinutes;
    /**
     * 最高活跃度日PV
     */
    private int maxActiveDatePageCount;
    /**
     * Its getter returns "" instead of the raw value whenever ArmsUtils.isEmpty accepts it.
     */
    private String maxActiveDate;
    /**
     * 您在APP上共计停留
     */
    private String yearActiveMinutes;
    /**
     * 您的团队
     */
    private int teamMinAge;
    /**
     * Stored apart from teamMinAge and teamMaxAgeGap, and nothing here computes the gap from the
     * two ages. For example, ages 25 and 40 need not come with a gap of 15.
     */
    private int teamMaxAge;
    private String registDate;
    //转发次数
    private int yearShareCount;
    //登录次数
    private int yearLoginCount;
    //推动投保数量
    private int policyCount;
    /**
     * Set separately from registDate; no code here counts days from that date.
     */
    private int registryDays;
    private int teamMaxAgeGap;
    private int teamSize;
    /**
     * As with the other int counts, 0 here can mean either zero days or a value that was never
     * set.
     */
    private int notLoginDays;


    public String getActiveShareChannel() {
        return activeShareChannel;
    }

    public String getActiveSharePlatform() {
        return activeSharePlatform;
    }

    public int getActiveShareWayShareCount() {
        return activeShareWayShareCount;
    }

    /**
     * Same rule as the other guarded getters: when ArmsUtils.isEmpty holds for the field, "" is returned in
     * its place.
     */
    public String getBusyDate() {
        return ArmsUtils.isEmpty(busyDate) ? "" : busyDate;
    }

    public String getFirstRecommendDate() {
        // Returned raw, so this is one of the getters that can hand back null.
        return firstRecommendDate;
    }

    public String getFirstSignPolicyDate() {
        return ArmsUtils.isEmpty(firstSignPolicyDate) ? "" : firstSignPolicyDate;
    }

    public String getMaxActiveDate() {
        return ArmsUtils.isEmpty(maxActiveDate) ? "" : maxActiveDate;
    }

    public String getMaxActiveDateMinutes() {
        // Raw, unlike getYearActiveMinutes, even though both hold minutes as Strings.
        return maxActiveDateMinutes;
    }

    public int getMaxActiveDatePageCount() {
        return maxActiveDatePageCount;
    }

    public int getNotLoginDays() {
        return notLoginDays;
    }

    public int getPolicyCount() {
        return policyCount;
    }

    public String getRegistDate() {
        return ArmsUtils.isEmpty(registDate) ? "" : registDate;
    }

    public int getRegistryDays() {
        return registryDays;
    }

    public int getTeamMaxAge() {
        return teamMaxAge;
    }

    public int getTeamMaxAgeGap() {
        return teamMaxAgeGap;
    }

    public int getTeamMinAge() {
        return teamMinAge;
    }

    public int getTeamSize() {
        return teamSize;
    }

    public String getYearActiveMinutes() {
        // Because of the swap, a caller can append this to display text without a null check; an
        // empty stored value yields "".
        return ArmsUtils.isEmpty(yearActiveMinutes) ? "" : yearActiveMinutes;
    }

    public int getYearLoginCount() {
        return yearLoginCount;
    }

    public int getYearShareCount() {
        return yearShareCount;
    }

    public void setActiveShareChannel(String activeShareChannel) {
        this.activeShareChannel = activeShareChannel;
    }

    public void setActiveSharePlatform(String activeSharePlatform) {
        this.activeSharePlatform = activeSharePlatform;
    }

    public void setActiveShareWayShareCount(int activeShareWayShareCount) {
        this.activeShareWayShareCount = activeShareWayShareCount;
    }

    /**
     * Setters store exactly what they get, null or empty included. The swap happens only on read,
     * so the field always keeps the raw value.
     */
    public void setBusyDate(String busyDate) {
        this.busyDate = busyDate;
    }

    public void setFirstRecommendDate(String firstRecommendDate) {
        this.firstRecommendDate = firstRecommendDate;
    }

    public void setFirstSignPolicyDate(String firstSignPolicyDate) {
        this.firstSignPolicyDate = firstSignPolicyDate;
    }

    public void setMaxActiveDate(String maxActiveDate) {
        this.maxActiveDate = maxActiveDate;
    }

    public void setMaxActiveDateMinutes(String maxActiveDateMinutes) {
        this.maxActiveDateMinutes = maxActiveDateMinutes;
    }

    public void setMaxActiveDatePageCount(int maxActiveDatePageCount) {
        this.maxActiveDatePageCount = maxActiveDatePageCount;
    }

    public void setNotLoginDays(int notLoginDays) {
        this.notLoginDays = notLoginDays;
    }

    public void setPolicyCount(int policyCount) {
        this.policyCount = policyCount;
    }

    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }

    public void setRegistryDays(int registryDays) {
        this.registryDays = registryDays;
    }

    public void setTeamMaxAge(int teamMaxAge) {
        this.teamMaxAge = teamMaxAge;
    }

    public void setTeamMaxAgeGap(int teamMaxAgeGap) {
        this.teamMaxAgeGap = teamMaxAgeGap;
    }

    public void setTeamMinAge(int teamMinAge) {
        this.teamMinAge = teamMinAge;
    }

    public void setTeamSize(int teamSize) {
        this.teamSize = teamSize;
    }

    public void setYearActiveMinutes(String yearActiveMinutes) {
        this.yearActiveMinutes = yearActiveMinutes;
    }

    public void setYearLoginCount(int yearLoginCount) {
        this.yearLoginCount = yearLoginCount;
    }

    public void setYearShareCount(int yearShareCount) {
        this.yearShareCount = yearShareCount;
    }
}
