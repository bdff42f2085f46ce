/*
 * Dagger-style factory that produces a QBadgeView by passing the HomeView from its provider to
 * HomeModule.provideBadgeView. A null result is rejected with a message.
 */
package cn.com.miratix.ruyibao.di.factory;

import dagger.internal.Factory;
import injection.support.Preconditions;

import cn.com.miratix.ruyibao.contract.HomeView;

import com.jess.arms.widget.badge.QBadgeView;

import javax.inject.Provider;

public final class BadgeViewProvider implements Factory<QBadgeView> {
  private final Provider<HomeView> viewProvider;

  public BadgeViewProvider(Provider<HomeView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public QBadgeView get() {
    // Reads the view provider on every call and caches nothing, so each get() asks HomeModule for
    // a badge again.
    return provideBadgeView(viewProvider.get());
  }

  public static BadgeViewProvider create(Provider<HomeView> viewProvider) {
    return new BadgeViewProvider(viewProvider);
  }

  public static QBadgeView provideBadgeView(HomeView view) {
    return Preconditions.checkNotNullWithMessage(HomeModule.provideBadgeView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
