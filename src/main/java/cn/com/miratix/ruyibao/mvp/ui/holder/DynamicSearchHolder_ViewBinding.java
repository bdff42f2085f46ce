/*
 * Binds the picture, title, time, subtitle and read-count views of DynamicSearchHolder from the
 * row's root view, and nulls them again on unbind. The description passed with each id is the
 * field name, used when a required view cannot be found. Unbind accepts one call per binding: it
 * reads and clears target first, so a later call sees null and throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class DynamicSearchHolder_ViewBinding implements Unbinder {
  private DynamicSearchHolder target;

  public DynamicSearchHolder_ViewBinding(DynamicSearchHolder target, View source) {
    this.target = target;

    target.mIvNewsPic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'mIvNewsPic'", ImageView.class);
    target.mTvNewsName = Utils.findRequiredViewAsType(source, R.id.tv_news_name, "field 'mTvNewsName'", TextView.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.tv_look_count = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tv_look_count'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicSearchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvNewsPic = null;
    target.mTvNewsName = null;
    target.mTvTimer = null;
    target.tv_sub_title = null;
    target.tv_look_count = null;
  }
}
