/*
 * View contract that adds only a way to reach the host Activity.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityView extends IView {
    Activity getActivity();

}
