/*
 * Receives team data for display and exposes its hosting Activity to the caller.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;

import com.jess.arms.mvp.IView;

public interface MyTeamView extends IView {
    void showMyTeam(MyTeamResponse data);

    Activity getHostActivity();
}
