/*
 * Model contract that declares no members beyond those of IModel.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

public interface SimpleModel extends IModel {
}
