/*
 * Holds a recommendation list result: two Integer counts, a flat list of recommended people, and
 * five String-keyed LinkedHashMaps that hold lists of the same person type, four of them marked in
 * their comments as status groups. Each person is a RecommendResponseDto carrying identity,
 * contact, service area, rank and status Strings, a generation number and a background-colour
 * flag. Accessors store and return references without copying or checks, and the two toString
 * methods turn the objects into readable text.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class RecommendResponse implements Serializable {

    /**
     * oneCount and twoCount are boxed, so they are null when absent, and unboxing them into int
     * throws NullPointerException.
     */
    private Integer oneCount;
    private Integer twoCount;
    private List<RecommendResponseDto> recommends;
    /**
     * LinkedHashMap iterates in insertion order, so the order in which groups were put into each
     * map is the order a reader walks them; the String keys are whatever the filling code chose.
     */
    private LinkedHashMap<String, List<RecommendResponseDto>> recommendsSort;
    private LinkedHashMap<String, List<RecommendResponseDto>> noPass;                //路演结束但未通过
    private LinkedHashMap<String, List<RecommendResponseDto>> notRealName;           //被推未实名
    private LinkedHashMap<String, List<RecommendResponseDto>> entry;                 //培训已入司
    private LinkedHashMap<String, List<RecommendResponseDto>> notEntry;              //培训未入司

    public LinkedHashMap<String, List<RecommendResponseDto>> getEntry() {
        return entry;
    }

    public LinkedHashMap<String, List<RecommendResponseDto>> getNoPass() {
        return noPass;
    }

    public LinkedHashMap<String, List<RecommendResponseDto>> getNotEntry() {
        return notEntry;
    }

    public LinkedHashMap<String, List<RecommendResponseDto>> getNotRealName() {
        return notRealName;
    }

    public Integer getOneCount() {
        return oneCount;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object and in its
     * toString.
     */
    public List<RecommendResponseDto> getRecommends() {
        return recommends;
    }

    public LinkedHashMap<String, List<RecommendResponseDto>> getRecommendsSort() {
        return recommendsSort;
    }

    public Integer getTwoCount() {
        return twoCount;
    }

    public void setEntry(LinkedHashMap<String, List<RecommendResponseDto>> entry) {
        this.entry = entry;
    }

    public void setNoPass(LinkedHashMap<String, List<RecommendResponseDto>> noPass) {
        this.noPass = noPass;
    }

    public void setNotEntry(LinkedHashMap<String, List<RecommendResponseDto>> notEntry) {
        this.notEntry = notEntry;
    }

    public void setNotRealName(LinkedHashMap<String, List<RecommendResponseDto>> notRealName) {
        this.notRealName = notRealName;
    }

    public void setOneCount(Integer oneCount) {
        this.oneCount = oneCount;
    }

    public void setRecommends(List<RecommendResponseDto> recommends) {
        this.recommends = recommends;
    }

    public void setRecommendsSort(LinkedHashMap<String, List<RecommendResponseDto>> recommendsSort) {
        this.recommendsSort = recommendsSort;
    }

    public void setTwoCount(Integer twoCount) {
        this.twoCount = twoCount;
    }

    @Override
    public String toString() {
        // Covers all eight outer fields; maps and lists print through their own toString, which
        // calls RecommendResponseDto.toString for each person, so a large result makes a long
        // string.
        return "RecommendResponse{" +
                "oneCount=" + oneCount +
                ", twoCount=" + twoCount +
                ", recommends=" + recommends +
                ", recommendsSort=" + recommendsSort +
                ", noPass=" + noPass +
                ", notRealName=" + notRealName +
                ", entry=" + entry +
                ", notEntry=" + notEntry +
                '}';
    }

    /**
     * Static nested, so a person entry can exist and be serialized without an enclosing
     * RecommendResponse.
     */
    public static class RecommendResponseDto implements Serializable{
        private Integer accountId;
        /**
         * realNamePinYin is kept next to realName as its own String; this class never derives one
         * from the other.
         */
        private String realName;
        private String realNamePinYin;
        private String mobile;
        private String serviceAreaCode;
        private String serviceAreaName;
        /**
         * rank and rankStr, like memberStatus and memberStatusStr, are stored as separate Strings,
         * so setting one does not update the other.
         */
        private String rank;
        private String rankStr;
        private String letter;                          //归属字母
        private String memberStatus;                    //业绩是否达标
        private String memberStatusStr;
        private String avatar;                          //头像
        private String registerDate;                    //登记日期

        /**
         * An unset generation reads 0, which matches neither 1 nor 2, so readers can tell a
         * missing value from a real one.
         */
        private int generation;                         //1 = 一代，2 = 二代
        private String directLeader;
        /**
         * A boolean field named with an is prefix: its accessors are isChangeBgColor() and
         * setChangeBgColor(), so JavaBeans-style tools see a property named changeBgColor; it
         * defaults to false.
         */
        private boolean isChangeBgColor;

        /**
         * accountId is an Integer, so it may be null, and toString then prints null.
         */
        public Integer getAccountId() {
            return accountId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDirectLeader() {
            return directLeader;
        }

        public int getGeneration() {
            return generation;
        }

        public String getLetter() {
            return letter;
        }

        public String getMemberStatus() {
            return memberStatus;
        }

        public String getMemberStatusStr() {
            return memberStatusStr;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRank() {
            return rank;
        }

        public String getRankStr() {
            return rankStr;
        }

        public String getRealName() {
            return realName;
        }

        public String getRealNamePinYin() {
            return realNamePinYin;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public String getServiceAreaCode() {
            return serviceAreaCode;
        }

        public String getServiceAreaName() {
            return serviceAreaName;
        }

        public boolean isChangeBgColor() {
            return isChangeBgColor;
        }

        public void setAccountId(Integer accountId) {
            this.accountId = accountId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * The parameter name differs from the field name, so the assignment needs no this
         * qualifier.
         */
        public void setChangeBgColor(boolean changeBgColor) {
            isChangeBgColor = changeBgColor;
        }

        public void setDirectLeader(String directLeader) {
            this.directLeader = directLeader;
        }

        public void setGeneration(int generation) {
            this.generation = generation;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public void setMemberStatus(String memberStatus) {
            this.memberStatus = memberStatus;
        }

        public void setMemberStatusStr(String memberStatusStr) {
            this.memberStatusStr = memberStatusStr;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setRankStr(String rankStr) {
            this.rankStr = rankStr;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRealNamePinYin(String realNamePinYin) {
            this.realNamePinYin = realNamePinYin;
        }

        public void setRegisterDate(String registerDate) {
            this.registerDate = registerDate;
        }

        public void setServiceAreaCode(String serviceAreaCode) {
            this.serviceAreaCode = serviceAreaCode;
        }

        public void setServiceAreaName(String serviceAreaName) {
            this.serviceAreaName = serviceAreaName;
        }

        @Override
        public String toString() {
            // Leaves out letter, registerDate, directLeader and isChangeBgColor, so these four
            // never appear in the printed text even when set.
            return "RecommendResponseDto{" +
                    "accountId=" + accountId +
                    ", realName='" + realName + '\'' +
                    ", realNamePinYin='" + realNamePinYin + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", serviceAreaCode='" + serviceAreaCode + '\'' +
                    ", serviceAreaName='" + serviceAreaName + '\'' +
                    ", rank='" + rank + '\'' +
                    ", rankStr='" + rankStr + '\'' +
                    ", memberStatus='" + memberStatus + '\'' +
                    ", memberStatusStr='" + memberStatusStr + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", generation=" + generation +
                    '}';
        }
    }






}
