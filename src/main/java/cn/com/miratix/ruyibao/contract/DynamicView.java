/*
 * View contract that declares a single refreshData callback on top of IView.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IView;

public interface DynamicView extends IView {

    void refreshData();
}
