/*
 * Empty marker interface extending IView, adding no methods of its own.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IView;

public interface EmptyView2 extends IView {


}
