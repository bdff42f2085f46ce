/*
 * Connects CashDepositActivity to the views in a source layout. Required views are looked up by id
 * and cast into the activity's fields, and the nine clickable views get a
 * DebouncingOnClickListener that forwards to the activity's onClick. unbind reverses this by
 * nulling the activity's fields and removing the listeners. It throws if called a second time,
 * because the target is cleared on the first call. The clickable views are held in fields here so
 * that unbind can detach their listeners.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CashDepositActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is what a second unbind call checks for.
     */
    private CashDepositActivity target;

    /**
     * This and the following view fields exist only so unbind can remove the click listeners it
     * set.
     */
    private View radioAddView;

    private View radioCommissionSubtractView;

    private View commissionAddView;

    private View radio1View;

    private View radio2View;

    private View radio3View;

    private View radio4View;

    private View radio5View;

    private View radio6View;

    /**
     * findRequiredView throws if an id is missing from source, using the given description to name
     * the field or method; so the layout must contain every id bound here.
     */
    public CashDepositActivity_ViewBinding(final CashDepositActivity target, View source) {
        this.target = target;

        View view;
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // Fetched as a plain View first because it serves both as the radioAdd field and as a
        // click target; castView then checks that it is a CheckBox.
        view = Utils.findRequiredView(source, R.id.radio_add, "field 'radioAdd' and method 'onClick'");
        target.radioAdd = Utils.castView(view, R.id.radio_add, "field 'radioAdd'", CheckBox.class);
        radioAddView = view;
        // A debounced listener keeps a rapid repeat tap from reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_commission_subtract, "field 'radioCommissionSubtract' and method 'onClick'");
        target.radioCommissionSubtract = Utils.castView(view, R.id.radio_commission_subtract, "field 'radioCommissionSubtract'", CheckBox.class);
        radioCommissionSubtractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_commission_add, "field 'tv_commission_add' and method 'onClick'");
        target.tv_commission_add = Utils.castView(view, R.id.tv_commission_add, "field 'tv_commission_add'", TextView.class);
        commissionAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These three views only fill fields and get no click handler.
        target.linearCommission = Utils.findRequiredViewAsType(source, R.id.linear_commission, "field 'linearCommission'", LinearLayout.class);
        target.mRefrshlayout = Utils.findRequiredViewAsType(source, R.id.refrshlayout, "field 'mRefrshlayout'", SmartRefreshLayout.class);
        target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
        // radio_1 to radio_6 must exist in the source layout; only their clicks are bound, and
        // none of them is stored in an activity field.
        view = Utils.findRequiredView(source, R.id.radio_1, "method 'onClick'");
        radio1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_2, "method 'onClick'");
        radio2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_3, "method 'onClick'");
        radio3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_4, "method 'onClick'");
        radio4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_5, "method 'onClick'");
        radio5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_6, "method 'onClick'");
        radio6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CashDepositActivity target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding its views after unbinding.
        target.tvMoney = null;
        target.radioAdd = null;
        target.radioCommissionSubtract = null;
        target.rvList = null;
        target.tv_commission_add = null;
        target.linearCommission = null;
        target.mRefrshlayout = null;
        target.linearNotResult = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // into the activity.
        radioAddView.setOnClickListener(null);
        radioAddView = null;
        radioCommissionSubtractView.setOnClickListener(null);
        radioCommissionSubtractView = null;
        commissionAddView.setOnClickListener(null);
        commissionAddView = null;
        radio1View.setOnClickListener(null);
        radio1View = null;
        radio2View.setOnClickListener(null);
        radio2View = null;
        radio3View.setOnClickListener(null);
        radio3View = null;
        radio4View.setOnClickListener(null);
        radio4View = null;
        radio5View.setOnClickListener(null);
        radio5View = null;
        radio6View.setOnClickListener(null);
        radio6View = null;
    }
}
