/*
 * Callbacks a product presenter uses to show detail, collections and messages, drive a refresh
 * indicator and read the product title.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CollectionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProResponseDto;

import com.jess.arms.mvp.IView;

public interface ProView extends IView {
    void showCollectionTip(String info);

    /**
     * Returns an AppCompatActivity, a narrower type than the plain Activity that other view
     * contracts expose.
     */
    androidx.appcompat.app.AppCompatActivity getActivity();

    void setRefreshing(boolean b);

    void showProDetail(ProResponseDto proResponseDto);

    void showProMessage(String info);

    void showCollection(CollectionResponse data);

    void onCollectionRemoved();

    void hideRefresh();

    String getProTitle();
}
