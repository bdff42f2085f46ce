/*
 * Fills a result row with an insurance name, an image resource and premium labels chosen by risk
 * type. Type 1 shows both labels, while types 2 and 3 show only the second with a different
 * premium source. A null amount is displayed as "0.00", and the right-hand circle image is hidden
 * only when type is 1.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyResultResponse;

import com.jess.arms.base.BaseHolder;

public class MyResultHolder extends BaseHolder<MyResultResponse> {

    @BindView(R.id.tv_insurance_name)
    TextView tv_insurance_name;

    @BindView(R.id.tv_insurance_price)
    TextView tv_insurance_price;
    @BindView(R.id.tv_insurance_price_2)
    TextView tv_insurance_price_2;

    @BindView(R.id.iv_insurance_pic)
    ImageView iv_insurance_pic;
    @BindView(R.id.iv_circle_right)
    ImageView iv_circle_right;


    public MyResultHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(MyResultResponse data, int position) {
        tv_insurance_name.setText(data.getInsuranceName());
        iv_insurance_pic.setImageResource(data.getResId());

        // Risk type 1 shows the value-premium label and the scale-premium label, each falling back
        // to "0.00".
        if (data.getRiskType() == 1) {
            tv_insurance_price.setText("价保：" + (data.getLifeValuePremium() == null ? "0.00" : data.getLifeValuePremium()));
            tv_insurance_price_2.setText("保费：" + (data.getLifeScalePremium() != null ? data.getLifeScalePremium() : "0.00"));

            tv_insurance_price.setVisibility(View.VISIBLE);
        } else {
            // Type 2 uses the net premium and type 3 the non-life premium. Any other type leaves
            // the second label's text unchanged and only hides the first label.
            if (data.getRiskType() == 2) {
                tv_insurance_price_2.setText("保费：" + (data.getNetPremium() != null ? data.getNetPremium() : "0.00"));
            } else if (data.getRiskType() == 3) {
                tv_insurance_price_2.setText("保费：" + (data.getNoLifePremium() != null ? data.getNoLifePremium() : "0.00"));
            }

            tv_insurance_price.setVisibility(View.GONE);
        }


        // Only type 1 hides the circle; every other type shows it.
        if (data.getType() == 1) {
            iv_circle_right.setVisibility(View.GONE);
        } else {
            iv_circle_right.setVisibility(View.VISIBLE);
        }


    }
}
