/*
 * Builds the second-level menu adapter for Dagger from a list provider and a ProduceView provider,
 * using MenuAdapterProviders.provideLevTwoMenuAdapter. That adapter toggles check flags on items
 * of the list passed here and reports the result to the view. Nothing is cached, so each get
 * creates a new adapter bound to whatever list the provider returns then.
 */
package cn.com.miratix.ruyibao.di.factory;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.ProduceView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevTwoMenusResponse;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LevTwoMenuAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<LevTwoMenusResponse>> listProvider;

  private final Provider<ProduceView> viewProvider;

  public LevTwoMenuAdapterFactory(
      Provider<List<LevTwoMenusResponse>> listProvider,
      Provider<ProduceView> viewProvider) {
    this.listProvider = listProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideLevTwoMenuAdapter(listProvider.get(), viewProvider.get());
  }

  public static LevTwoMenuAdapterFactory create(
      Provider<List<LevTwoMenusResponse>> listProvider,
      Provider<ProduceView> viewProvider) {
    return new LevTwoMenuAdapterFactory(listProvider, viewProvider);
  }

  // Throws with this message if the provider method returns null.
  public static RecyclerView.Adapter provideLevTwoMenuAdapter(List<LevTwoMenusResponse> list,
      ProduceView view) {
    return Preconditions.checkNotNullWithMessage(MenuAdapterProviders.provideLevTwoMenuAdapter(list, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
