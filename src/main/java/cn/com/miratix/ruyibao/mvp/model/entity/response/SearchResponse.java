/*
 * Holds a list of SearchRequest objects in msg and renders it in toString.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import cn.com.miratix.ruyibao.mvp.model.entity.request.SearchRequest;

import java.io.Serializable;
import java.util.List;

public class SearchResponse implements Serializable {
    private List<SearchRequest> msg;

    public List<SearchRequest> getMsg() {
        return this.msg;
    }

    public void setMsg(List<SearchRequest> msg) {
        this.msg = msg;
    }

    /**
     * String concatenation turns a null list into text, so an unset msg gives
     * SearchResponse{msg=null} instead of throwing.
     */
    public String toString() {
        return "SearchResponse{msg=" + this.msg + '}';
    }
}
