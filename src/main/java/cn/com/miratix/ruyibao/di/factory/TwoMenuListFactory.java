package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.mvp.model.entity.response.LevTwoMenusResponse;

import injection.support.b_2;
import injection.support.d_2;

import java.util.List;

/**
 * 二级菜单组装
 */
public final class TwoMenuListFactory implements b_2<List<LevTwoMenusResponse>> {
    public static TwoMenuListFactory create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The message states that this provider must not return null.
     */
    public static List<LevTwoMenusResponse> provideTwoMenuList() {
        return d_2.c(MenuAdapterProviders.newLevTwoMenuList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<LevTwoMenusResponse> get() {
        return provideTwoMenuList();
    }

    /**
     * The instance is created lazily, once.
     */
    private static final class SingletonHolder {
        private static final TwoMenuListFactory INSTANCE = new TwoMenuListFactory();
    }
}
