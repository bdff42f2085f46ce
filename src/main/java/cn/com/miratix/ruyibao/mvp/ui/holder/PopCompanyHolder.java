/*
 * Renders one selectable company entry in a pop-up list from a LevMenusCompanyResponse. setData
 * hides or shows the single text view and styles it from the item's show and check flags. A
 * checked item gets blue text on a light-blue background in bold, and an unchecked one gets dark
 * text on grey in normal weight.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusCompanyResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

public class PopCompanyHolder extends BaseHolder<LevMenusCompanyResponse> {

    @BindView(R.id.tv_text)
    TextView mTvText;


    public PopCompanyHolder(View itemView) {
        super(itemView);
        // 这里传入的 itemView 就是 Item 的布局
        ArmsUtils.obtainAppComponentFromContext(itemView.getContext());

    }

    @Override
    public void setData(LevMenusCompanyResponse data, int position) {
        // A hidden item collapses with GONE so it takes no space in the list.
        if (data.isShow()) {
            mTvText.setVisibility(View.VISIBLE);

            // Colour, background and typeface are all set in both branches, so a recycled row
            // never keeps the previous item's selection style.
            if (data.isCheck()) {
                mTvText.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_2e50ff));
                mTvText.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.txt_color_e9ebff));
                mTvText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                mTvText.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_303133));
                mTvText.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.bg_color_f2f3f5));
                mTvText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } else {
            mTvText.setVisibility(View.GONE);
        }
            // The short name is written even when the row is hidden, so it is already in place if
            // a later bind shows the row.
            mTvText.setText(data.getSupShortName());


    }


    /**
     * 在RecycleView视图被回收时需要回调这个方法,具体操作交给子类去实现
     */
    @Override
    protected void onRelease() {

    }


}
