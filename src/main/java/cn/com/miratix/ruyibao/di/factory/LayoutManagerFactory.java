/*
 * Supplies a RecyclerView.LayoutManager for a SearchView. get reads the SearchView from its
 * provider each time, passes it to ProduceModule.provideLayoutManager, then applies the null
 * check.
 */
package cn.com.miratix.ruyibao.di.factory;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.SearchView;

import javax.inject.Provider;
import dagger.internal.Factory;
import injection.support.Preconditions;

public final class LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<SearchView> presenterProvider;

  public LayoutManagerFactory(Provider<SearchView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(presenterProvider.get());
  }

  public static LayoutManagerFactory create(Provider<SearchView> presenterProvider) {
    return new LayoutManagerFactory(presenterProvider);
  }

  /**
   * Nothing is cached here, so each get asks ProduceModule again.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(SearchView searchView) {
    return Preconditions.checkNotNullWithMessage(ProduceModule.provideLayoutManager(searchView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
