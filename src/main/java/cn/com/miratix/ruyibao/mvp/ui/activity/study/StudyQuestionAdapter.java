/*
 * Turns a list of QuestionInfo items into two kinds of row. An item with a non-empty first title
 * gets view type 1, the view_header1 layout and a QuestionTitleHolder. Every other item gets view
 * type 2, the item_home_news_action layout and a DongDongStudyHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.QuestionTitleHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class StudyQuestionAdapter extends DefaultAdapter<QuestionInfo> {
    public StudyQuestionAdapter(List<QuestionInfo> infos) {
        super(infos);
    }

    /**
     * Reads mInfos directly, so pos must be a valid index in the backing list.
     */
    public boolean hasFirstTitle(int pos) {
        return !ArmsUtils.isEmpty(mInfos.get(pos).getFirstTitle());
    }

    @Override
    public BaseHolder<QuestionInfo> getHolder(View itemView, int viewType) {
        // Type 2 comes from getItemViewType when an item has no first title; any other type falls
        // back to the title holder.
        if (viewType == 2) {
            return new DongDongStudyHolder(itemView);
        }
        return new QuestionTitleHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        return hasFirstTitle(position) ? 1 : 2;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 1) {
            return R.layout.view_header1;
        }
        return R.layout.item_home_news_action;
    }
}
