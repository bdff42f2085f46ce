/*
 * Callback contract that takes loaded branch lists and a status code into the screen and gives
 * access to the host Activity.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchOneLev;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface BranchView extends IView {
    void showBranchOneLev(List<BranchOneLev> data);

    /**
     * Returns the hosting Activity for work that needs an Android Activity rather than this
     * contract.
     */
    Activity getHostActivity();

    void showFootTrack(List<FootTrackResponse> data);

    void showBranchStatus(int status);

    void showBranchColumns(List<BranchColumnsResponse> list);

    void showFootTrackList(List<FootTrackResponse> data);
}
