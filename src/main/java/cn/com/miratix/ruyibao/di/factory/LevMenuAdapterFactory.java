/*
 * Builds the first-level menu adapter for Dagger from a list provider and a ProduceView provider,
 * using MenuAdapterProviders.provideLevMenuAdapter. That adapter's click handler reads and changes
 * items in the very list passed here. The list the adapter works on is therefore the object this
 * factory received at get time.
 */
package cn.com.miratix.ruyibao.di.factory;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.ProduceView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LevMenuAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<LevMenusResponse>> listProvider;

  private final Provider<ProduceView> viewProvider;

  public LevMenuAdapterFactory(
      Provider<List<LevMenusResponse>> listProvider,
      Provider<ProduceView> viewProvider) {
    this.listProvider = listProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    // Each get resolves both providers and builds a new adapter; nothing is cached.
    return provideLevMenuAdapter(listProvider.get(), viewProvider.get());
  }

  public static LevMenuAdapterFactory create(
      Provider<List<LevMenusResponse>> listProvider,
      Provider<ProduceView> viewProvider) {
    return new LevMenuAdapterFactory(listProvider, viewProvider);
  }

  // Throws with this message if the provider method returns null.
  public static RecyclerView.Adapter provideLevMenuAdapter(List<LevMenusResponse> list, ProduceView view) {
    return Preconditions.checkNotNullWithMessage(MenuAdapterProviders.provideLevMenuAdapter(list, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
