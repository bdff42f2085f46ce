/*
 * Resolves the four text views that WithDrawRecordHolder shows, by id under the row view, and
 * assigns them to its fields; unbind sets them back to null. A lookup fails with an error naming
 * the field when a view is missing or not a TextView.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class WithDrawRecordHolder_ViewBinding implements Unbinder {
    private WithDrawRecordHolder target;

    public WithDrawRecordHolder_ViewBinding(WithDrawRecordHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvBlance = Utils.findRequiredViewAsType(source, R.id.tv_blance, "field 'tvBlance'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the holder's views are released; a
        // target that is already null means unbind already ran, and it throws.
        WithDrawRecordHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvTimer = null;
        target.tvMoney = null;
        target.tvBlance = null;
    }
}
