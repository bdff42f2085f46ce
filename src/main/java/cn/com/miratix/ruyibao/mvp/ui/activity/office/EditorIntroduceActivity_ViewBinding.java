/*
 * Binds EditorIntroduceActivity's fields to views found by id and routes clicks on the save and
 * add views to its onClick. Each clickable view is also kept in its own field so unbind can remove
 * its listener later. The listeners extend ButterKnife's DebouncingOnClickListener, which ignores
 * a click that follows another in quick succession. Every lookup is a required one, so a missing
 * id or a wrong view type fails at bind time.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.office;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class EditorIntroduceActivity_ViewBinding implements Unbinder {

    private EditorIntroduceActivity target;

    private View saveView;
    private View addView;

    public EditorIntroduceActivity_ViewBinding(EditorIntroduceActivity target, View source) {
        this.target = target;
        target.etPrint = Utils.findRequiredViewAsType(source, R.id.et_print, "field 'etPrint'", EditText.class);
        target.tvPrintCount = Utils.findRequiredViewAsType(source, R.id.tv_print_count, "field 'tvPrintCount'", TextView.class);
        target.rvUpload = Utils.findRequiredViewAsType(source, R.id.rv_upload, "field 'rvUpload'", RecyclerView.class);

        target.etService1 = Utils.findRequiredViewAsType(source, R.id.et_service_1, "field 'etService1'", EditText.class);
        target.etService2 = Utils.findRequiredViewAsType(source, R.id.et_service_2, "field 'etService2'", EditText.class);
        target.etService3 = Utils.findRequiredViewAsType(source, R.id.et_service_3, "field 'etService3'", EditText.class);

        // The plain View is fetched once and reused for both the field cast and the listener. The
        // description names both the field and the method so a failure message points at both.
        View view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The local variable is reused for the second view; the save view is already held in
        // saveView.
        view = Utils.findRequiredView(source, R.id.linear_add, "field 'linearAdd' and method 'onClick'");
        target.linearAdd = Utils.castView(view, R.id.linear_add, "field 'linearAdd'", LinearLayout.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditorIntroduceActivity target = this.target;
        // unbind may run only once: the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPrint = null;
        target.tvPrintCount = null;
        target.rvUpload = null;
        target.tvSave = null;
        target.etService1 = null;
        target.etService2 = null;
        target.etService3 = null;
        target.linearAdd = null;

        // Listeners are removed so the views stop holding listeners that refer to the activity.
        saveView.setOnClickListener(null);
        saveView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
