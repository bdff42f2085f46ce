/*
 * Builds the HomeColumnAdapter for Dagger from two providers, one for the ColumnBean list and one
 * for the ProColumnView. get fetches both on each call and passes them to
 * ColumnModule.provideColumnAdapter, which wires item clicks back to the view. The result is
 * null-checked before it is returned.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.contract.ProColumnView;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;
import cn.com.miratix.ruyibao.mvp.ui.adapter.HomeColumnAdapter;

import javax.inject.Provider;
import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

public final class ColumnAdapterFactory implements Factory<HomeColumnAdapter> {
  private final Provider<List<ColumnBean>> listProvider;

  private final Provider<ProColumnView> columnComponentProvider;

  public ColumnAdapterFactory(Provider<List<ColumnBean>> listProvider,
      Provider<ProColumnView> columnComponentProvider) {
    this.listProvider = listProvider;
    this.columnComponentProvider = columnComponentProvider;
  }

  @Override
  public HomeColumnAdapter get() {
    // Both providers are read on every get, list first and view second. Nothing is cached, and
    // ColumnModule builds a new HomeColumnAdapter each time, so repeated calls yield separate
    // adapters.
    return provideColumnAdapter(listProvider.get(), columnComponentProvider.get());
  }

  public static ColumnAdapterFactory create(Provider<List<ColumnBean>> listProvider,
      Provider<ProColumnView> columnComponentProvider) {
    return new ColumnAdapterFactory(listProvider, columnComponentProvider);
  }

  public static HomeColumnAdapter provideColumnAdapter(List<ColumnBean> list,
      ProColumnView columnComponent) {
    return Preconditions.checkNotNullWithMessage(ColumnModule.provideColumnAdapter(list, columnComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
