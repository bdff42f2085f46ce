/*
 * Empty view contract that adds no methods to IView.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IView;

public interface SimpleView2 extends IView {

}
