/*
 * Mixes two row kinds in one QuestionAdapter list: entries with a first title become header rows,
 * and all others become news-style rows.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class QuestionAdapter extends DefaultAdapter<QuestionInfo> {

    public QuestionAdapter(List<QuestionInfo> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The layout and the holder are both chosen from the same view type values, so they must
        // stay paired: 1 is a header with QuestionTitleHolder, and 2 is a news row with
        // DongDongStudyHolder.
        if (viewType == 1) {
            return R.layout.view_header1;
        }
        return R.layout.item_home_news_action;
    }

    @Override
    public BaseHolder<QuestionInfo> getHolder(View v, int viewType) {
        if (viewType == 2) {
            return new cn.com.miratix.ruyibao.mvp.ui.activity.study.DongDongStudyHolder(v);
        }
        return new QuestionTitleHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an item whose first title is non-empty gets type 1 and a header; an item
        // with an empty first title gets type 2.
        return hasFirstTitle(position) ? 1 : 2;
    }


    /**
     * The position must be within mInfos, or get throws.
     */
    public boolean hasFirstTitle(int position) {
        return !ArmsUtils.isEmpty(mInfos.get(position).getFirstTitle());
    }
}
