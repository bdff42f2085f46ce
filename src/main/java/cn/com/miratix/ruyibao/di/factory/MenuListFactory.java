/*
 * Supplies the company menu list: create() always returns the single instance that the holder
 * class creates lazily, and get() defers to provideMenuList(), which returns
 * MenuAdapterProviders.newCompanyMenuList() via Preconditions.checkNotNullWithMessage.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusCompanyResponse;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

/**
 * 组装菜单
 */
public final class MenuListFactory implements Factory<List<LevMenusCompanyResponse>> {
    public static MenuListFactory create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Static, so the list can be obtained without a factory instance.
     */
    public static List<LevMenusCompanyResponse> provideMenuList() {
        return Preconditions.checkNotNullWithMessage(MenuAdapterProviders.newCompanyMenuList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<LevMenusCompanyResponse> get() {
        return provideMenuList();
    }

    private static final class SingletonHolder {
        private static final MenuListFactory INSTANCE = new MenuListFactory();
    }
}
