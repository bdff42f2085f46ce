/*
 * Declares separate injection methods for FootTrackActivity and BrowserFragment, and a builder
 * that takes an AppComponent and a BranchView.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.BranchView;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.BrowserFragment;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.FootTrackActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * The branch component as FootTrackActivity and BrowserFragment reach it; the full contract is
 * {@link cn.com.miratix.ruyibao.di.BranchComponent}.
 */
public interface BranchColumnComponent {
  void injectFootTrackActivity(FootTrackActivity target);

  /**
   * The fragment has its own method so it can share a component instance with the activity.
   */
  void injectBrowserFragment(BrowserFragment target);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * Supplies the BranchView. build() follows once the AppComponent is set.
     */
    Builder module(BranchView module);

    BranchColumnComponent build();
  }
}
