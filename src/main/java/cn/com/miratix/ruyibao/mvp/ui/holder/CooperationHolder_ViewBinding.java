/*
 * Assigns CooperationHolder's three view fields from the ids iv_company_pic, tv_service_mobile and
 * tv_company_netaddress in the given source view. Because the binding targets the abstract type,
 * an instance of any subclass can be passed. unbind nulls the fields and the target, and a second
 * call throws IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class CooperationHolder_ViewBinding implements Unbinder {
  private CooperationHolder target;

  public CooperationHolder_ViewBinding(CooperationHolder target, View source) {
    this.target = target;

    target.ivCompanyPic = Utils.findRequiredViewAsType(source, R.id.iv_company_pic, "field 'ivCompanyPic'", ImageView.class);
    target.tvServiceMobile = Utils.findRequiredViewAsType(source, R.id.tv_service_mobile, "field 'tvServiceMobile'", TextView.class);
    target.tvCompanyNetaddress = Utils.findRequiredViewAsType(source, R.id.tv_company_netaddress, "field 'tvCompanyNetaddress'", TextView.class);
  }

  @Override
  public void unbind() {
    CooperationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCompanyPic = null;
    target.tvServiceMobile = null;
    target.tvCompanyNetaddress = null;
  }
}
