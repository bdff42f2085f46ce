/*
 * Binds the invitation ImageView of an InvitationHolder by id, and sets it back to null on unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class InvitationHolder_ViewBinding implements Unbinder
{
    private InvitationHolder target;

    public InvitationHolder_ViewBinding(InvitationHolder target, View source)
    {
        this.target = target;

        target.ivInvitationPic = Utils.findRequiredViewAsType(source, R.id.iv_invitation_pic, "field 'ivInvitationPic'", ImageView.class);

    }

    @Override
    public void unbind()
    {
        // The target is cleared before the view field, so unbind can run only once; a repeat
        // throws IllegalStateException.
        InvitationHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivInvitationPic = null;
    }
}
