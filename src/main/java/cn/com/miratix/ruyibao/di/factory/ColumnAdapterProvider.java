/*
 * Factory for the column list's RecyclerView adapter. It takes the column list and the HomeView
 * from two providers, passes both to HomeModule.provideColumnAdapter, and rejects a null adapter
 * with a message.
 */
package cn.com.miratix.ruyibao.di.factory;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import injection.support.Preconditions;

import cn.com.miratix.ruyibao.contract.HomeView;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;

import javax.inject.Provider;

import java.util.List;

public final class ColumnAdapterProvider implements Factory<RecyclerView.Adapter> {
  private final Provider<List<ColumnBean>> columnsProvider;
  private final Provider<HomeView> viewProvider;

  public ColumnAdapterProvider(Provider<List<ColumnBean>> columnsProvider,
                               Provider<HomeView> viewProvider) {
    this.columnsProvider = columnsProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    // Both providers are read on every call, the list first and then the view. Nothing is cached,
    // so each get() builds an adapter afresh.
    return provideColumnAdapter(columnsProvider.get(), viewProvider.get());
  }

  public static ColumnAdapterProvider create(Provider<List<ColumnBean>> columnsProvider,
                                             Provider<HomeView> viewProvider) {
    return new ColumnAdapterProvider(columnsProvider, viewProvider);
  }

  /**
   * Static entry point that can be used without a factory instance; it has the same null check as
   * get().
   */
  public static RecyclerView.Adapter provideColumnAdapter(List<ColumnBean> datas, HomeView view) {
    return Preconditions.checkNotNullWithMessage(HomeModule.provideColumnAdapter(datas, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
