/*
 * Looks up the invitation list activity's three views by id in the source view, assigns them to
 * its fields, and clears them again on unbind. The source must already contain views with these
 * ids and types, or findRequiredViewAsType throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.invitation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvitationLetterActivity_ViewBinding implements Unbinder {
  private InvitationLetterActivity target;

  public InvitationLetterActivity_ViewBinding(InvitationLetterActivity target, View source) {
    this.target = target;

    target.llIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartRefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshlayout, "field 'smartRefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InvitationLetterActivity target = this.target;
    // Unbinding works only once; target is nulled next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.llIncludeView = null;
    target.recycleview = null;
    target.smartRefreshlayout = null;
  }
}
