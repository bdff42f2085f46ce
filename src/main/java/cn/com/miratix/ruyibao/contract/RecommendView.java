/*
 * View contract that renders a RecommendResponse, handles an item click by view and position, and
 * exposes its Activity and host FragmentManager.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.com.miratix.ruyibao.mvp.model.entity.response.RecommendResponse;

import com.jess.arms.mvp.IView;

public interface RecommendView extends IView {
    void showRecommend(RecommendResponse response);

    void onItemClick(View view, int pos);

    Activity getActivity();

    FragmentManager getHostFragmentManager();
}
