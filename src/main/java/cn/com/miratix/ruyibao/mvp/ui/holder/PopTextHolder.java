/*
 * Renders one selectable second-level menu item in a pop-up list from a LevTwoMenusResponse.
 * Visible items show their name; the check flag sets bold blue on light blue, otherwise normal
 * dark text on grey. Hidden items collapse with GONE.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevTwoMenusResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

public class PopTextHolder extends BaseHolder<LevTwoMenusResponse> {

    @BindView(R.id.tv_text)
    TextView mTvText;

    public PopTextHolder(View itemView) {
        super(itemView);
        // 这里传入的 itemView 就是 Item 的布局
        ArmsUtils.obtainAppComponentFromContext(itemView.getContext());

    }

    @Override
    public void setData(LevTwoMenusResponse data, int position) {
        // Visibility is set in both branches, so a recycled row always takes the current item's
        // state.
        if (data.isShow()) {
            mTvText.setVisibility(View.VISIBLE);
            // Unlike PopCompanyHolder, the name is set only for visible rows, so a hidden row
            // keeps the text from its previous bind.
            mTvText.setText(data.getSecProName());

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
            // GONE removes the row from layout instead of leaving an empty gap.
            mTvText.setVisibility(View.GONE);
        }

    }


    /**
     * 在RecycleView视图被回收时需要回调这个方法,具体操作交给子类去实现
     */
    @Override
    protected void onRelease() {

    }


}
