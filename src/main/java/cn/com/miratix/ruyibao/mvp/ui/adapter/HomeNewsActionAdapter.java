/*
 * Binds HomeResponse page dynamic entries to a list with one row layout, item_home_news_action,
 * and creates a HomeNewsActionHolder for every row to fill it from its entry; the view type
 * changes neither layout nor holder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.HomeNewsActionHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class HomeNewsActionAdapter extends DefaultAdapter<HomeResponse.PageDynamicListBean> {


  public HomeNewsActionAdapter(List<HomeResponse.PageDynamicListBean> infos) {
    super(infos);
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.item_home_news_action;
  }

  @Override
  public BaseHolder<HomeResponse.PageDynamicListBean> getHolder(View v, int viewType) {
    return new HomeNewsActionHolder(v);
  }
}
