/*
 * Renders one tab from a QuestionInfo: its level name, a checked or unchecked style, and an unread
 * count badge.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;

import com.jess.arms.base.BaseHolder;

public class StudyTabHolder extends BaseHolder<QuestionInfo> {
    @BindView(R.id.tv_tab_txt)
    TextView tv_tab_txt;
    @BindView(R.id.tv_count)
    TextView tv_count;

    public StudyTabHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(QuestionInfo info, int position) {
        tv_tab_txt.setText(info.getOneLevName());
        if (info.isCheck()){
            tv_tab_txt.setTextColor(itemView.getContext().getColor(R.color.white));
            tv_tab_txt.setBackground(itemView.getContext().getDrawable(R.drawable.radius_4dp_color_2e50ff));
        }else{
            tv_tab_txt.setTextColor(itemView.getContext().getColor(R.color.txt_color_303133));
            tv_tab_txt.setBackground(itemView.getContext().getDrawable(R.drawable.radius_4dp_bg_f2f3f5));
        }

        // A count of 0 or less hides the badge with INVISIBLE, which keeps its space so the tab
        // does not shift. For example, 5 shows "5".
        if (info.getSchoolNoReadNum() > 0){
            tv_count.setText(info.getSchoolNoReadNum()+"");
            tv_count.setVisibility(View.VISIBLE);
        }else{
            tv_count.setVisibility(View.INVISIBLE);
        }
    }
}
