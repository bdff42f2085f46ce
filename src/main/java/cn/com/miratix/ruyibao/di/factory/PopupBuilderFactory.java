package cn.com.miratix.ruyibao.di.factory;

import com.jess.arms.widget.CommonPopupWindow;

import cn.com.miratix.ruyibao.contract.HomeView;

import d.a.a_2;

import injection.support.b_2;
import injection.support.d_2;

/**
 * Builds the AI popup builder for the home screen from an injected HomeView.
 */
public final class PopupBuilderFactory implements b_2<CommonPopupWindow.Builder> {
    private final a_2<HomeView> viewProvider;

    public PopupBuilderFactory(a_2<HomeView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static PopupBuilderFactory create(a_2<HomeView> viewProvider) {
        return new PopupBuilderFactory(viewProvider);
    }

    /**
     * Static entry point taking the view directly; a null builder is declared not allowed.
     */
    public static CommonPopupWindow.Builder providePopupBuilder(HomeView view) {
        return d_2.c(HomeModule.provideAiPopup(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CommonPopupWindow.Builder get() {
        return providePopupBuilder(viewProvider.get());
    }
}
