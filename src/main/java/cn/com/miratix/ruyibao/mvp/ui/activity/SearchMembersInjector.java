/*
 * Assigns injected values to a SearchActivity. The SearchRequest list goes into historyRecords,
 * and the RecyclerView adapter and layout manager go into hotSortAdapter and hotSortLayoutManager.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import cn.com.miratix.ruyibao.mvp.model.entity.request.SearchRequest;

import java.util.List;

public final class SearchMembersInjector {
  /**
   * The list is stored by reference, so later edits made through either side are seen by both.
   */
  public static void injectRequests(SearchActivity instance, List<SearchRequest> historyRecords) {
    instance.historyRecords = historyRecords;
  }

  public static void injectAdapter(SearchActivity instance, RecyclerView.Adapter adapter) {
    instance.hotSortAdapter = adapter;
  }

  public static void injectLayoutManager(SearchActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.hotSortLayoutManager = layoutManager;
  }
}
