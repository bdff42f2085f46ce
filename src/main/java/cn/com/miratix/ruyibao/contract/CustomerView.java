/*
 * View contract that receives a CustomerManagerResponse without a type argument for display.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerManagerResponse;

import com.jess.arms.mvp.IView;

public interface CustomerView extends IView {
    void showCustomers(CustomerManagerResponse response);
}
