/*
 * Empty view contract extending IView that declares no extra methods.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IView;

public interface BasicView extends IView {
}
