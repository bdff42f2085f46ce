/*
 * Connects MemberListActivity's view fields to views found by id under a source view, and later
 * releases them. The constructor fills every field once. unbind clears them all and drops the
 * target, and it can run only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MemberListActivity_ViewBinding implements Unbinder {
  private MemberListActivity target;

  public MemberListActivity_ViewBinding(MemberListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing or the view has a
    // different type. The quoted field name goes into that error message.
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.img_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SmartTabLayout.class);
    // viewstatusBar is declared as a plain View, so it is looked up without a type check.
    target.viewstatusBar = Utils.findRequiredView(source, R.id.viewstatusBar, "field 'viewstatusBar'");
    target.reative_info = Utils.findRequiredViewAsType(source, R.id.reative_info, "field 'reative_info'", RelativeLayout.class);
    target.ivContactsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_contacts_photo, "field 'ivContactsPhoto'", ImageView.class);
    target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tvAuthType = Utils.findRequiredViewAsType(source, R.id.tv_auth_type, "field 'tvAuthType'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvDirectlyUnder = Utils.findRequiredViewAsType(source, R.id.tv_directly_under, "field 'tvDirectlyUnder'", TextView.class);
    target.linearContactsInfo = Utils.findRequiredViewAsType(source, R.id.linear_contacts_info, "field 'linearContactsInfo'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tv_team_person_count = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tv_team_person_count'", TextView.class);
    target.linear_not_result = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linear_not_result'", LinearLayout.class);
    target.linearinfo = Utils.findRequiredViewAsType(source, R.id.linearinfo, "field 'linearinfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MemberListActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means every later call takes the exception path above, even though
    // the fields below are cleared from the local copy.
    this.target = null;

    // Nulling each field releases the views so the activity no longer holds the layout after
    // unbinding.
    target.ivLeftBack = null;
    target.toolbar_title = null;
    target.mTablayout = null;
    target.viewstatusBar = null;
    target.reative_info = null;
    target.ivContactsPhoto = null;
    target.tvContactsName = null;
    target.tv_phone = null;
    target.tvAuthType = null;
    target.tvContacts = null;
    target.tvDirectlyUnder = null;
    target.linearContactsInfo = null;
    target.viewPager = null;
    target.tv_team_person_count = null;
    target.linear_not_result = null;
    target.linearinfo = null;
  }
}
