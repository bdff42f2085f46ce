/*
 * View contract that renders one SubScribeResponse and reports a count as an int.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IView;

import cn.com.miratix.ruyibao.mvp.model.entity.response.office.SubScribeResponse;

public interface SubscribeView extends IView {

    int getSubscribeCount();

    void showSubscribe(SubScribeResponse subScribeResponse);
}
