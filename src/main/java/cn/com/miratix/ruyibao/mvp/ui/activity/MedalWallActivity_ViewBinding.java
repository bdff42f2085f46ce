/*
 * Binds three views into MedalWallActivity and routes clicks on the share container to its
 * onClick. The constructor looks up each view by id and fails if one is missing or has the wrong
 * class. unbind() clears the fields and detaches the click listener, and a second call throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class MedalWallActivity_ViewBinding implements Unbinder {
  private MedalWallActivity target;

  /**
   * Held apart from the activity's field so unbind can still remove the listener after that field
   * is nulled.
   */
  private View includeView;

  public MedalWallActivity_ViewBinding(final MedalWallActivity target, View source) {
    this.target = target;

    View view;
    target.mRvMedal = Utils.findRequiredViewAsType(source, R.id.rv_medal, "field 'mRvMedal'", RecyclerView.class);
    // Looked up once as a plain View, then cast for the field and reused for the click listener.
    view = Utils.findRequiredView(source, R.id.ll_include_view, "field 'llIncludeView' and method 'onClick'");
    target.llIncludeView = Utils.castView(view, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    includeView = view;
    // The debouncing listener drops repeated taps that land in quick succession before forwarding
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvMedalCount = Utils.findRequiredViewAsType(source, R.id.tv_medal_count, "field 'tvMedalCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MedalWallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMedal = null;
    target.llIncludeView = null;
    target.tvMedalCount = null;

    // Detaching the listener removes its reference to the activity held through the anonymous
    // class.
    includeView.setOnClickListener(null);
    includeView = null;
  }
}
