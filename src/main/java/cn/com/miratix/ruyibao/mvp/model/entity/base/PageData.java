/*
 * Read-only paging counters; they are primitive ints, so a field that is never filled reads as 0,
 * never null.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.base;

import java.io.Serializable;

/**
 * Paging fields shared by the paged responses; each subclass adds its own content list.
 */
public class PageData implements Serializable {
    private int pageNo;
    private int pageSize;
    private int pageTotal;
    private int recordTotal;//总共记录数

    /**
     * Subclasses inherit these getters, so every paged response reports its position and totals
     * the same way.
     */
    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public int getRecordTotal() {
        return recordTotal;
    }
}
