/*
 * Empty marker interface extending IModel, adding no methods of its own.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

public interface BasicModel2 extends IModel {


}
