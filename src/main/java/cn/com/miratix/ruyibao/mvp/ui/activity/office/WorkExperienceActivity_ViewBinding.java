/*
 * Binds the work-experience form's views from the root view and routes clicks on four of them to
 * the activity's onClick. Each clickable view is looked up once and cast to its field type. It is
 * also kept in a field of its own and given a DebouncingOnClickListener, which ignores rapid
 * repeat clicks. unbind nulls target first, so a second call throws. It then clears the activity's
 * fields and removes the four click listeners through the kept views.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.office;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class WorkExperienceActivity_ViewBinding implements Unbinder {
  private WorkExperienceActivity target;

  /**
   * Kept so unbind can remove the listener, because the activity's own field is nulled before that
   * happens.
   */
  private View viewIncludeView;

  private View viewStartDate;

  private View viewEndDate;

  private View viewSaveChange;

  public WorkExperienceActivity_ViewBinding(final WorkExperienceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names both the field and the
    // onClick method that need the view.
    view = Utils.findRequiredView(source, R.id.ll_include_view, "field 'llIncludeView' and method 'onClick'");
    // castView checks the type separately from the lookup, since the untyped view is also needed
    // for the listener and the kept field.
    target.llIncludeView = Utils.castView(view, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    viewIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Forwards to onClick, which switches on the view id to choose the action.
        target.onClick(v);
      }
    });
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_start_date, "field 'linearStartDate' and method 'onClick'");
    target.linearStartDate = Utils.castView(view, R.id.linear_start_date, "field 'linearStartDate'", LinearLayout.class);
    viewStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_end_date, "field 'linearEndDate' and method 'onClick'");
    target.linearEndDate = Utils.castView(view, R.id.linear_end_date, "field 'linearEndDate'", LinearLayout.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPrintCompanyName = Utils.findRequiredViewAsType(source, R.id.et_print_company_name, "field 'etPrintCompanyName'", EditText.class);
    target.etPrintPost = Utils.findRequiredViewAsType(source, R.id.et_print_post, "field 'etPrintPost'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save_change, "field 'tvSaveChange' and method 'onClick'");
    target.tvSaveChange = Utils.castView(view, R.id.tv_save_change, "field 'tvSaveChange'", TextView.class);
    viewSaveChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WorkExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llIncludeView = null;
    target.tvStartDate = null;
    target.linearStartDate = null;
    target.tvEndDate = null;
    target.linearEndDate = null;
    target.etPrintCompanyName = null;
    target.etPrintPost = null;
    target.tvSaveChange = null;

    // Removing the listeners keeps the anonymous classes, which capture target, from holding the
    // activity reachable.
    viewIncludeView.setOnClickListener(null);
    viewIncludeView = null;
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewSaveChange.setOnClickListener(null);
    viewSaveChange = null;
  }
}
