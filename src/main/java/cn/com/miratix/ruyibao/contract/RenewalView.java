/*
 * Single callback that hands a loaded RenewalResponse to the screen for display.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalResponse;

import com.jess.arms.mvp.IView;

public interface RenewalView extends IView {

    void showRenewal(RenewalResponse renewalResponse);
}
