/*
 * Supplies the product content list as a Dagger Factory: create() always returns one shared,
 * stateless instance, and each get() goes through provideContentList(), which takes
 * MenuAdapterProviders.newProduceList() and returns it via Preconditions.checkNotNullWithMessage.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

/**
 * 产品列表组装
 */
public final class ContentListFactory implements Factory<List<ProduceResponse.ContentResponse>> {
    /**
     * The holder class is initialized once, on first access, so the instance is built lazily the
     * first time create() runs.
     */
    public static ContentListFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static List<ProduceResponse.ContentResponse> provideContentList() {
        return Preconditions.checkNotNullWithMessage(MenuAdapterProviders.newProduceList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<ProduceResponse.ContentResponse> get() {
        return provideContentList();
    }

    private static final class SingletonHolder {
        private static final ContentListFactory INSTANCE = new ContentListFactory();
    }
}
