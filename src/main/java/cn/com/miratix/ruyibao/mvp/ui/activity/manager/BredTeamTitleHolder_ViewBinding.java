/*
 * Finds the header row's title TextView by id for a BredTeamTitleHolder and clears it on unbind,
 * which throws if the binding was already cleared.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class BredTeamTitleHolder_ViewBinding implements Unbinder {

  private BredTeamTitleHolder target;

  public BredTeamTitleHolder_ViewBinding(BredTeamTitleHolder target, View source) {
    this.target = target;

    // Fails with the quoted field name if the layout lacks this id or its view is not a TextView.
    target.tvBredTitle = Utils.findRequiredViewAsType(source, R.id.tv_bred_title, "field 'tvBredTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BredTeamTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBredTitle = null;
  }
}
