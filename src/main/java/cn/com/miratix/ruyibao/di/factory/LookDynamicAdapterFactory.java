/*
 * Builds the RecyclerView adapter for the browse-dynamics list. The factory keeps one Provider for
 * the item list and one for the DynamicView; each get() pulls a value from both, list first, and
 * passes them to LookDynamicModule.provideAdapter, returning a new BrowseDynamicAdapter via
 * Preconditions.checkNotNullWithMessage.
 */
package cn.com.miratix.ruyibao.di.factory;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.DynamicView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.LookDynamicResponseDto;

import javax.inject.Provider;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

public final class LookDynamicAdapterFactory implements Factory<RecyclerView.Adapter> {
    /**
     * Queried once per get(), so the adapter is built over whatever list this provider returns at
     * that moment.
     */
    private final Provider<List<LookDynamicResponseDto>> listProvider;
    private final Provider<DynamicView> viewProvider;

    public LookDynamicAdapterFactory(Provider<List<LookDynamicResponseDto>> listProvider, Provider<DynamicView> viewProvider) {
        this.listProvider = listProvider;
        this.viewProvider = viewProvider;
    }

    public static LookDynamicAdapterFactory create(Provider<List<LookDynamicResponseDto>> listProvider, Provider<DynamicView> viewProvider) {
        return new LookDynamicAdapterFactory(listProvider, viewProvider);
    }

    public static RecyclerView.Adapter provideAdapter(List<LookDynamicResponseDto> lookDynamicList, DynamicView view) {
        return Preconditions.checkNotNullWithMessage(LookDynamicModule.provideAdapter(lookDynamicList, view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecyclerView.Adapter get() {
        return provideAdapter(listProvider.get(), viewProvider.get());
    }
}
