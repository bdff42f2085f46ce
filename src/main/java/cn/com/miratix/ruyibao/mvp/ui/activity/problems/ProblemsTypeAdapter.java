/*
 * Lists question types for the user to pick from, with each ProblemType drawn in a rounded text
 * layout and bound by ProblemsTypeHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ProblemType;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

//提问类型适配
public class ProblemsTypeAdapter extends DefaultAdapter<ProblemType> {

    public ProblemsTypeAdapter(List<ProblemType> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.textview_radius_4dp1;
    }

    @Override
    public BaseHolder<ProblemType> getHolder(View v, int viewType) {
        return new ProblemsTypeHolder(v);
    }
}
