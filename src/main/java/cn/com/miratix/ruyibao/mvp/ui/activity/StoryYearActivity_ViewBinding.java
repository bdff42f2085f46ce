/*
 * Sets the activity's rvStory from the inflated layout and clears it again on unbind; a second
 * unbind throws because target is already null.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds the page list.
 */
public class StoryYearActivity_ViewBinding implements Unbinder {
  private StoryYearActivity target;

  public StoryYearActivity_ViewBinding(StoryYearActivity target, View source) {
    this.target = target;

    // Fails when the layout has no rv_story.
    target.rvStory = Utils.findRequiredViewAsType(source, R.id.rv_story, "field 'rvStory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoryYearActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStory = null;
  }
}
