/*
 * View contract that adds nothing to IView, for screens that need only its members.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IView;

public interface EmptyView extends IView {

}
