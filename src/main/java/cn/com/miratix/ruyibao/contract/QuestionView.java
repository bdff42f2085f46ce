/*
 * View contract for a paged question screen: it exposes its Activity and receives menus, problems,
 * a single question and problem types. It is also given the page index and told when loading has
 * finished.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ProblemType;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.ProblemResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface QuestionView extends IView {
    Activity getActivity();

    void showMenus(List<LevMenusResponse> response);//加载菜单中单项
    void showProblems(List<ProblemResponse> response);//加载问题列表
    void setPageIndex(int pageIndex);//设置pageIndex
    void onLoadFinish();//加载完成

    void showQuestion(QuestionResponse response);//显示问题
    void showProblemTypes(List<ProblemType> response);

}
