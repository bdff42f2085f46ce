/*
 * Serializable page of browse or forward records, with int paging counters that default to 0 and a
 * content list that is null until set.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.member;

import java.io.Serializable;
import java.util.List;

/**
 * @menu 浏览记录和转发记录返回数据
 */

public class LookDynamicResponse implements Serializable {

    public  int currentPage;
    public int  lastPage;
    public int  nextPage;
    public int pageSize;
    public int firstPage;
    public int previousPage;
    public int pageTotal;
    public int recordTotal;
    public List<LookDynamicResponseDto> content;
}
