/*
 * View contract that renders the YearStoryResponse and gives a presenter its MVPArms BaseActivity.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IView;

import cn.com.miratix.ruyibao.mvp.model.entity.response.YearStoryResponse;

public interface YearStoryView extends IView {

    void showYearStory(YearStoryResponse yearStoryResponse);

    com.jess.arms.base.BaseActivity provideBase();

}
