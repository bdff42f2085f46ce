/*
 * Empty marker interface extending IModel; it adds no methods of its own.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

public interface BasicModel extends IModel {
}
