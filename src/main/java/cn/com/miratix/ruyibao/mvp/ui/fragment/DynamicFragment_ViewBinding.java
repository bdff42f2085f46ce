/*
 * Connects the dynamic tab's sixteen views to DynamicFragment's fields. Eight of them, the search
 * box and the shortcut views, also get a debouncing listener that calls target.onClick. unbind
 * clears every field and detaches those eight listeners, and it works only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.AutoPollRecycleView;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.NoNetFrameLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the dynamic tab's lists, search box and shortcuts; all shortcut clicks go to onClick.
 */
public class DynamicFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private DynamicFragment target;

  /**
   * Kept so unbind can detach the same eight listeners it attached.
   */
  private View[] clickViews;

  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.ddListView = Utils.findRequiredViewAsType(source, R.id.ddListView, "field 'ddListView'", RecyclerView.class);
    // The layout id smartRefreshlayout differs from the field name; the id is what must match the
    // layout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.postListView = Utils.findRequiredViewAsType(source, R.id.postListView, "field 'postListView'", AutoPollRecycleView.class);
    target.allstudyRecycleView = Utils.findRequiredViewAsType(source, R.id.allstudyRecycleView, "field 'allstudyRecycleView'", RecyclerView.class);
    target.mTvHintUse = Utils.findRequiredViewAsType(source, R.id.tv_hint_use, "field 'mTvHintUse'", TextView.class);
    target.tvNetwork = Utils.findRequiredViewAsType(source, R.id.tv_network, "field 'tvNetwork'", TextView.class);
    // Looked up as a plain View with no type check, since the field is typed View.
    target.mViewNotRead = Utils.findRequiredView(source, R.id.view_not_read, "field 'mViewNotRead'");
    // The search box is a TextView that only takes clicks here and is handed to onClick like the
    // shortcuts.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView' and method 'onClick'", TextView.class);
    target.noNetFramelayout = Utils.findRequiredViewAsType(source, R.id.noNetFramelayout, "field 'noNetFramelayout'", NoNetFrameLayout.class);
    target.tv_ai_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_ai_evaluate, "field 'tv_ai_evaluate' and method 'onClick'", TextView.class);
    target.img_more_2 = Utils.findRequiredViewAsType(source, R.id.img_more_2, "field 'img_more_2' and method 'onClick'", ImageView.class);
    target.img_more_study = Utils.findRequiredViewAsType(source, R.id.img_more_study, "field 'img_more_study' and method 'onClick'", ImageView.class);
    target.tv_custom_store = Utils.findRequiredViewAsType(source, R.id.tv_custom_store, "field 'tv_custom_store' and method 'onClick'", TextView.class);
    target.mTvOrderManager = Utils.findRequiredViewAsType(source, R.id.tv_order_manager, "field 'mTvOrderManager' and method 'onClick'", TextView.class);
    target.tv_my_plan_book = Utils.findRequiredViewAsType(source, R.id.tv_my_plan_book, "field 'tv_my_plan_book' and method 'onClick'", TextView.class);
    target.tv_produce_compare = Utils.findRequiredViewAsType(source, R.id.tv_produce_compare, "field 'tv_produce_compare' and method 'onClick'", TextView.class);
    // Every view in this array must have its id handled by onClick; a view left out gets no click
    // listener.
    clickViews = new View[]{target.searchView, target.tv_ai_evaluate, target.img_more_2, target.img_more_study, target.tv_custom_store, target.mTvOrderManager, target.tv_my_plan_book, target.tv_produce_compare};
    for (View view : clickViews) {
      // The debouncing listener drops a click that follows another too closely, so a double tap
      // does not run onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    DynamicFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ddListView = null;
    target.mRefreshLayout = null;
    target.postListView = null;
    target.allstudyRecycleView = null;
    target.mTvHintUse = null;
    target.tvNetwork = null;
    target.mViewNotRead = null;
    target.searchView = null;
    target.noNetFramelayout = null;
    target.tv_ai_evaluate = null;
    target.img_more_2 = null;
    target.img_more_study = null;
    target.tv_custom_store = null;
    target.mTvOrderManager = null;
    target.tv_my_plan_book = null;
    target.tv_produce_compare = null;

    // Detaching the listeners stops the views from keeping the cleared fragment reachable through
    // target.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
