/*
 * Callbacks for the leave screen: show loaded data and react to completed submit and delete calls.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.LeaveResponse;

import com.jess.arms.mvp.IView;

public interface LeaveView extends IView {
    Activity getHostActivity();

    void showLeave(LeaveResponse data);

    void onLeaveSubmitted();

    void onLeaveDeleted();
}
