/*
 * Assigns the given HomeFragment fields from outside the fragment, each static method writing its
 * argument straight into one field with no checks, so a null argument simply leaves the field
 * null. Each call is independent and the order of calls does not matter; note that injectBadgeView
 * writes into the field msgBadge, not a field named badgeView.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.widget.CommonPopupWindow;
import com.jess.arms.widget.badge.QBadgeView;

public final class HomeFragment_MembersInjector {
  public static void injectCarefullySelectAdapter(HomeFragment instance, RecyclerView.Adapter carefullySelectAdapter) {
    instance.carefullySelectAdapter = carefullySelectAdapter;
  }

  public static void injectColumnAdapter(HomeFragment instance, RecyclerView.Adapter columnAdapter) {
    instance.columnAdapter = columnAdapter;
  }

  public static void injectGiftAdapter(HomeFragment instance, RecyclerView.Adapter giftAdapter) {
    instance.giftAdapter = giftAdapter;
  }

  public static void injectNewsAdapter(HomeFragment instance, RecyclerView.Adapter newsAdapter) {
    instance.newsAdapter = newsAdapter;
  }

  public static void injectPopupBuilder(HomeFragment instance,
      CommonPopupWindow.Builder popupBuilder) {
    instance.popupBuilder = popupBuilder;
  }

  public static void injectBadgeView(HomeFragment instance, QBadgeView badgeView) {
    instance.msgBadge = badgeView;
  }
}
