/*
 * View contract that receives ProColumnModel lists together with their int page, plus a boolean
 * loading-state setter and the hosting Activity.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProResColumnResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface ProColumnView extends IView {
    void showProColumns(List<ProResColumnResponse> result,int page);

    Activity provideActivity();

    void setLoadingState(boolean isRefresh);

    void showProColumnType(int id);
}
