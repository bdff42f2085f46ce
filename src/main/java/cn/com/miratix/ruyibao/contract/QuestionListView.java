/*
 * View contract for a question list: it receives content entries, a list of QuestionInfo and a
 * list of QueryConfResponse configs. It exposes its Activity, can toggle refresh and set a title,
 * and receives the id of a deleted question.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.QueryConfResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface QuestionListView extends IView {
    void showContent(ProduceResponse.ContentResponse response);
    void setRefreshEnabled(boolean enabled);

    Activity getActivity();

    void showTitle(String title);

    void showQuestions(List<QuestionInfo> response);

    void showConfigs(List<QueryConfResponse> response);

    void onDeleteResult(int id);
}
