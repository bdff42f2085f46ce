/*
 * Empty model contract that adds no methods to IModel.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

public interface SimpleModel2 extends IModel {
}
