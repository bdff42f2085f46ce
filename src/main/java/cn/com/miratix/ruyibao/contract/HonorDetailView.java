/*
 * View contract with a single callback that renders one HonorResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;

import com.jess.arms.mvp.IView;

public interface HonorDetailView extends IView {
    void showHonor(HonorResponse response);
}
