/*
 * Supplies the list for the browse-dynamics screen: create() returns one shared instance held in a
 * lazily initialized holder class, and get() and provideList() both return
 * LookDynamicModule.provideList() via Preconditions.checkNotNullWithMessage, which is a new empty
 * ArrayList each time.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.mvp.model.entity.response.member.LookDynamicResponseDto;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

public final class LookDynamicListFactory implements Factory<List<LookDynamicResponseDto>> {
    public static LookDynamicListFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static List<LookDynamicResponseDto> provideList() {
        return Preconditions.checkNotNullWithMessage(LookDynamicModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<LookDynamicResponseDto> get() {
        return provideList();
    }

    private static final class SingletonHolder {
        private static final LookDynamicListFactory INSTANCE = new LookDynamicListFactory();
    }
}
