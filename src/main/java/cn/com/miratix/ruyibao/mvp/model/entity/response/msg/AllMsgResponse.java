/*
 * Serializable page of system messages, with int paging counters that default to 0 and a content
 * list that stays null until set.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.msg;

import java.io.Serializable;
import java.util.List;

/**
 * 系统消息数据返回
 */

public class AllMsgResponse implements Serializable {

   public int currentPage;
   public int lastPage ;
   public int nextPage;
   public int pageSize;
   public int firstPage;
   public int previousPage;
   public int pageTotal;
   public int recordTotal;

   public     List<AllMsgResponseDto> content;
}
