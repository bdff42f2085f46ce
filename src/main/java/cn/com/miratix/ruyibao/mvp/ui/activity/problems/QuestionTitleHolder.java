/*
 * Shows one question row's first title in bold 16sp dark grey. The row view is used as the title
 * when it is a TextView; otherwise a new padded TextView is put in as the first child of the row's
 * ViewGroup. All styling is set once in the constructor, so setData only changes the text when the
 * holder is reused.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

/**
 * Section header of the question list: shows the first title of its row in bold.
 */
public class QuestionTitleHolder extends BaseHolder<QuestionInfo> {
    private final TextView tvTitle;

    public QuestionTitleHolder(View itemView) {
        super(itemView);
        // Any row view that is not a TextView must be a ViewGroup, or the cast below throws
        // ClassCastException.
        if (itemView instanceof TextView) {
            tvTitle = (TextView) itemView;
        } else {
            tvTitle = new TextView(itemView.getContext());
            // 14dp is converted to pixels; integer halving gives top and bottom padding of about
            // 7dp, e.g. 42px sides and 21px top and bottom at 3x density.
            int padding = ArmsUtils.dip2px(itemView.getContext(), 14);
            tvTitle.setPadding(padding, padding / 2, padding, padding / 2);
            ((ViewGroup) itemView).addView(tvTitle, 0);
        }
        tvTitle.setTextSize(16);
        tvTitle.setTextColor(Color.parseColor("#303133"));
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void setData(QuestionInfo data, int position) {
        tvTitle.setText(data.getFirstTitle());
    }
}
