/*
 * View contract for the poster screen. It receives poster details, the user's poster settings, an
 * invite flag, a list of titles and the collection through separate show calls. It gives callers a
 * loading toggle, a title setter, a FragmentManager and two Activity getters.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import cn.com.miratix.ruyibao.mvp.model.entity.SmallShopInviteFlagResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PosterUserSetResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.CellectionPostersResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PosterInfoResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersTitleResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface PosterView extends IView {
    void showPosterInfo(PosterInfoResponse response);

    void showUserSet(PosterUserSetResponse response);

    void showInviteFlag(SmallShopInviteFlagResponse response);

    void showPosterTitles(List<PostersTitleResponse> response);

    void showCollection(CellectionPostersResponse response);

    void setLoading(boolean loading);

    FragmentManager getHostFragmentManager();

    Activity getActivity();

    void showTitle(String title);

    Activity getHostActivity();

}
