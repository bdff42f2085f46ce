/*
 * Shows QuestionInfo entries as tab chips, reusing the study screen's tab holder for binding
 * rather than a holder from this package.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

//问题Tab适配
public class ProblemsTabAdapter extends DefaultAdapter<QuestionInfo> {

    public ProblemsTabAdapter(List<QuestionInfo> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.textview_radius_4dp_dot_branch;
    }

    @Override
    public BaseHolder<QuestionInfo> getHolder(View v, int viewType) {
        // Binding is left to StudyTabHolder, so any change to how these tabs show text or state
        // must be made there.
        return new cn.com.miratix.ruyibao.mvp.ui.activity.study.StudyTabHolder(v);
    }
}
