/*
 * Binds the views of SmallShopActivity's layout to its fields and wires up click handling, then
 * undoes both on request. The constructor looks up each view in source by its resource id, casts
 * it, and stores it on the target. Four of those views (search, cancel, add-product, honor) also
 * get a click listener that forwards to the activity's single onClick(View). unbind may run only
 * once; afterwards the activity's view fields are null and the four listeners are removed.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.swipe.SwipeRecyclerView;
import com.jess.arms.widget.swipe.SwitchBtn;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmallShopActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; unbind sets it to null, which is how a second call
   * is detected.
   */
  private SmallShopActivity target;

  /**
   * The clickable views are also held here, so unbind can still detach their listeners after it
   * has nulled the activity's fields.
   */
  private View searchViewRef;

  private View tvCancelRef;

  private View tvAddProRef;

  private View linearHonorRef;

  public SmallShopActivity_ViewBinding(final SmallShopActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class; the quoted text names the field in that message.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switchView, "field 'switchView'", SwitchBtn.class);
    // For clickable views the lookup and the cast are done as two steps, so the raw View stays
    // available for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.searchView, "field 'searchView' and method 'onClick'");
    target.searchView = Utils.castView(view, R.id.searchView, "field 'searchView'", TextView.class);
    searchViewRef = view;
    // Clicks that arrive before the previous one has been handled are dropped; the clicked view is
    // passed on, so the activity's onClick must tell the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvProView = Utils.findRequiredViewAsType(source, R.id.rv_pro_view, "field 'rvProView'", SwipeRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLeftBack = Utils.findRequiredViewAsType(source, R.id.img_left_back, "field 'imgLeftBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.llIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    // The field refreshlayout is bound to the id smartRefreshlayout, so renaming either one means
    // updating this line as well.
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_pro, "field 'tv_add_pro' and method 'onClick'");
    target.tv_add_pro = Utils.castView(view, R.id.tv_add_pro, "field 'tv_add_pro'", TextView.class);
    tvAddProRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLinearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'mLinearNotResult'", LinearLayout.class);
    target.ivHonorStarsLevel = Utils.findRequiredViewAsType(source, R.id.iv_honor_stars_level, "field 'ivHonorStarsLevel'", ImageView.class);
    target.ivHonorCrownLevel = Utils.findRequiredViewAsType(source, R.id.iv_honor_crown_level, "field 'ivHonorCrownLevel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_honor, "field 'linearHonor' and method 'onClick'");
    target.linearHonor = Utils.castView(view, R.id.linear_honor, "field 'linearHonor'", LinearLayout.class);
    linearHonorRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SmallShopActivity target = this.target;
    // A second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvName = null;
    target.tvPhone = null;
    target.switchView = null;
    target.searchView = null;
    target.tvCancel = null;
    target.rvProView = null;
    target.toolbar = null;
    target.imgLeftBack = null;
    target.toolbarTitle = null;
    target.llIncludeView = null;
    target.refreshlayout = null;
    target.tv_add_pro = null;
    target.mLinearNotResult = null;
    target.ivHonorStarsLevel = null;
    target.ivHonorCrownLevel = null;
    target.linearHonor = null;

    // Clearing the listeners removes the anonymous classes that capture the activity, so the views
    // no longer reference it.
    searchViewRef.setOnClickListener(null);
    searchViewRef = null;
    tvCancelRef.setOnClickListener(null);
    tvCancelRef = null;
    tvAddProRef.setOnClickListener(null);
    tvAddProRef = null;
    linearHonorRef.setOnClickListener(null);
    linearHonorRef = null;
  }
}
