/*
 * Fills one team-member row from a MemberTeamDto with the name and mobile text, an avatar loaded
 * through the app's ImageLoader, and a status badge chosen from the member status code. It then
 * shows either a team head count or two premium figures, depending on the mode given at
 * construction. The constructor fetches the ImageLoader from the AppComponent reachable through
 * the item view's context, so setData can load images without further lookups. setData sets text
 * and visibility together in each branch, so a row reused for another member shows no leftover
 * state.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;

/**
 * <pre>
 *     desc   :  育成团队成员列表项
 * </pre>
 */
public class BredTeamMemberHolder extends BaseHolder<MemberTeamDto> {

    @BindView(R.id.linear_contacts_info)
    LinearLayout linearContactsInfo;
    @BindView(R.id.iv_contacts_photo)
    ImageView ivContactsPhoto;
    @BindView(R.id.tv_contacts_name)
    TextView tvContactsName;
    @BindView(R.id.tv_vip_type)
    TextView tvVipType;
    @BindView(R.id.tv_auth_type)
    TextView tvAuthType;
    @BindView(R.id.linear_team_count)
    LinearLayout linear_team_count;
    @BindView(R.id.tv_team_person_count)
    TextView tv_team_person_count;
    @BindView(R.id.linear_bred_result)
    LinearLayout linear_bred_result;
    @BindView(R.id.tv_total_txt_1)
    TextView tv_total_txt_1;
    @BindView(R.id.tv_total_txt_2)
    TextView tv_total_txt_2;
    @BindView(R.id.tv_total_say_price)
    TextView tvTotalSayPrice;
    @BindView(R.id.tv_total_insurance_price)
    TextView tvTotalInsurancePrice;

    /**
     * Taken from the app component once in the constructor and used for every avatar load.
     */
    private ImageLoader imageLoader;
    private AppComponent appComponent;
    /**
     * 0 shows linear_team_count with the member count; any other value shows linear_bred_result
     * with the premium figures.
     */
    private int mode;

    public BredTeamMemberHolder(View itemView, int mode) {
        super(itemView);
        this.mode = mode;
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(MemberTeamDto data, int position) {
        // tvVipType carries the mobile number; a null mobile clears it so that text from an
        // earlier binding does not remain.
        if (data.getMobile()!=null){
            tvVipType.setText(data.getMobile());
        }else{
            tvVipType.setText("");
        }
        // Without a name, the mobile moves into the name slot and tvVipType is hidden so the
        // number is not shown twice; with a name, tvVipType is made visible again in case a reused
        // row had hidden it.
        if (data.getName()!=null){
            tvVipType.setVisibility(View.VISIBLE);
            tvContactsName.setText(data.getName());
        }else{
            tvContactsName.setText(data.getMobile());
            tvVipType.setVisibility(View.GONE);
        }

        // Builds a request with corner radius 8; bg_default_avar is shown when loading the avatar
        // URL fails.
        GlideImageConfig.Builder builder = GlideImageConfig.builder();
        builder.url(data.getAvatar());
        builder.imageView(ivContactsPhoto);
        builder.imageRadius(8);
        builder.setErrorResId(R.drawable.bg_default_avar);
        imageLoader.loadImage(itemView.getContext(), builder.build());

        // Reset to visible first because the final else hides it, and a reused row would otherwise
        // stay hidden for a member with a known status.
        tvAuthType.setVisibility(View.VISIBLE);
        if ("03".equals(data.getMemberStatus())){
            //正常
            tvAuthType.setText("在职");
            tvAuthType.setTextColor(itemView.getContext().getColor(R.color.txt_color_2e50ff));
            tvAuthType.setBackground(itemView.getContext().getDrawable(R.drawable.radius_1dp_color_e9ebff));
        }else if ("06".equals(data.getMemberStatus())){
            //未实名
            tvAuthType.setText("未实名");
            tvAuthType.setTextColor(itemView.getContext().getColor(R.color.txt_color_ff6600));
            tvAuthType.setBackground(itemView.getContext().getDrawable(R.drawable.radius_1dp_color_ffede2));
        }else if ("10".equals(data.getMemberStatus())){
            //离职
            tvAuthType.setText("已离职");
            tvAuthType.setTextColor(itemView.getContext().getColor(R.color.txt_color_909399));
            tvAuthType.setBackground(itemView.getContext().getDrawable(R.drawable.radius_2dp_bg_f2f3f5));
        }else if ("05".equals(data.getMemberStatus())){
            //注销
            tvAuthType.setText("注销");
            tvAuthType.setTextColor(itemView.getContext().getColor(R.color.txt_color_909399));
            tvAuthType.setBackground(itemView.getContext().getDrawable(R.drawable.radius_2dp_bg_f2f3f5));
        }else if ("04".equals(data.getMemberStatus())){
            //审核失败
            tvAuthType.setText("审核失败");
            tvAuthType.setTextColor(itemView.getContext().getColor(R.color.txt_color_ff3333));
            tvAuthType.setBackground(itemView.getContext().getDrawable(R.drawable.radius_1dp_color_ffebeb));
        } else if ("08".equals(data.getMemberStatus())||"07".equals(data.getMemberStatus())||"09".equals(data.getMemberStatus())||"02".equals(data.getMemberStatus())){
            if ("08".equals(data.getMemberStatus())){
                tvAuthType.setText("通过考试");
            }else if ("07".equals(data.getMemberStatus())){
                tvAuthType.setText("已实名");
            }else if ("02".equals(data.getMemberStatus())){
                tvAuthType.setText("待审核");
            }else if ("09".equals(data.getMemberStatus())){
                tvAuthType.setText("待入职");
            }
            tvAuthType.setTextColor(itemView.getContext().getColor(R.color.txt_color_ff6600));
            tvAuthType.setBackground(itemView.getContext().getDrawable(R.drawable.radius_1dp_color_ffede2));
        }else{
            tvAuthType.setVisibility(View.GONE);
        }


        // Example: in mode 0 with a member count of 5, tv_team_person_count shows "5" and the
        // premium block is hidden.
        if (mode == 0){
            linear_team_count.setVisibility(View.VISIBLE);
            linear_bred_result.setVisibility(View.GONE);
            // Concatenating with "" yields text; a bare int passed to setText would be read as a
            // string resource id.
            tv_team_person_count.setText(data.getMemberCount()+"");
        }else{
            linear_team_count.setVisibility(View.GONE);
            linear_bred_result.setVisibility(View.VISIBLE);
            tv_total_txt_1.setVisibility(View.VISIBLE);
            tv_total_txt_2.setVisibility(View.VISIBLE);
            tvTotalInsurancePrice.setVisibility(View.VISIBLE);
            // valuePremium goes to tvTotalSayPrice and premium goes to tvTotalInsurancePrice, each
            // turned into text by concatenation.
            tvTotalSayPrice.setText(""+data.getValuePremium());
            tvTotalInsurancePrice.setText(""+data.getPremium());
        }
    }

    @Override
    protected void onRelease() {

    }


}
