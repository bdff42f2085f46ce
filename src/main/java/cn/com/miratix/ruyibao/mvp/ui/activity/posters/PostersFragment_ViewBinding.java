/*
 * Connects PostersFragment's annotated recycler and refresh-layout fields to the inflated view.
 * The constructor looks up each required id and assigns the cast view, failing if a view is absent
 * or of another type. unbind nulls both fields and the target. A repeated unbind throws
 * IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.posters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PostersFragment_ViewBinding implements Unbinder {
  private PostersFragment target;

  public PostersFragment_ViewBinding(PostersFragment target, View source) {
    this.target = target;

    target.rvPostersView = Utils.findRequiredViewAsType(source, R.id.rv_posters_view, "field 'rvPostersView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PostersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPostersView = null;
    target.mRefreshLayout = null;
  }
}
