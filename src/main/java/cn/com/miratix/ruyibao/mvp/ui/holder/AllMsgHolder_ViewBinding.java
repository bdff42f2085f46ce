/*
 * Looks up the four views of an AllMsgHolder row by id, assigns them to its fields, and releases
 * them on unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class AllMsgHolder_ViewBinding implements Unbinder {
  private AllMsgHolder target;

  public AllMsgHolder_ViewBinding(AllMsgHolder target, View source) {
    this.target = target;

    // Typed lookups throw if the id is absent or the view is of another class, and the quoted name
    // is used in that message.
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvSearchDetail = Utils.findRequiredViewAsType(source, R.id.tv_search_detail, "field 'tvSearchDetail'", TextView.class);
    // viewline is a plain View, so it is looked up without a type check.
    target.viewline = Utils.findRequiredView(source, R.id.view111, "field 'viewline'");
  }

  @Override
  public void unbind() {
    AllMsgHolder target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimer = null;
    target.tvContent = null;
    target.tvSearchDetail = null;
    target.viewline = null;
  }
}
