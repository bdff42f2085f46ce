package cn.com.miratix.ruyibao.di.factory;

import android.widget.ImageView;

import dagger.internal.Factory;
import injection.support.Preconditions;

import cn.com.miratix.ruyibao.contract.ProView;

import javax.inject.Provider;

/**
 * Factory that builds the small shop ImageView by passing the ProView from its provider to
 * ProductViewModule.createSmallShopImage. A null result is rejected with a message.
 */
public final class SmallShopImageProvider implements Factory<ImageView> {
  private final Provider<ProView> presenterProvider;

  public SmallShopImageProvider(Provider<ProView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ImageView get() {
    // The provider is read and createSmallShopImage is called on every get(); nothing is cached.
    return provideSmallShopImage(presenterProvider.get());
  }

  public static SmallShopImageProvider create(Provider<ProView> presenterProvider) {
    return new SmallShopImageProvider(presenterProvider);
  }

  public static ImageView provideSmallShopImage(ProView proView) {
    return Preconditions.checkNotNullWithMessage(ProductViewModule.createSmallShopImage(proView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
