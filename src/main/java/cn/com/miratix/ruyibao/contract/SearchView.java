/*
 * View contract for search results: it exposes its Activity and shows either a full SearchResponse
 * or just a product result. It also takes a boolean flag with text for an empty-result tip.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.SearchResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.mvp.IView;

public interface SearchView extends IView {
    Activity getActivity();

    void showSearchResult(SearchResponse searchResponse);

    void showProduceSearch(ProduceResponse.ProduceResponseDto produceResponseDto);

    void showEmptyTip(boolean flag, String text);

}
