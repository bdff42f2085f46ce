/*
 * Builds the RecyclerView adapter for the company menu. The factory holds a Provider for the menu
 * list and a Provider for the ProduceView; each get() takes one value from each and passes them to
 * MenuAdapterProviders.provideCompanyMenuAdapter, returning that adapter via
 * Preconditions.checkNotNullWithMessage.
 */
package cn.com.miratix.ruyibao.di.factory;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.ProduceView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusCompanyResponse;

import javax.inject.Provider;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

/**
 * menu list
 */
public final class MenuListAdapterFactory implements Factory<RecyclerView.Adapter> {
    private final Provider<List<LevMenusCompanyResponse>> menuListProvider;
    private final Provider<ProduceView> viewProvider;

    public MenuListAdapterFactory(Provider<List<LevMenusCompanyResponse>> menuListProvider, Provider<ProduceView> viewProvider) {
        this.menuListProvider = menuListProvider;
        this.viewProvider = viewProvider;
    }

    public static MenuListAdapterFactory create(Provider<List<LevMenusCompanyResponse>> menuListProvider, Provider<ProduceView> viewProvider) {
        return new MenuListAdapterFactory(menuListProvider, viewProvider);
    }

    /**
     * Static entry point that needs no factory instance; get() calls it with values drawn from the
     * two providers at call time, so each get() asks the module for an adapter again.
     */
    public static RecyclerView.Adapter provideMenuAdapter(List<LevMenusCompanyResponse> menuList, ProduceView view) {
        return Preconditions.checkNotNullWithMessage(MenuAdapterProviders.provideCompanyMenuAdapter(menuList, view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecyclerView.Adapter get() {
        return provideMenuAdapter(menuListProvider.get(), viewProvider.get());
    }
}
