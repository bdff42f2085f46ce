/*
 * Lists NoLifeResponse items with the item_wait_effect layout and a WaitEffectHolder per row; the
 * view type is ignored, so every row uses the same layout and holder even though the data type
 * matches the other NoLifeResponse adapters.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class WaitEffectAdapter extends DefaultAdapter<NoLifeResponse> {

  public WaitEffectAdapter(List<NoLifeResponse> infos) {
    super(infos);
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.item_wait_effect;
  }

  @Override
  public BaseHolder<NoLifeResponse> getHolder(final View v, int viewType) {
    return new WaitEffectHolder(v);
  }
}
