/*
 * Declares injection for two branch activities and two branch fragments, and extends
 * BranchColumnComponent so one built instance also serves whatever that parent declares.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.BranchView;
import cn.com.miratix.ruyibao.di.component.BranchColumnComponent;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.BranchColumnActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.BranchColumnsFragment;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.BrowserFragment;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.FootTrackActivity;

public interface BranchComponent extends BranchColumnComponent {
  void injectBranchColumnActivity(BranchColumnActivity target);

  void injectFootTrackActivity(FootTrackActivity target);

  void injectBrowserFragment(BrowserFragment target);

  void injectBranchColumnsFragment(BranchColumnsFragment target);

  /**
   * Narrows the parent builder's return types to this Builder and BranchComponent, so chained
   * appComponent and module calls keep yielding a BranchComponent.
   */
  interface Builder extends BranchColumnComponent.Builder {
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    Builder module(BranchView module);

    BranchComponent build();
  }
}
