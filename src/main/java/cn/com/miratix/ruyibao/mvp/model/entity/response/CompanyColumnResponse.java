/*
 * Holds one page of company column items: the current page number, the next page number and the
 * items themselves, which reuse HomeResponse's dynamic-item bean.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;
import java.util.List;

public class CompanyColumnResponse implements Serializable {

    /**
     * currentPage : 1
     * nextPage : 2
     */

    private int currentPage;
    /**
     * Both page numbers are primitives, so a missing value reads as 0; the sample shows
     * currentPage 1 paired with nextPage 2.
     */
    private int nextPage;
    private List<HomeResponse.PageDynamicListBean> content;



    public List<HomeResponse.PageDynamicListBean> getContent() {
        return content;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setContent(List<HomeResponse.PageDynamicListBean> content) {
        this.content = content;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }



}
