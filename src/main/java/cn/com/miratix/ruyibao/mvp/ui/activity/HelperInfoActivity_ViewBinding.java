/*
 * Binds HelperInfoActivity's web view field from the layout and nulls it on unbind. The lookup
 * throws if the webview id is missing or has another type, and unbind throws if called twice.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.MyWebView;

public class HelperInfoActivity_ViewBinding implements Unbinder {
  private HelperInfoActivity target;

  public HelperInfoActivity_ViewBinding(HelperInfoActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", MyWebView.class);
  }

  @Override
  public void unbind() {
    HelperInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
