/*
 * View contract that exposes its host Activity and takes two separate results, a ManagerResponse
 * and a BredIconResponse, each through its own show call.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.ManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredIconResponse;

import com.jess.arms.mvp.IView;

public interface ManagerView extends IView {

    Activity getActivity();

    void showManager(ManagerResponse response);

    void showBredIcon(BredIconResponse response);
}
