/*
 * View contract with one callback that renders the fetched PosterUserSetResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.PosterUserSetResponse;

import com.jess.arms.mvp.IView;

public interface PosterSettingView extends IView {
    void showUserSettings(PosterUserSetResponse response);
}
