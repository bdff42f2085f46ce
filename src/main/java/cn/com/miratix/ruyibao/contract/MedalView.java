/*
 * View contract with one callback that renders a BaseMedalResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.BaseMedalResponse;

import com.jess.arms.mvp.IView;

public interface MedalView extends IView {
    void showMedal(BaseMedalResponse response);

}
