/*
 * Sets the four RecyclerView.Adapter fields of a ProduceFragment from outside it, one static
 * method per field, each copying its argument in unchanged with no null check; the calls are
 * independent of each other and can run in any order.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

public final class ProduceFragment_MembersInjector {
  public static void injectInsuranceAdapter(ProduceFragment instance, RecyclerView.Adapter insuranceAdapter) {
    instance.insuranceAdapter = insuranceAdapter;
  }

  public static void injectPopupCompanyAdapter(ProduceFragment instance, RecyclerView.Adapter popupCompanyAdapter) {
    instance.popupCompanyAdapter = popupCompanyAdapter;
  }

  public static void injectPopupCategoryAdapter(ProduceFragment instance, RecyclerView.Adapter popupCategoryAdapter) {
    instance.popupCategoryAdapter = popupCategoryAdapter;
  }

  public static void injectProduceAdapter(ProduceFragment instance, RecyclerView.Adapter produceAdapter) {
    instance.produceAdapter = produceAdapter;
  }
}
