/*
 * Adapter for PostersInfo items with no grouping or title rows: every row, whatever its view type,
 * uses the item_select_posters layout and a selectPostersHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.posters;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class SelectPostersAdapter extends DefaultAdapter<PostersInfo> {

  public SelectPostersAdapter(List<PostersInfo> infos) {
    super(infos);
  }

  @Override
  public BaseHolder<PostersInfo> getHolder(View v, int viewType) {
    return new selectPostersHolder(v);
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.item_select_posters;
  }
}
