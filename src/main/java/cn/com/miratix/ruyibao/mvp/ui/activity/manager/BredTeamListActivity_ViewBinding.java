/*
 * Binds the activity's views and its click handler. The constructor looks up each id in the given
 * root view, casts the view to the field's type and assigns it to the target, and it wires
 * radio_show to target.onClick through a debouncing listener. unbind reverses this: it nulls every
 * bound field and removes the listener, and it may run only once per binding. The constructor must
 * run after the layout is inflated, since every lookup is required.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.contacts.CustomLetterNavigationView;

public class BredTeamListActivity_ViewBinding implements Unbinder {


    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private BredTeamListActivity target;
    /**
     * Kept so that unbind can detach the click listener after radio_show's field has been nulled.
     */
    private View viewRadioShow;

    public BredTeamListActivity_ViewBinding(BredTeamListActivity target, View view) {
        this.target = target;
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // missing or the view is not of the requested type.
        target.ivBredTypeIcon = Utils.findRequiredViewAsType(view, R.id.iv_bred_type_icon, "field 'ivBredTypeIcon'", ImageView.class);
        target.tvBredText = Utils.findRequiredViewAsType(view, R.id.tv_bred_text, "field 'tvBredText'", TextView.class);
        target.tvBredCount = Utils.findRequiredViewAsType(view, R.id.tv_bred_count, "field 'tvBredCount'", TextView.class);
        target.linearBredTeam = Utils.findRequiredViewAsType(view, R.id.linear_bred_team, "field 'linearBredTeam'", LinearLayout.class);
        target.linearBredResult = Utils.findRequiredViewAsType(view, R.id.linear_bred_result, "field 'linearBredResult'", LinearLayout.class);
        target.ivOneBredTypeIcon = Utils.findRequiredViewAsType(view, R.id.iv_one_bred_type_icon, "field 'ivOneBredTypeIcon'", ImageView.class);
        target.tvOneBredText = Utils.findRequiredViewAsType(view, R.id.tv_one_bred_text, "field 'tvOneBredText'", TextView.class);
        target.tvOneBredCount = Utils.findRequiredViewAsType(view, R.id.tv_one_bred_count, "field 'tvOneBredCount'", TextView.class);
        target.linearDate = Utils.findRequiredViewAsType(view, R.id.linear_date, "field 'linearDate'", LinearLayout.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(view, R.id.tv_total_count, "field 'tvTotalPrice'", TextView.class);
        target.linearTotalInsurancePrice = Utils.findRequiredViewAsType(view, R.id.linear_total_insurance_price, "field 'linearTotalInsurancePrice'", LinearLayout.class);
        target.tvPricePremium = Utils.findRequiredViewAsType(view, R.id.tv_price_premium, "field 'tvPricePremium'", TextView.class);
        target.linearTotalPrice = Utils.findRequiredViewAsType(view, R.id.linear_total_price, "field 'linearTotalPrice'", LinearLayout.class);
        target.rvBredPersonal = Utils.findRequiredViewAsType(view, R.id.rv_bred_personal, "field 'rvBredPersonal'", RecyclerView.class);
        target.letterview = Utils.findRequiredViewAsType(view, R.id.letterview, "field 'letterview'", CustomLetterNavigationView.class);
        target.tv_select_date = Utils.findRequiredViewAsType(view, R.id.tv_select_date, "field 'tv_select_date'", TextView.class);
        // radio_show is fetched and cast in two steps so the raw view can also take the click
        // listener; the description names both the field and the method that need it.
        View radioShowView = Utils.findRequiredView(view, R.id.radio_show, "field 'radio_show' and method 'onClick'");
        target.radio_show = Utils.castView(radioShowView, R.id.radio_show, "field 'radio_show'", RadioButton.class);
        viewRadioShow = radioShowView;
        // DebouncingOnClickListener drops clicks that land before it re-enables itself on the main
        // thread, so a rapid double tap calls onClick once.
        radioShowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.linearNotResult = Utils.findRequiredViewAsType(view, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BredTeamListActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;
        target.ivBredTypeIcon = null;
        target.tvBredText = null;
        target.tvBredCount = null;
        target.linearBredTeam = null;
        target.linearBredResult = null;
        target.ivOneBredTypeIcon = null;
        target.tvOneBredText = null;
        target.tvOneBredCount = null;
        target.linearDate = null;
        target.tvTotalPrice = null;
        target.linearTotalInsurancePrice = null;
        target.tvPricePremium = null;
        target.linearTotalPrice = null;
        target.rvBredPersonal = null;
        target.letterview = null;
        target.tv_select_date = null;
        target.radio_show = null;
        target.linearNotResult = null;
        // Removing the listener drops its captured reference to the activity.
        viewRadioShow.setOnClickListener(null);
        viewRadioShow = null;
    }
}
