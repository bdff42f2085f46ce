/*
 * Supplies a list adapter for past questions: each ProblemResponse row is inflated from the
 * history item layout and bound by a HistoryProblemHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.ProblemResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * The list passed in is kept as the adapter's data, so callers that change it must then notify the
 * adapter.
 */
public class HistoryProblemAdapter extends DefaultAdapter<ProblemResponse> {

    public HistoryProblemAdapter(List<ProblemResponse> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_history_problem;
    }

    @Override
    public BaseHolder<ProblemResponse> getHolder(View v, int viewType) {
        return new HistoryProblemHolder(v);
    }
}
