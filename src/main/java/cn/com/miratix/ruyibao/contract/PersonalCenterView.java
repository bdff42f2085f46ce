/*
 * View contract for a personal center: callers can select a tab by index, toggle a loading state
 * and reach the host FragmentManager. Each of the four results, honor, capital, DingDou and medal,
 * has its own show method.
 */
package cn.com.miratix.ruyibao.contract;

import androidx.fragment.app.FragmentManager;

import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.DingDouResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.BaseMedalResponse;

import com.jess.arms.mvp.IView;

public interface PersonalCenterView extends IView {

    void setSelectedTab(int index);

    void setLoadingState(boolean loading);

    FragmentManager getHostFragmentManager();

    void showHonor(HonorResponse response);

    void showCapital(CapitalResponse response);

    void showDingDou(DingDouResponse response);

    void showMedal(BaseMedalResponse response);
}
