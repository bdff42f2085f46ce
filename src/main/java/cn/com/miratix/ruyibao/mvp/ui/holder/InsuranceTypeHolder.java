/*
 * Shows one insurance kind as a selectable tab. A checked kind shows the dot and uses one text and
 * background color pair. An unchecked kind hides the dot with INVISIBLE and uses another pair. The
 * label text is set last in both cases.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

public class InsuranceTypeHolder extends BaseHolder<LevMenusResponse>
{
    @BindView(R.id.tv_insurance_type)
    TextView mTvInsuranceType;
    @BindView(R.id.view_dot)
    View mViewDot;

    public InsuranceTypeHolder(View itemView)
    {
        super(itemView);
        ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    }

    @Override
    public void setData(LevMenusResponse data, int position)
    {
        // A null bean returns before any view changes, so the row keeps the previous item's state.
        if(data==null)
            return;
        if (data.isCheck())
        {
            mViewDot.setVisibility(View.VISIBLE);
            mTvInsuranceType.setTextColor(itemView.getContext().getColor(R.color.txt_color_2e50ff));
            mTvInsuranceType.setBackgroundColor(itemView.getContext().getColor(R.color.white));
        }
        else
        {
            // INVISIBLE instead of GONE keeps the dot's space, so the label stays in the same
            // place whether or not the kind is checked.
            mViewDot.setVisibility(View.INVISIBLE);
            mTvInsuranceType.setTextColor(itemView.getContext().getColor(R.color.txt_color_303133));
            mTvInsuranceType.setBackgroundColor(itemView.getContext().getColor(R.color.bg_color_f2f3f5));
        }
        mTvInsuranceType.setText(data.getKindName());
    }

    @Override
    protected void onRelease()
    {
        this.mTvInsuranceType = null;
    }
}
