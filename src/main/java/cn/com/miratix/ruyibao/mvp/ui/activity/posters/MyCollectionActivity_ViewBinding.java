/*
 * Connects MyCollectionActivity's annotated view fields to the inflated layout. The constructor
 * looks up each required id in source and assigns the cast view to the matching field, failing if
 * a view is absent or of another type. unbind nulls those fields and drops the target, so the
 * views are no longer held. A second unbind throws IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.posters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    this.target = target;

    target.rvCollectionView = Utils.findRequiredViewAsType(source, R.id.rvCollectionView, "field 'rvCollectionView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.linear_not_result = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linear_not_result'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCollectionView = null;
    target.mRefreshLayout = null;
    target.linear_not_result = null;
  }
}
