/*
 * Connects the RecyclerView field of SupportBankCardActivity to its view in the layout and clears
 * it again.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class SupportBankCardActivity_ViewBinding implements Unbinder {
    private SupportBankCardActivity target;

    public SupportBankCardActivity_ViewBinding(SupportBankCardActivity target, View source) {
        this.target = target;

        // Fails at once if the layout has no bankcardListView or that view is not a RecyclerView.
        target.bankcardListView = Utils.findRequiredViewAsType(source, R.id.bankcardListView, "field 'bankcardListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SupportBankCardActivity target = this.target;
        // Clearing target first makes a second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bankcardListView = null;
    }
}
