/*
 * Groups question items under a first-level id and a second-level id with a ranking number, and
 * holds two separate lists of QuestionInfo that this class never merges or compares.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.question;

import java.io.Serializable;
import java.util.List;

/*
*问答返回参数
*
*/
public class QuestionResponseDto implements Serializable {


    private int oneLevId;
    private int twoLevId;
    private int ranking;//排序
    /**
     * Both lists are stored and returned by reference, so a caller editing a returned list edits
     * this object's list; either is null if never set.
     */
    private List<QuestionInfo> twoLevList;
    private List<QuestionInfo> viewList;

    public int getOneLevId() {
        return oneLevId;
    }

    public int getRanking() {
        return ranking;
    }

    public int getTwoLevId() {
        return twoLevId;
    }

    public List<QuestionInfo> getTwoLevList() {
        return twoLevList;
    }

    public List<QuestionInfo> getViewList() {
        return viewList;
    }

    public void setOneLevId(int oneLevId) {
        this.oneLevId = oneLevId;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setTwoLevId(int twoLevId) {
        this.twoLevId = twoLevId;
    }

    public void setTwoLevList(List<QuestionInfo> twoLevList) {
        this.twoLevList = twoLevList;
    }

    public void setViewList(List<QuestionInfo> viewList) {
        this.viewList = viewList;
    }
}
