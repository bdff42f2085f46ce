/*
 * Holds one question type cell and styles it in code as centered text on a rounded background. The
 * constructor uses the item view itself when it is a TextView; otherwise it adds a new TextView as
 * the item view's first child. setData then only sets the type name, so styling happens once per
 * holder, not on every bind.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ProblemType;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

/**
 * A question type shown as a rounded tag with its name.
 */
public class ProblemsTypeHolder extends BaseHolder<ProblemType> {
    private final TextView tvType;

    public ProblemsTypeHolder(View itemView) {
        super(itemView);
        if (itemView instanceof TextView) {
            tvType = (TextView) itemView;
        } else {
            // The new text goes in at index 0, ahead of any children the layout already has; on
            // this path the item view must be a ViewGroup.
            tvType = new TextView(itemView.getContext());
            ((ViewGroup) itemView).addView(tvType, 0);
        }
        int padding = ArmsUtils.dip2px(itemView.getContext(), 8);
        // The same converted 8dp value gives 8dp top and bottom and, doubled, 16dp left and right.
        tvType.setPadding(padding * 2, padding, padding * 2, padding);
        tvType.setGravity(Gravity.CENTER);
        tvType.setTextColor(itemView.getContext().getColor(R.color.txt_color_303133));
        tvType.setBackground(itemView.getContext().getDrawable(R.drawable.radius_4dp_bg_f2f3f5));
    }

    @Override
    public void setData(ProblemType data, int position) {
        tvType.setText(data.getTypeName());
    }
}
