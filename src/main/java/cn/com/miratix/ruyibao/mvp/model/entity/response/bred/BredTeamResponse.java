/*
 * Describes which member groups of a team to show and carries the members of each. Groups come in
 * three families, Recomm, OneGrow and TwoGrow, each split into Senior, High and Standard tiers.
 * That gives nine BredTeamMemberResponse fields, each matched by name with an int isDisplay flag,
 * plus one flag per family and the standalone isDisplayGrow and curRankStr. Every getter and
 * setter plainly reads or writes one field, so no flag is kept in step with whether its group is
 * present. toString joins the family and tier flags and the nine groups into one line of text.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.bred;

import java.io.Serializable;

public class BredTeamResponse implements Serializable {

    /**
     * isDisplayRecomm : 是否显示推荐伙伴
     * isDisplayOneGrow : 是否显示一级成长伙伴
     * isDisplayTwoGrow : 是否显示二级成长伙伴
     * isDisplayRecommSenior : 是否显示推荐伙伴高级群
     * isDisplayOneGrowSenior : 是否显示一级成长伙伴高级群
     * isDisplayTwoGrowSenior : 是否显示二级成长伙伴高级群
     */
    private int isDisplayRecomm;
    /**
     * isDisplayOneGrow and isDisplayTwoGrow are family-level flags, set separately from the tier
     * flags below them; nothing here derives one from the others.
     */
    private int isDisplayOneGrow;
    private int isDisplayTwoGrow;
    private int isDisplayRecommSenior;
    /**
     * Each tier flag matches the group field with the same family and suffix, e.g.
     * isDisplayRecommHigh with recommHigh and isDisplayTwoGrowStandard with twoGrowStandard.
     */
    private int isDisplayRecommHigh;
    private int isDisplayRecommStandard;
    private int isDisplayOneGrowSenior;
    private int isDisplayOneGrowHigh;
    private int isDisplayOneGrowStandard;
    private int isDisplayTwoGrowSenior;
    private int isDisplayTwoGrowHigh;
    private int isDisplayTwoGrowStandard;

    /**
     * Sits outside the three families. It is an int that reads 0 when unset and is not part of
     * toString's text.
     */
    private int isDisplayGrow;
    /**
     * Also left out of toString, and stored as given with no formatting.
     */
    private String curRankStr;

    /**
     * Any of the nine groups may be null when never set, and a nonzero flag does not guarantee
     * that its group is present. Check for null before reading members.
     */
    private BredTeamMemberResponse recommSenior;
    private BredTeamMemberResponse recommHigh;
    private BredTeamMemberResponse recommStandard;
    private BredTeamMemberResponse oneGrowSenior;
    private BredTeamMemberResponse oneGrowHigh;
    private BredTeamMemberResponse oneGrowStandard;
    private BredTeamMemberResponse twoGrowSenior;
    private BredTeamMemberResponse twoGrowHigh;
    private BredTeamMemberResponse twoGrowStandard;


    /**
     * May return null; unlike the guarded getters in YearStoryResponse, there is no fallback to ""
     * here.
     */
    public String getCurRankStr() {
        return curRankStr;
    }

    /**
     * As with every getter here, returns the field directly with no defaulting.
     */
    public int getIsDisplayGrow() {
        return isDisplayGrow;
    }

    public int getIsDisplayOneGrow() {
        return isDisplayOneGrow;
    }

    public int getIsDisplayOneGrowHigh() {
        return isDisplayOneGrowHigh;
    }

    public int getIsDisplayOneGrowSenior() {
        return isDisplayOneGrowSenior;
    }

    public int getIsDisplayOneGrowStandard() {
        return isDisplayOneGrowStandard;
    }

    public int getIsDisplayRecomm() {
        return isDisplayRecomm;
    }

    public int getIsDisplayRecommHigh() {
        return isDisplayRecommHigh;
    }

    public int getIsDisplayRecommSenior() {
        return isDisplayRecommSenior;
    }

    public int getIsDisplayRecommStandard() {
        return isDisplayRecommStandard;
    }

    public int getIsDisplayTwoGrow() {
        return isDisplayTwoGrow;
    }

    public int getIsDisplayTwoGrowHigh() {
        return isDisplayTwoGrowHigh;
    }

    public int getIsDisplayTwoGrowSenior() {
        return isDisplayTwoGrowSenior;
    }

    public int getIsDisplayTwoGrowStandard() {
        return isDisplayTwoGrowStandard;
    }

    public BredTeamMemberResponse getOneGrowHigh() {
        return oneGrowHigh;
    }

    public BredTeamMemberResponse getOneGrowSenior() {
        return oneGrowSenior;
    }

    public BredTeamMemberResponse getOneGrowStandard() {
        return oneGrowStandard;
    }

    public BredTeamMemberResponse getRecommHigh() {
        return recommHigh;
    }

    /**
     * Returns the same BredTeamMemberResponse object that is stored, so edits to it change this
     * response too.
     */
    public BredTeamMemberResponse getRecommSenior() {
        return recommSenior;
    }

    public BredTeamMemberResponse getRecommStandard() {
        return recommStandard;
    }

    public BredTeamMemberResponse getTwoGrowHigh() {
        return twoGrowHigh;
    }

    public BredTeamMemberResponse getTwoGrowSenior() {
        return twoGrowSenior;
    }

    public BredTeamMemberResponse getTwoGrowStandard() {
        return twoGrowStandard;
    }

    public void setCurRankStr(String curRankStr) {
        this.curRankStr = curRankStr;
    }

    /**
     * Stores any int; no range check limits the flags to particular values.
     */
    public void setIsDisplayGrow(int isDisplayGrow) {
        this.isDisplayGrow = isDisplayGrow;
    }

    public void setIsDisplayOneGrow(int isDisplayOneGrow) {
        this.isDisplayOneGrow = isDisplayOneGrow;
    }

    public void setIsDisplayOneGrowHigh(int isDisplayOneGrowHigh) {
        this.isDisplayOneGrowHigh = isDisplayOneGrowHigh;
    }

    public void setIsDisplayOneGrowSenior(int isDisplayOneGrowSenior) {
        this.isDisplayOneGrowSenior = isDisplayOneGrowSenior;
    }

    public void setIsDisplayOneGrowStandard(int isDisplayOneGrowStandard) {
        this.isDisplayOneGrowStandard = isDisplayOneGrowStandard;
    }

    public void setIsDisplayRecomm(int isDisplayRecomm) {
        this.isDisplayRecomm = isDisplayRecomm;
    }

    public void setIsDisplayRecommHigh(int isDisplayRecommHigh) {
        this.isDisplayRecommHigh = isDisplayRecommHigh;
    }

    public void setIsDisplayRecommSenior(int isDisplayRecommSenior) {
        this.isDisplayRecommSenior = isDisplayRecommSenior;
    }

    public void setIsDisplayRecommStandard(int isDisplayRecommStandard) {
        this.isDisplayRecommStandard = isDisplayRecommStandard;
    }

    public void setIsDisplayTwoGrow(int isDisplayTwoGrow) {
        this.isDisplayTwoGrow = isDisplayTwoGrow;
    }

    public void setIsDisplayTwoGrowHigh(int isDisplayTwoGrowHigh) {
        this.isDisplayTwoGrowHigh = isDisplayTwoGrowHigh;
    }

    public void setIsDisplayTwoGrowSenior(int isDisplayTwoGrowSenior) {
        this.isDisplayTwoGrowSenior = isDisplayTwoGrowSenior;
    }

    public void setIsDisplayTwoGrowStandard(int isDisplayTwoGrowStandard) {
        this.isDisplayTwoGrowStandard = isDisplayTwoGrowStandard;
    }

    /**
     * Setters overwrite the group reference, and passing null clears it.
     */
    public void setOneGrowHigh(BredTeamMemberResponse oneGrowHigh) {
        this.oneGrowHigh = oneGrowHigh;
    }

    public void setOneGrowSenior(BredTeamMemberResponse oneGrowSenior) {
        this.oneGrowSenior = oneGrowSenior;
    }

    public void setOneGrowStandard(BredTeamMemberResponse oneGrowStandard) {
        this.oneGrowStandard = oneGrowStandard;
    }

    public void setRecommHigh(BredTeamMemberResponse recommHigh) {
        this.recommHigh = recommHigh;
    }

    public void setRecommSenior(BredTeamMemberResponse recommSenior) {
        this.recommSenior = recommSenior;
    }

    public void setRecommStandard(BredTeamMemberResponse recommStandard) {
        this.recommStandard = recommStandard;
    }

    public void setTwoGrowHigh(BredTeamMemberResponse twoGrowHigh) {
        this.twoGrowHigh = twoGrowHigh;
    }

    public void setTwoGrowSenior(BredTeamMemberResponse twoGrowSenior) {
        this.twoGrowSenior = twoGrowSenior;
    }

    public void setTwoGrowStandard(BredTeamMemberResponse twoGrowStandard) {
        this.twoGrowStandard = twoGrowStandard;
    }

    /**
     * Writes the twelve family and tier flags, then the nine groups, in declaration order.
     */
    @Override
    public String toString() {
        // String concatenation prints a null group as "null". A set group prints through
        // BredTeamMemberResponse's inherited Object.toString, i.e. its class name and hash code
        // rather than its members.
        return "BredTeamResponse{" +
                "isDisplayRecomm=" + isDisplayRecomm +
                ", isDisplayOneGrow=" + isDisplayOneGrow +
                ", isDisplayTwoGrow=" + isDisplayTwoGrow +
                ", isDisplayRecommSenior=" + isDisplayRecommSenior +
                ", isDisplayRecommHigh=" + isDisplayRecommHigh +
                ", isDisplayRecommStandard=" + isDisplayRecommStandard +
                ", isDisplayOneGrowSenior=" + isDisplayOneGrowSenior +
                ", isDisplayOneGrowHigh=" + isDisplayOneGrowHigh +
                ", isDisplayOneGrowStandard=" + isDisplayOneGrowStandard +
                ", isDisplayTwoGrowSenior=" + isDisplayTwoGrowSenior +
                ", isDisplayTwoGrowHigh=" + isDisplayTwoGrowHigh +
                ", isDisplayTwoGrowStandard=" + isDisplayTwoGrowStandard +
                ", recommSenior=" + recommSenior +
                ", recommHigh=" + recommHigh +
                ", recommStandard=" + recommStandard +
                ", oneGrowSenior=" + oneGrowSenior +
                ", oneGrowHigh=" + oneGrowHigh +
                ", oneGrowStandard=" + oneGrowStandard +
                ", twoGrowSenior=" + twoGrowSenior +
                ", twoGrowHigh=" + twoGrowHigh +
                ", twoGrowStandard=" + twoGrowStandard +
                '}';
    }
}
