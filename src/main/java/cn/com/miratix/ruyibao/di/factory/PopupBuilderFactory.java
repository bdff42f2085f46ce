/*
 * Supplies a CommonPopupWindow.Builder for the home screen: the factory keeps a Provider of
 * HomeView, and each get() fetches the view and passes it to HomeModule.provideAiPopup, returning
 * that builder via Preconditions.checkNotNullWithMessage. Each create() call makes a new factory.
 */
package cn.com.miratix.ruyibao.di.factory;

import com.jess.arms.widget.CommonPopupWindow;

import cn.com.miratix.ruyibao.contract.HomeView;

import javax.inject.Provider;

import dagger.internal.Factory;
import injection.support.Preconditions;

public final class PopupBuilderFactory implements Factory<CommonPopupWindow.Builder> {
    private final Provider<HomeView> viewProvider;

    public PopupBuilderFactory(Provider<HomeView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static PopupBuilderFactory create(Provider<HomeView> viewProvider) {
        return new PopupBuilderFactory(viewProvider);
    }

    public static CommonPopupWindow.Builder providePopupBuilder(HomeView view) {
        return Preconditions.checkNotNullWithMessage(HomeModule.provideAiPopup(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CommonPopupWindow.Builder get() {
        return providePopupBuilder(viewProvider.get());
    }
}
