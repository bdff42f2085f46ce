/*
 * Binds the detail screen's eight view fields by id from the given root view, and clears them
 * again in unbind. The constructor fails if any id is missing or has the wrong type, since
 * findRequiredViewAsType requires every view. unbind can succeed only once: it nulls the target
 * reference first, so a second call throws IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.office;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class SubscribeOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; it becomes null after unbind, which marks the bindings as
   * released.
   */
  private SubscribeOrderDetailActivity target;

  public SubscribeOrderDetailActivity_ViewBinding(SubscribeOrderDetailActivity target,
      View source) {
    this.target = target;

    target.tvSubscribeCode = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_code, "field 'tvSubscribeCode'", TextView.class);
    target.tvSubscribeService = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_service, "field 'tvSubscribeService'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvServiceAddress = Utils.findRequiredViewAsType(source, R.id.tv_service_address, "field 'tvServiceAddress'", TextView.class);
    target.tvDemandContent = Utils.findRequiredViewAsType(source, R.id.tv_demand_content, "field 'tvDemandContent'", TextView.class);
    target.rvSubscribeTrack = Utils.findRequiredViewAsType(source, R.id.rv_subscribe_track, "field 'rvSubscribeTrack'", RecyclerView.class);
    target.tvSubscribeName = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_name, "field 'tvSubscribeName'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscribeOrderDetailActivity target = this.target;
    // Stops a second unbind from running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references so the activity no longer holds them.
    target.tvSubscribeCode = null;
    target.tvSubscribeService = null;
    target.tvCustomerName = null;
    target.tvContacts = null;
    target.tvServiceAddress = null;
    target.tvDemandContent = null;
    target.rvSubscribeTrack = null;
    target.tvSubscribeName = null;
  }
}
