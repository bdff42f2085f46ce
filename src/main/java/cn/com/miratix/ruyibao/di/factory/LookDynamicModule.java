/*
 * Static providers for the browse-dynamics screen: an empty list, and a BrowseDynamicAdapter built
 * from a given list.
 */
package cn.com.miratix.ruyibao.di.factory;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.DynamicView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.LookDynamicResponseDto;
import cn.com.miratix.ruyibao.mvp.ui.adapter.BrowseDynamicAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class LookDynamicModule {

    /**
     * Returns a new ArrayList on each call, so callers that need one shared list must obtain it
     * once and reuse it.
     */
    static List<LookDynamicResponseDto> provideList() {
        return new ArrayList<>();
    }

    static RecyclerView.Adapter provideAdapter(List<LookDynamicResponseDto> list, DynamicView dynamicView) {
        return new BrowseDynamicAdapter(list);
    }
}
