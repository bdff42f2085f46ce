/*
 * Wraps a list of ProduceResponse.ContentResponse items under the field msg, which is stored and
 * returned as the same list reference with no copying or checks.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import java.io.Serializable;
import java.util.List;

public class SearchProduceResponse implements Serializable {
    private List<ProduceResponse.ContentResponse> msg;

    public List<ProduceResponse.ContentResponse> getMsg() {
        return msg;
    }

    public void setMsg(List<ProduceResponse.ContentResponse> msg) {
        this.msg = msg;
    }
}
