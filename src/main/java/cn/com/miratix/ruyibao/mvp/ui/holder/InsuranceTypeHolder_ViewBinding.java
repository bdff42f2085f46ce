/*
 * Binds the kind label and the dot view into an InsuranceTypeHolder by id, and nulls both on
 * unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class InsuranceTypeHolder_ViewBinding implements Unbinder
{
    private InsuranceTypeHolder target;

    public InsuranceTypeHolder_ViewBinding(InsuranceTypeHolder target, View source)
    {
        this.target = target;

        target.mTvInsuranceType = Utils.findRequiredViewAsType(source, R.id.tv_insurance_type, "field 'mTvInsuranceType'", TextView.class);
        // The dot is a plain View, so it uses the untyped required lookup, which does no type
        // check.
        target.mViewDot = Utils.findRequiredView(source, R.id.view_dot, "field 'mViewDot'");
    }

    @Override
    public void unbind()
    {
        // A second unbind finds the target already null and throws.
        InsuranceTypeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvInsuranceType = null;
        target.mViewDot = null;
    }
}
