package cn.com.miratix.ruyibao.di.factory;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.ProduceView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusCompanyResponse;

import d.a.a_2;

import injection.support.b_2;
import injection.support.d_2;

import java.util.List;

/**
 * menu list
 */
public final class MenuListAdapterFactory implements b_2<RecyclerView.Adapter> {
    private final a_2<List<LevMenusCompanyResponse>> menuListProvider;
    private final a_2<ProduceView> viewProvider;

    public MenuListAdapterFactory(a_2<List<LevMenusCompanyResponse>> menuListProvider, a_2<ProduceView> viewProvider) {
        this.menuListProvider = menuListProvider;
        this.viewProvider = viewProvider;
    }

    public static MenuListAdapterFactory create(a_2<List<LevMenusCompanyResponse>> menuListProvider, a_2<ProduceView> viewProvider) {
        return new MenuListAdapterFactory(menuListProvider, viewProvider);
    }

    /**
     * Static entry point taking the list and view directly; the message marks a null adapter as
     * disallowed here.
     */
    public static RecyclerView.Adapter provideMenuAdapter(List<LevMenusCompanyResponse> menuList, ProduceView view) {
        return d_2.c(MenuAdapterProviders.provideCompanyMenuAdapter(menuList, view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecyclerView.Adapter get() {
        return provideMenuAdapter(menuListProvider.get(), viewProvider.get());
    }
}
