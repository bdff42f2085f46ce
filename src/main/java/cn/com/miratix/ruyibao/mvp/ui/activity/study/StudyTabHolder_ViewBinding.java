/*
 * Binds StudyTabHolder's tab text and count views by id and nulls them on unbind, which may run
 * only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class StudyTabHolder_ViewBinding implements Unbinder {
  private StudyTabHolder target;

  /**
   * Throws IllegalStateException with the quoted field name if the item layout lacks either id or
   * the view is not a TextView.
   */
  public StudyTabHolder_ViewBinding(StudyTabHolder target, View source) {
    this.target = target;

    target.tv_tab_txt = Utils.findRequiredViewAsType(source, R.id.tv_tab_txt, "field 'tv_tab_txt'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    StudyTabHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tab_txt = null;
    target.tv_count = null;
  }
}
