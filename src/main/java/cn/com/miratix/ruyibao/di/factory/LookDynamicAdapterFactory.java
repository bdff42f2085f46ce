package cn.com.miratix.ruyibao.di.factory;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.DynamicView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.LookDynamicResponseDto;

import d.a.a_2;

import injection.support.b_2;
import injection.support.d_2;

import java.util.List;

/**
 * Builds the browse-dynamic adapter from an injected list and DynamicView.
 */
public final class LookDynamicAdapterFactory implements b_2<RecyclerView.Adapter> {
    private final a_2<List<LookDynamicResponseDto>> listProvider;
    private final a_2<DynamicView> viewProvider;

    public LookDynamicAdapterFactory(a_2<List<LookDynamicResponseDto>> listProvider, a_2<DynamicView> viewProvider) {
        this.listProvider = listProvider;
        this.viewProvider = viewProvider;
    }

    public static LookDynamicAdapterFactory create(a_2<List<LookDynamicResponseDto>> listProvider, a_2<DynamicView> viewProvider) {
        return new LookDynamicAdapterFactory(listProvider, viewProvider);
    }

    /**
     * Delegates to LookDynamicModule; the resulting adapter is backed by the passed list itself.
     */
    public static RecyclerView.Adapter provideAdapter(List<LookDynamicResponseDto> lookDynamicList, DynamicView view) {
        return d_2.c(LookDynamicModule.provideAdapter(lookDynamicList, view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecyclerView.Adapter get() {
        return provideAdapter(listProvider.get(), viewProvider.get());
    }
}
