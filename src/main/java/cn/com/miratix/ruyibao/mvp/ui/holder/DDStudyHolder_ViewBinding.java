/*
 * Connects DDStudyHolder's six view fields, including the two underscore-named text views, to
 * views under a source view and clears them on unbind. Each lookup is required and type-checked,
 * so a missing id or wrong widget type fails during binding with the field named in the message.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class DDStudyHolder_ViewBinding implements Unbinder {
  private DDStudyHolder target;

  public DDStudyHolder_ViewBinding(DDStudyHolder target, View source) {
    this.target = target;

    target.mIvNewsPic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'mIvNewsPic'", ImageView.class);
    target.mTvNewsName = Utils.findRequiredViewAsType(source, R.id.tv_news_name, "field 'mTvNewsName'", TextView.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.mIvFileType = Utils.findRequiredViewAsType(source, R.id.iv_file_type, "field 'mIvFileType'", ImageView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.tv_look_count = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tv_look_count'", TextView.class);
  }

  @Override
  public void unbind() {
    DDStudyHolder target = this.target;
    // Guards against a double unbind: the target is taken and cleared first, so the second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the holder's hold on its views after unbinding.
    target.mIvNewsPic = null;
    target.mTvNewsName = null;
    target.mTvTimer = null;
    target.mIvFileType = null;
    target.tv_sub_title = null;
    target.tv_look_count = null;
  }
}
