/*
 * Styles one calendar day cell according to CalendarBean's type and writes the day text.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CalendarBean;

import com.jess.arms.base.BaseHolder;

/**
 * 日历中的单日条目。
 */
public class CalendarHolder extends BaseHolder<CalendarBean> {
    @BindView(R.id.tv_day)
    TextView tv_day;

    public CalendarHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(CalendarBean data, int position) {
        // Type 1 gets the radius_1dp_bgcolor_2e50ff background with white text, and type 2 gets
        // the f2f3f5 background with 909399 text. Any other type clears the background and uses
        // 303133 text, so a reused cell loses an earlier highlight.
        if(data.getType()==1){
            tv_day.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_bgcolor_2e50ff));
            tv_day.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
        }else if(data.getType()==2){
            tv_day.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_bgcolor_f2f3f5));
            tv_day.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_909399));
        }else{
            tv_day.setBackground(null);
            tv_day.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_303133));
        }
        tv_day.setText(data.getDay());
    }
}
