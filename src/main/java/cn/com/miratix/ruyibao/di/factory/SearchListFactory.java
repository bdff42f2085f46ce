package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.mvp.model.entity.request.SearchRequest;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

/**
 * Shared factory for the search request list.
 */
public final class SearchListFactory implements Factory<List<SearchRequest>> {
    public static SearchListFactory create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * ProduceModule returns a new empty list on every call.
     */
    public static List<SearchRequest> provideSearchList() {
        return Preconditions.checkNotNullWithMessage(ProduceModule.provideSearchList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<SearchRequest> get() {
        return provideSearchList();
    }

    /**
     * The instance is created lazily, once.
     */
    private static final class SingletonHolder {
        private static final SearchListFactory INSTANCE = new SearchListFactory();
    }
}
