/*
 * Supplies the product content list: create() returns one shared instance from a lazily
 * initialized holder class, and get() defers to provideContentList(), which returns
 * ProduceModule.provideContentList() via Preconditions.checkNotNullWithMessage, a new empty
 * ArrayList each call.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

/**
 * 产品list
 */
public final class ProduceListFactory2 implements Factory<List<ProduceResponse.ContentResponse>> {
    public static ProduceListFactory2 create() {
        return SingletonHolder.INSTANCE;
    }

    public static List<ProduceResponse.ContentResponse> provideContentList() {
        return Preconditions.checkNotNullWithMessage(ProduceModule.provideContentList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<ProduceResponse.ContentResponse> get() {
        return provideContentList();
    }

    private static final class SingletonHolder {
        private static final ProduceListFactory2 INSTANCE = new ProduceListFactory2();
    }
}
