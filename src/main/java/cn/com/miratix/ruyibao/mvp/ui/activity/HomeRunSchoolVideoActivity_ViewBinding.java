/*
 * Butter Knife binder for HomeRunSchoolVideoActivity. The constructor assigns nine views from the
 * source view to the activity's fields and wires the back image to the activity's onClick. unbind
 * marks itself done first, so it can run only once, and then clears the fields and detaches that
 * click listener.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.MyWebView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binds the views and the back button of HomeRunSchoolVideoActivity onto its fields.
 */
public class HomeRunSchoolVideoActivity_ViewBinding implements Unbinder {
  private HomeRunSchoolVideoActivity target;

  /**
   * Kept only so unbind can remove the click listener; the listener holds the activity, so leaving
   * it attached would keep a reference to the activity after unbind.
   */
  private View viewImgLeftBack;

  public HomeRunSchoolVideoActivity_ViewBinding(final HomeRunSchoolVideoActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, so the same view can both be cast for the field and receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.img_left_back, "field 'mIvleftBack' and method 'onClick'");
    target.mIvleftBack = Utils.castView(view, R.id.img_left_back, "field 'mIvleftBack'", ImageView.class);
    viewImgLeftBack = view;
    // The debouncing listener drops clicks that arrive before the main thread runs again after the
    // first one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", MyWebView.class);
    // Bound as a plain View with no cast.
    target.viewstatusBar = Utils.findRequiredView(source, R.id.viewstatusBar, "field 'viewstatusBar'");
    target.rv_playlist = Utils.findRequiredViewAsType(source, R.id.rv_playlist, "field 'rv_playlist'", RecyclerView.class);
    target.mllIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'mllIncludeView'", LinearLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    HomeRunSchoolVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvleftBack = null;
    target.tvTitle = null;
    target.tv_title = null;
    target.tv_time = null;
    target.mWebView = null;
    target.viewstatusBar = null;
    target.rv_playlist = null;
    target.mllIncludeView = null;
    target.videoPlayer = null;

    // Removing the listener also drops its hold on the activity.
    viewImgLeftBack.setOnClickListener(null);
    viewImgLeftBack = null;
  }
}
