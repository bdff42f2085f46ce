/*
 * Factory that builds the collect ImageView by passing the ProView from its provider to
 * ProductViewModule.createCollectImage. A null result is rejected with a message.
 */
package cn.com.miratix.ruyibao.di.factory;

import android.widget.ImageView;

import dagger.internal.Factory;
import injection.support.Preconditions;

import cn.com.miratix.ruyibao.contract.ProView;

import javax.inject.Provider;

public final class CollectImageProvider implements Factory<ImageView> {
  private final Provider<ProView> presenterProvider;

  public CollectImageProvider(Provider<ProView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ImageView get() {
    // The provider is read and createCollectImage is called on every get(); nothing is cached.
    return provideCollectImage(presenterProvider.get());
  }

  public static CollectImageProvider create(Provider<ProView> presenterProvider) {
    return new CollectImageProvider(presenterProvider);
  }

  public static ImageView provideCollectImage(ProView proView) {
    return Preconditions.checkNotNullWithMessage(ProductViewModule.createCollectImage(proView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
