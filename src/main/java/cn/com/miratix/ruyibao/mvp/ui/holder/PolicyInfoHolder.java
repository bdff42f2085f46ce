/*
 * Fills one policy row from a PolicyResponse: policy number, product name, insurer logo, two dates
 * and the premium. The image loader comes from the app component once, in the constructor, and is
 * reused on every setData call. The view fields are assigned by PolicyInfoHolder_ViewBinding
 * before any bind.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.PolicyResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class PolicyInfoHolder extends BaseHolder<PolicyResponse> {
    @BindView(R.id.tv_policy_number)
    TextView tvPolicyNumber;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_policy_name)
    TextView tvPolicyName;
    @BindView(R.id.iv_policy_pic)
    ImageView ivPolicyPic;
    @BindView(R.id.tv_birthday_date)
    TextView tvBirthdayDate;
    @BindView(R.id.linear_birthday)
    LinearLayout linearBirthday;
    @BindView(R.id.tv_effect_date)
    TextView tvEffectDate;
    @BindView(R.id.linear_effect_date)
    LinearLayout linearEffectDate;
    @BindView(R.id.tv_premium)
    TextView tvPremium;
    @BindView(R.id.linear_premium)
    LinearLayout linearPremium;


    /**
     * Resolved once per holder so each setData call avoids another lookup.
     */
    private ImageLoader imageLoader;

    public PolicyInfoHolder(View itemView) {
        super(itemView);
        // 这里传入的 itemView 就是 Item 的布局
        imageLoader = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
    }

    @Override
    public void setData(PolicyResponse data, int position) {
        // Every text view is overwritten on each bind, so a recycled row shows no stale policy
        // values. In the concatenated texts a null value appears as the word null.
        tvPolicyNumber.setText("保单号:"+data.policyCode);
        tvPolicyName.setText(data.productName);

        // The logo URL is passed without a null check or corner radius, unlike the avatar in the
        // member row.
        imageLoader.loadImage(itemView.getContext(),
                GlideImageConfig.builder()
                        .imageView(ivPolicyPic)
                        .url(data.supplierLogo)
                        .build());
        tvBirthdayDate.setText(data.insuredDate);
        tvEffectDate.setText(data.startDate);
        // The premium is joined with the unit suffix, so a value of 120.5 shows as 120.5 followed
        // by that character.
        tvPremium.setText(data.totalPremium + "元");

    }
}
