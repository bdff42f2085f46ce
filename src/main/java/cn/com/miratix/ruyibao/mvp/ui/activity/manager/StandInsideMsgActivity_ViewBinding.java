/*
 * Wires StandInsideMsgActivity to its layout. It looks up the header, text field, counter,
 * recipient row, send button and selection text by id, casts each to its field type, and routes
 * taps on the recipient row and send button to the same onClick through debouncing listeners.
 * unbind nulls every field and detaches both listeners, and works only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class StandInsideMsgActivity_ViewBinding implements Unbinder {
  private StandInsideMsgActivity target;

  /**
   * The recipient row, kept so unbind can detach its click listener.
   */
  private View view2131362508;

  /**
   * The send button, kept for the same reason.
   */
  private View view2131361930;

  public StandInsideMsgActivity_ViewBinding(final StandInsideMsgActivity target, View source) {
    this.target = target;

    View view;
    target.llIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    target.etPrintMsg = Utils.findRequiredViewAsType(source, R.id.et_print_msg, "field 'etPrintMsg'", EditText.class);
    target.tvPrintCount = Utils.findRequiredViewAsType(source, R.id.tv_print_count, "field 'tvPrintCount'", TextView.class);
    // findRequiredView fails with the given description when the id is absent, so the layout must
    // contain both clickable views.
    view = Utils.findRequiredView(source, R.id.linear_send_obj, "field 'linearSendObj' and method 'onClick'");
    target.linearSendObj = Utils.castView(view, R.id.linear_send_obj, "field 'linearSendObj'", LinearLayout.class);
    view2131362508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    view2131361930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShowText = Utils.findRequiredViewAsType(source, R.id.tv_show_text, "field 'tvShowText'", TextView.class);
  }

  @Override
  public void unbind() {
    StandInsideMsgActivity target = this.target;
    // Guards against a second call, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llIncludeView = null;
    target.etPrintMsg = null;
    target.tvPrintCount = null;
    target.linearSendObj = null;
    target.btnSend = null;
    target.tvShowText = null;

    // Both listeners are removed so the views no longer call into the activity after unbinding.
    view2131362508.setOnClickListener(null);
    view2131362508 = null;
    view2131361930.setOnClickListener(null);
    view2131361930 = null;
  }
}
