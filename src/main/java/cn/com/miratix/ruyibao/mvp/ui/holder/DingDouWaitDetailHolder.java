/*
 * Shows one points record from a PlanPointsResponse: its source, points, creation time, supplier
 * name and icon, policy number and effective date. The constructor fetches the image loader once
 * from the app component. Every setData call reuses that loader, writes each value into its bound
 * view and may start an icon load.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.PlanPointsResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class DingDouWaitDetailHolder extends BaseHolder<PlanPointsResponse> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dingdou_count)
    TextView tvDingdouCount;
    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    @BindView(R.id.iv_pro_pic)
    ImageView ivProPic;
    @BindView(R.id.tv_plicy_num)
    TextView tvPlicyNum;
    @BindView(R.id.linear_num)
    LinearLayout linearNum;
    @BindView(R.id.tv_get_time)
    TextView tvGetTime;
    /**
     * This field is bound to the tv_create_time id, yet setData writes effectiveDate into it.
     */
    @BindView(R.id.tv_create_time)
    TextView tvEffectTime;
    @BindView(R.id.linear_createtime)
    LinearLayout linearCreatetime;
    private ImageLoader imageLoader;

    public DingDouWaitDetailHolder(View itemView) {
        super(itemView);
        // Resolved from the item view's context here, so setData does not have to look the loader
        // up on each bind.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(itemView.getContext())
                .imageLoader();
    }

    @Override
    public void setData(PlanPointsResponse data, int position) {
        tvName.setText(data.sourceStr);
        // Appending an empty string turns points into text, e.g. 120 becomes "120", so the
        // CharSequence form of setText is used.
        tvDingdouCount.setText(data.points+"");
        tvGetTime.setText(data.createTime);
        tvProName.setText(data.supplierName);
        // The icon load only runs when there is an icon URL. Otherwise the image view is not
        // touched, so a recycled row can keep the previous item's icon.
        if (!ArmsUtils.isEmpty(data.supplierIcon)) {
            GlideImageConfig.Builder builder = GlideImageConfig.builder();
            builder.imageView(ivProPic);
            builder.url(data.supplierIcon);
            imageLoader.loadImage(itemView.getContext(), builder.build());
        }
        tvPlicyNum.setText(data.policyNo);
        tvEffectTime.setText(data.effectiveDate);
    }
}
