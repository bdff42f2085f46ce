/*
 * View contract for the home post area: it receives page dynamics and a post, and exposes a
 * FragmentManager.
 */
package cn.com.miratix.ruyibao.contract;

import androidx.fragment.app.FragmentManager;

import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PostResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface HomePostView extends IView {
    /**
     * Returns the FragmentManager that callers use for fragment work on this screen.
     */
    FragmentManager getFragmentManager3();

    void showPageDynamic(List<HomeResponse.PageDynamicListBean> pageDynamic);

    void showPost(PostResponse postResponse);
}
