/*
 * Supplies the second-level menu list: create() returns the single instance that the holder class
 * creates lazily, and get() forwards to provideTwoMenuList(), which returns
 * MenuAdapterProviders.newLevTwoMenuList() via Preconditions.checkNotNullWithMessage.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.mvp.model.entity.response.LevTwoMenusResponse;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

/**
 * 二级菜单组装
 */
public final class TwoMenuListFactory implements Factory<List<LevTwoMenusResponse>> {
    public static TwoMenuListFactory create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Static, so the list can be obtained without a factory instance.
     */
    public static List<LevTwoMenusResponse> provideTwoMenuList() {
        return Preconditions.checkNotNullWithMessage(MenuAdapterProviders.newLevTwoMenuList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<LevTwoMenusResponse> get() {
        return provideTwoMenuList();
    }

    private static final class SingletonHolder {
        private static final TwoMenuListFactory INSTANCE = new TwoMenuListFactory();
    }
}
