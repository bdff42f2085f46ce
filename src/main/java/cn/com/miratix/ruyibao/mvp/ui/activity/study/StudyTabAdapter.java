/*
 * Shows each QuestionInfo as one kind of row: every position uses the
 * textview_radius_4dp_dot_branch layout and is bound through a StudyTabHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class StudyTabAdapter extends DefaultAdapter<QuestionInfo> {
    public StudyTabAdapter(List<QuestionInfo> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<QuestionInfo> getHolder(View itemView, int viewType) {
        // viewType is not consulted, so every row gets the same holder.
        return new StudyTabHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.textview_radius_4dp_dot_branch;
    }
}
