/*
 * Supplies the cooperation-company list: get() and provideCooperList() both return
 * WebModule.provideCooperList() via Preconditions.checkNotNullWithMessage, so each call yields a
 * new empty ArrayList, while create() returns one shared instance kept in a lazily loaded holder
 * class.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

public final class CooperListFactory implements Factory<List<CooperCompanyResponse>> {
    public static List<CooperCompanyResponse> provideCooperList() {
        return Preconditions.checkNotNullWithMessage(WebModule.provideCooperList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CooperListFactory create() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public List<CooperCompanyResponse> get() {
        return provideCooperList();
    }

    private static final class SingletonHolder {
        private static final CooperListFactory INSTANCE = new CooperListFactory();
    }
}
