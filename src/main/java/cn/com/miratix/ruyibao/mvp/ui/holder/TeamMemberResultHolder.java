/*
 * Renders one team-member row from a MemberTeamDto. The constructor stores the display mode and
 * fetches the app-wide image loader once. Each setData call then fills in the title and phone, the
 * avatar, a status badge, rank, direct leader and premium totals. Recycled rows reuse these views,
 * so several steps set visibility back explicitly before choosing what to show.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class TeamMemberResultHolder extends BaseHolder<MemberTeamDto> {
    @BindView(R.id.iv_contacts_photo)
    ImageView ivContactsPhoto;
    @BindView(R.id.tv_contacts_name)
    TextView tvContactsName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_auth_type)
    TextView tvAuthType;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_directly_under)
    TextView tvDirectlyUnder;
    @BindView(R.id.tv_total_say_price)
    TextView tvTotalSayPrice;
    @BindView(R.id.tv_total_insurance_price)
    TextView tvTotalInsurancePrice;
    @BindView(R.id.tv_total_txt_1)
    TextView tv_total_txt_1;
    @BindView(R.id.tv_total_txt_2)
    TextView tv_total_txt_2;

    private AppComponent appComponent;
    private ImageLoader imageLoader;
    /**
     * Fixed for the holder's lifetime: 1 shows both totals and both captions, while any other
     * value hides the first total and its caption.
     */
    private int displayMode;

    public TeamMemberResultHolder(View itemView, int displayMode) {
        super(itemView);
        this.displayMode = displayMode;
        // The component comes from the item view's context, so every row loads images through the
        // shared ImageLoader rather than building its own.
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(MemberTeamDto data, int position) {
        // Name wins over mobile for the title; when only the mobile exists it becomes the title
        // and the phone line is hidden so the number is not shown twice.
        if (data.getName() != null) {
            tvPhone.setVisibility(View.VISIBLE);
            tvContactsName.setText(data.getName());
        } else if(data.getMobile() !=null) {
            tvContactsName.setText(data.getMobile());
            tvPhone.setVisibility(View.GONE);
        }else {
            tvContactsName.setText("");
            tvPhone.setVisibility(View.GONE);
        }

        // Phone text is set apart from the branch above, so even a hidden phone view holds the
        // current mobile or an empty string.
        if (data.getMobile() != null) {
            tvPhone.setText(data.getMobile());
        } else {
            tvPhone.setText("");
        }

        // If the avatar URL fails to load, the error resource shows the default avatar drawable.
        imageLoader.loadImage(itemView.getContext(), GlideImageConfig.builder()
                .url(data.getAvatar())
                .imageView(ivContactsPhoto)
                .imageRadius(8)
                .setErrorResId(R.drawable.bg_default_avar)
                .build());

        // Made visible on every bind because the final else below may have hidden the badge for an
        // earlier item shown in this view.
        tvAuthType.setVisibility(View.VISIBLE);
        // Each status code gets a fixed label, text color and background; equals is called on the
        // literal, so a null status reaches the hidden-badge branch without throwing.
        if ("03".equals(data.getMemberStatus())) {
            tvAuthType.setText("在职");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_2e50ff));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_e9ebff));
        } else if ("06".equals(data.getMemberStatus())) {
            tvAuthType.setText("未实名");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_ff6600));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_ffede2));
        } else if ("05".equals(data.getMemberStatus())) {
            tvAuthType.setText("已注销");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_909399));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_2dp_bg_f2f3f5));
        } else if ("10".equals(data.getMemberStatus())) {
            tvAuthType.setText("已离职");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_909399));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_2dp_bg_f2f3f5));
        }else if ("04".equals(data.getMemberStatus())) {
            tvAuthType.setText("审核失败");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_ff3333));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_ffebeb));
        }else if ("08".equals(data.getMemberStatus())||"07".equals(data.getMemberStatus())||"02".equals(data.getMemberStatus())
                ||"09".equals(data.getMemberStatus())) {
            if ("08".equals(data.getMemberStatus())){
                tvAuthType.setText("通过考试");

            }else if ("07".equals(data.getMemberStatus())){
                tvAuthType.setText("已实名");

            }else if ("02".equals(data.getMemberStatus())){
                tvAuthType.setText("待审核");

            }else if ("09".equals(data.getMemberStatus())){
                tvAuthType.setText("待入职");

            }
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_ff6600));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_ffede2));
        }else{
            // The badge is hidden here and made visible again before the status checks on the
            // next bind.
            tvAuthType.setVisibility(View.GONE);
        }

        tvContacts.setText(data.getRankName());
        if (data.getDirectLeader() != null) {
            // The leader name goes through UIUtils.subString with limit 4 before the prefix is
            // added; a null leader clears the text instead.
            tvDirectlyUnder.setText("直属：" + UIUtils.subString(data.getDirectLeader(), 4));
        } else {
            tvDirectlyUnder.setText("");
        }

        // Premiums are turned into text by concatenation with an empty string, so the returned
        // value appears in its default string form.
        if (displayMode == 1) {
            tv_total_txt_1.setVisibility(View.VISIBLE);
            tv_total_txt_2.setVisibility(View.VISIBLE);
            tvTotalInsurancePrice.setVisibility(View.VISIBLE);
            tvTotalSayPrice.setText(data.getValuePremium() + "");
            tvTotalInsurancePrice.setText(data.getPremium() + "");
        } else {
            tvTotalInsurancePrice.setText(data.getPremium() + "");
            tv_total_txt_1.setVisibility(View.GONE);
            tvTotalSayPrice.setVisibility(View.GONE);
        }
    }

}
