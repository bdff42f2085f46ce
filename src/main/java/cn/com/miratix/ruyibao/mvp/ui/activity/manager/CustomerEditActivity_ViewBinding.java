/*
 * Connects CustomerEditActivity's fields to the views of its form and makes some of those views
 * forward clicks to the activity. The constructor first stores every field. It then walks CLICKS,
 * looking up each clickable view and keeping it in clickViews at the same index. unbind clears the
 * fields and uses clickViews to detach each listener. Ids such as tv_save and tv_shop_count are
 * both a field and a click view, and both lookups return the same view.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds the customer form's views to CustomerEditActivity's fields and routes clicks on the six
 * views its @OnClick names to onClick(View). Missing ids or wrong view types throw here.
 */
public class CustomerEditActivity_ViewBinding implements Unbinder {
    /**
     * The order here fixes each view's index in clickViews, and the length sizes that array.
     * Adding an id here is therefore enough to both bind and later unbind one more click.
     */
    private static final int[] CLICKS = {R.id.liear_idcard_type, R.id.linear_sex, R.id.linear_date,
            R.id.tv_save, R.id.tv_shop_count, R.id.tv_go_shop};

    private CustomerEditActivity target;

    /**
     * Holds the click views so unbind can remove their listeners. The constructor fills it
     * completely or not at all, since a failed lookup throws.
     */
    private final View[] clickViews = new View[CLICKS.length];

    /**
     * target is final because each click listener captures it. A listener keeps calling that
     * activity until unbind removes it.
     */
    public CustomerEditActivity_ViewBinding(final CustomerEditActivity target, View source) {
        this.target = target;
        target.etPrint = Utils.findRequiredViewAsType(source, R.id.et_print, "field 'etPrint'", EditText.class);
        // etPrint1, etPrint3 and etPrint5 are bound as TextView, while the other etPrint fields
        // are EditText. Each lookup checks the view against the class given here.
        target.etPrint1 = Utils.findRequiredViewAsType(source, R.id.et_print1, "field 'etPrint1'", TextView.class);
        target.etPrint2 = Utils.findRequiredViewAsType(source, R.id.et_print2, "field 'etPrint2'", EditText.class);
        target.etPrint3 = Utils.findRequiredViewAsType(source, R.id.et_print3, "field 'etPrint3'", TextView.class);
        target.etPrint5 = Utils.findRequiredViewAsType(source, R.id.et_print5, "field 'etPrint5'", TextView.class);
        target.etPrint7 = Utils.findRequiredViewAsType(source, R.id.et_print7, "field 'etPrint7'", EditText.class);
        target.etPrint8 = Utils.findRequiredViewAsType(source, R.id.et_print8, "field 'etPrint8'", EditText.class);
        target.etPrint9 = Utils.findRequiredViewAsType(source, R.id.et_print9, "field 'etPrint9'", EditText.class);
        target.etPrint10 = Utils.findRequiredViewAsType(source, R.id.et_print10, "field 'etPrint10'", EditText.class);
        target.liearIdcardType = Utils.findRequiredViewAsType(source, R.id.liear_idcard_type, "field 'liearIdcardType'", LinearLayout.class);
        target.linearSex = Utils.findRequiredViewAsType(source, R.id.linear_sex, "field 'linearSex'", LinearLayout.class);
        target.linearDate = Utils.findRequiredViewAsType(source, R.id.linear_date, "field 'linearDate'", LinearLayout.class);
        target.rvAddMobile = Utils.findRequiredViewAsType(source, R.id.rv_add_mobile, "field 'rvAddMobile'", RecyclerView.class);
        target.rvAddAddress = Utils.findRequiredViewAsType(source, R.id.rv_add_address, "field 'rvAddAddress'", RecyclerView.class);
        target.tv_shop_count = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'tv_shop_count'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
        target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
        target.ivRight5 = Utils.findRequiredViewAsType(source, R.id.iv_right5, "field 'ivRight5'", ImageView.class);
        target.tvGoShop = Utils.findRequiredViewAsType(source, R.id.tv_go_shop, "field 'tvGoShop'", TextView.class);
        target.layoutOrderinfo = Utils.findRequiredViewAsType(source, R.id.layout_orderinfo, "field 'layoutOrderinfo'", ConstraintLayout.class);
        target.llIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
        target.linearCustomerInfo = Utils.findRequiredViewAsType(source, R.id.linear_customerInfo, "field 'linearCustomerInfo'", LinearLayout.class);
        for (int i = 0; i < CLICKS.length; i++) {
            // The description names the method, so a missing id fails with a message about onClick
            // rather than about a field.
            clickViews[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onClick'");
            // DebouncingOnClickListener shares one enabled flag across all its instances. A second
            // click on any of these views before the main thread has run again is dropped.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        CustomerEditActivity target = this.target;
        // target is taken and cleared first, so a second unbind throws instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etPrint = null;
        target.etPrint1 = null;
        target.etPrint2 = null;
        target.etPrint3 = null;
        target.etPrint5 = null;
        target.etPrint7 = null;
        target.etPrint8 = null;
        target.etPrint9 = null;
        target.etPrint10 = null;
        target.liearIdcardType = null;
        target.linearSex = null;
        target.linearDate = null;
        target.rvAddMobile = null;
        target.rvAddAddress = null;
        target.tv_shop_count = null;
        target.tv_save = null;
        target.ivRight1 = null;
        target.ivRight3 = null;
        target.ivRight5 = null;
        target.tvGoShop = null;
        target.layoutOrderinfo = null;
        target.llIncludeView = null;
        target.linearCustomerInfo = null;
        // Listeners are removed before the references are dropped, so a later click cannot reach
        // the activity whose fields are now null.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
