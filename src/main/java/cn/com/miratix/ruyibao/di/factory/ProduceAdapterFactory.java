package cn.com.miratix.ruyibao.di.factory;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.ProduceView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import d.a.a_2;

import injection.support.b_2;
import injection.support.d_2;

import java.util.List;

/**
 * Builds the product adapter from an injected content list and ProduceView.
 */
public final class ProduceAdapterFactory implements b_2<RecyclerView.Adapter> {
    private final a_2<List<ProduceResponse.ContentResponse>> listProvider;
    private final a_2<ProduceView> viewProvider;

    public ProduceAdapterFactory(a_2<List<ProduceResponse.ContentResponse>> listProvider, a_2<ProduceView> viewProvider) {
        this.listProvider = listProvider;
        this.viewProvider = viewProvider;
    }

    public static ProduceAdapterFactory create(a_2<List<ProduceResponse.ContentResponse>> listProvider, a_2<ProduceView> viewProvider) {
        return new ProduceAdapterFactory(listProvider, viewProvider);
    }

    /**
     * Static entry point taking list and view directly; a null adapter is declared not allowed.
     */
    public static RecyclerView.Adapter provideAdapter(List<ProduceResponse.ContentResponse> contentList, ProduceView view) {
        return d_2.c(MenuAdapterProviders.provideProduceAdapter(contentList, view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecyclerView.Adapter get() {
        return provideAdapter(listProvider.get(), viewProvider.get());
    }
}
