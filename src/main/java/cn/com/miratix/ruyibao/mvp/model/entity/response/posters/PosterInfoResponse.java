/*
 * Extends PageData, so one object carries both the page counters and this page's templates in
 * content.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.posters;

import cn.com.miratix.ruyibao.mvp.model.entity.base.PageData;

import java.util.List;

/**
 * One page of poster templates.
 */
public class PosterInfoResponse extends PageData {
    private List<PostersInfo> content;

    public List<PostersInfo> getContent() {
        return content;
    }
}
