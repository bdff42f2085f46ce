/*
 * Connects PostersActivity's annotated view fields to the inflated layout. The constructor looks
 * up each required id in source and assigns the cast view, failing if a view is absent or of
 * another type. unbind nulls the fields and the target reference. Calling unbind twice throws
 * IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.posters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class PostersActivity_ViewBinding implements Unbinder {
  private PostersActivity target;

  public PostersActivity_ViewBinding(PostersActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ll_include_view = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'll_include_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PostersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.ll_include_view = null;
  }
}
