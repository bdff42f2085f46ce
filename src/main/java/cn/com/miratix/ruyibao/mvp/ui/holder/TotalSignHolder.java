/*
 * Draws one cell of a check-in strip from a CalendarBean: type 1 picks the highlighted icons and
 * blue background, and any other type picks the plain ones.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CalendarBean;

import com.jess.arms.base.BaseHolder;

public class TotalSignHolder extends BaseHolder<CalendarBean> {
    @BindView(R.id.fragmelayout)
    FrameLayout fragmelayout;
    @BindView(R.id.iv_sign_day)
    ImageView iv_sign_day;
    public TotalSignHolder(View itemView) {
        super(itemView);
    }
    @Override
    public void setData(CalendarBean data, int position) {
        // every seventh day shows a box instead of the day counter
        if (data.getType() == 1){
            // Position is zero-based, so positions 6, 13 and 20 get the box image; for example,
            // position 6 gives (6+1) % 7 == 0.
            iv_sign_day.setImageResource((position+1)% 7==0? R.drawable.ic_sign_box_open:R.drawable.ic_sign_in_count1);
            // Both branches set the image and the background, so a recycled cell never keeps the
            // previous item's look.
            fragmelayout.setBackground(itemView.getContext().getDrawable(R.drawable.radius_4dp_color_2e50ff));
        }else {
            iv_sign_day.setImageResource((position+1)% 7==0? R.drawable.ic_sign_box_normal:R.drawable.ic_sign_in_count);
            fragmelayout.setBackground(itemView.getContext().getDrawable(R.drawable.radius_4dp_bg_f2f3f5));
        }
    }
}
