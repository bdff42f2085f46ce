/*
 * Serializable record for a poster category heading: its id, level identifiers, name, ranking and
 * a list of picture addresses, plus access token, account id and paging values. Every field is a
 * plain property with a getter and setter and no validation or conversion.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.posters;

import java.io.Serializable;
import java.util.List;

public class PostersTitleResponse implements Serializable {
    /**
     * id : 414
     * levelCode : 20220624311
     * levelId : 2024020686482227350
     * levelName : 课程推广
     * pageNo : 1
     * pageSize : 10
     * picturesList : ["https://img1.baidu.com/it/u=1395223682,989595922&fm=253&fmt=auto&app=120&f=JPG?w=700&h=500","https://img1.baidu.com/it/u=2081423266,304603749&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500","https://pics.youxizudui.com/pic/default/resource_20180129/shouhouyou_goodsPic_0_3aa5e8.jpg","http://assets.gasgoo.com/temp/20230503/638188549309305226.JPG"]
     * ranking : 5
     */

    private String accessToken;
    private String accountId;
    private int id;
    /**
     * A long: the sample value has 11 digits and exceeds Integer.MAX_VALUE.
     */
    private long levelCode;
    /**
     * Kept as a String, so ids of any length pass through unchanged, unlike levelCode, which must
     * fit in a long.
     */
    private String levelId;
    private String levelName;
    /**
     * pageNo and pageSize are Strings even though the sample holds numbers, so callers must parse
     * them before any arithmetic, and a non-numeric value fails at that step.
     */
    private String pageNo;
    private String pageSize;
    /**
     * Null until set; getPicturesList returns the stored list itself, not a copy.
     */
    private List<String> picturesList;
    /**
     * Primitive int that defaults to 0; this class does not order any entries by ranking.
     */
    private int ranking;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getId() {
        return id;
    }

    public long getLevelCode() {
        return levelCode;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public List<String> getPicturesList() {
        return picturesList;
    }

    public int getRanking() {
        return ranking;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevelCode(long levelCode) {
        this.levelCode = levelCode;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPicturesList(List<String> picturesList) {
        this.picturesList = picturesList;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }
}
