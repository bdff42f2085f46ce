/*
 * View contract that renders the SubScribeResponse list that SubscribeListModel emits.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IView;

import cn.com.miratix.ruyibao.mvp.model.entity.response.office.SubScribeResponse;

import java.util.List;

public interface SubscribeListView extends IView{
    void showSubscribeList(List<SubScribeResponse> subScribeResponses);
}
