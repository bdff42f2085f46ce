/*
 * Butter Knife binding for MyMsgActivity. The constructor finds the rows container and the
 * read-all text in the layout root and stores them in the activity. unbind sets both back to null
 * and throws if called a second time.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.msg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds the message kind rows container and the read-all button.
 */
public class MyMsgActivity_ViewBinding implements Unbinder {
  private MyMsgActivity target;

  public MyMsgActivity_ViewBinding(MyMsgActivity target, View source) {
    this.target = target;

    // Binding fails at once, naming the field, if either id is missing or the view is of another
    // type.
    target.llMsgList = Utils.findRequiredViewAsType(source, R.id.ll_msg_list, "field 'llMsgList'", LinearLayout.class);
    target.tvReadAll = Utils.findRequiredViewAsType(source, R.id.tv_read_all, "field 'tvReadAll'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMsgList = null;
    target.tvReadAll = null;
  }
}
