/*
 * Butter Knife binding for WorkExperienceHolder. The constructor finds both text views by id in
 * the source view and stores them in the holder's fields. unbind clears those fields exactly once.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class WorkExperienceHolder_ViewBinding implements Unbinder {
    private WorkExperienceHolder target;

    public WorkExperienceHolder_ViewBinding(WorkExperienceHolder target, View source) {
        this.target = target;

        // The lookup throws if the id is missing or the view is not a TextView; the quoted text
        // names the field in that error.
        target.tvTrackContent = Utils.findRequiredViewAsType(source, R.id.tv_track_content, "field 'tvTrackContent'", TextView.class);
        target.tvTrackDate = Utils.findRequiredViewAsType(source, R.id.tv_track_date, "field 'tvTrackDate'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkExperienceHolder target = this.target;
        // A null target means unbind already ran, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTrackContent = null;
        target.tvTrackDate = null;
    }
}
