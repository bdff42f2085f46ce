/*
 * Binds HomeResponse page goods entries to rows, using the item_home_goods_gift layout for every
 * position and a HomeGoodsGiftHolder to fill each row; the view type plays no part in either
 * choice.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.HomeGoodsGiftHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class HomeGoodsGiftAdapter extends DefaultAdapter<HomeResponse.PageGoodsListBean> {


  public HomeGoodsGiftAdapter(List<HomeResponse.PageGoodsListBean> infos) {
    super(infos);
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.item_home_goods_gift;
  }

  @Override
  public BaseHolder<HomeResponse.PageGoodsListBean> getHolder(View v, int viewType) {
    return new HomeGoodsGiftHolder(v);
  }
}
