/*
 * Wraps a success String and a body holding first-level menus plus two Integer switches,
 * showRecommend and showNew.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;
import java.util.List;

public class QueryOneLevResponse implements Serializable {

    /**
     * success is a String, so callers compare text rather than test a boolean.
     */
    private String success;
    private QueryOneLevBodyDto msg;

    public String getSuccess() {
        return success;
    }

    public QueryOneLevBodyDto getMsg() {
        return msg;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setMsg(QueryOneLevBodyDto msg) {
        this.msg = msg;
    }


    /**
     * Non-static inner class: each body instance is tied to an enclosing QueryOneLevResponse, and
     * Java serialization of it writes that object too.
     */
    public class QueryOneLevBodyDto implements Serializable{
        private List<LevMenusResponse> oneLevMenus;
        /**
         * Boxed Integer, so a missing value stays null and unboxing it into int throws
         * NullPointerException.
         */
        private Integer showRecommend;
        private Integer showNew;

        public List<LevMenusResponse> getOneLevMenus() {
            return oneLevMenus;
        }

        public Integer getShowNew() {
            return showNew;
        }

        public Integer getShowRecommend() {
            return showRecommend;
        }

        public void setOneLevMenus(List<LevMenusResponse> oneLevMenus) {
            this.oneLevMenus = oneLevMenus;
        }

        public void setShowNew(Integer showNew) {
            this.showNew = showNew;
        }

        public void setShowRecommend(Integer showRecommend) {
            this.showRecommend = showRecommend;
        }
    }


}
