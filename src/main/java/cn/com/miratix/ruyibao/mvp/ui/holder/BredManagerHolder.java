/*
 * Binds one team-member row from a MemberTeamDto: name, phone, avatar, a status badge and the
 * direct-leader line, then one of two lower blocks. The mode passed at construction picks the
 * block: 0 shows the member count, and any other value shows the premium figures. The image loader
 * is taken from the app component reached through the item view's context, so the context must be
 * able to supply it. On every bind the name, phone, badge and block visibilities are all written,
 * so a reused row drops what the previous item showed.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class BredManagerHolder extends BaseHolder<MemberTeamDto> {
    private ImageLoader imageLoader;
    private AppComponent appComponent;
    /**
     * Fixed for the life of the holder; setData reads it to choose between the team-count block
     * (0) and the premium block (anything else).
     */
    private int mode;
    @BindView(R.id.linear_bred_result)
    LinearLayout linear_bred_result;
    @BindView(R.id.linear_team_count)
    LinearLayout linear_team_count;
    @BindView(R.id.iv_contacts_photo)
    ImageView ivContactsPhoto;
    @BindView(R.id.tv_contacts_name)
    TextView tvContactsName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_auth_type)
    TextView tvAuthType;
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
    @BindView(R.id.tv_team_person_count)
    TextView tv_team_person_count;

    public BredManagerHolder(View itemView, int mode) {
        super(itemView);
        this.mode=mode;
        // The component is looked up once per holder, so later binds reuse the same loader.
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(MemberTeamDto data, int position) {
        // With a name, the title shows it and the phone line stays visible. Without a name, the
        // mobile number (or an empty string) becomes the title and the phone line is hidden, so
        // the number does not appear twice.
        if (data.getName() != null) {
            tvPhone.setVisibility(View.VISIBLE);
            tvContactsName.setText(data.getName());
        } else {
            if (data.getMobile() != null) {
                tvContactsName.setText(data.getMobile());
            } else {
                tvContactsName.setText("");
            }
            tvPhone.setVisibility(View.GONE);
        }

        // The phone text is refreshed even while hidden, so it never keeps a number from an
        // earlier row.
        if (data.getMobile() != null) {
            tvPhone.setText(data.getMobile());
        } else {
            tvPhone.setText("");
        }
        // The avatar is drawn with corner radius 8, and the bg_default_avar drawable is used when
        // loading fails.
        imageLoader.loadImage(itemView.getContext(),
                GlideImageConfig.builder()
                        .url(data.getAvatar())
                        .imageView(ivContactsPhoto)
                        .imageRadius(8)
                        .setErrorResId(R.drawable.bg_default_avar)
                        .build());

        //认证状态 03：在职；06：未实名；05：已注销；10：已离职；07：已实名；04：审核失败；08：通过考试；02：待审核；09：待入职
        tvAuthType.setVisibility(View.VISIBLE);
        // The badge is made visible before this chain so that a row hidden by the last else in an
        // earlier bind shows again. Comparing with the literal on the left also accepts a null
        // status, which falls through to the hidden branch.
        if ("03".equals(data.getMemberStatus())) {
            tvAuthType.setText("在职");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_2e50ff));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_e9ebff));
        } else  {
            if ("06".equals(data.getMemberStatus())) {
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
            } else if ("04".equals(data.getMemberStatus())) {
                tvAuthType.setText("审核失败");
                tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_ff3333));
                tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_ffebeb));
            } else if ("08".equals(data.getMemberStatus()) || "07".equals(data.getMemberStatus())
                    || "02".equals(data.getMemberStatus()) || "09".equals(data.getMemberStatus())) {
                if ("08".equals(data.getMemberStatus())) {
                    tvAuthType.setText("通过考试");
                } else if ("07".equals(data.getMemberStatus())) {
                    tvAuthType.setText("已实名");
                } else if ("02".equals(data.getMemberStatus())) {
                    tvAuthType.setText("待审核");
                } else if ("09".equals(data.getMemberStatus())) {
                    tvAuthType.setText("待入职");
                }
                // The four grouped statuses (08, 07, 02, 09) reuse the text colour and background
                // of 06; only the label differs.
                tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_ff6600));
                tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_ffede2));
            }
             else {
                // Any code not listed above, null included, hides the badge.
                tvAuthType.setVisibility(View.GONE);
            }
        }
        // The leader name goes through UIUtils.subString with 4 before the prefix is added; with
        // no leader the text is cleared.
        if (data.getDirectLeader() != null) {
            tvDirectlyUnder.setText("直属：" + UIUtils.subString(data.getDirectLeader(), 4));
        } else {
            tvDirectlyUnder.setText("");
        }
       // Concatenating with an empty string makes this the String overload of setText, so a
       // numeric count is printed rather than looked up as a resource id.
       if (mode == 0 ) {
           linear_team_count.setVisibility(View.VISIBLE);
           linear_bred_result.setVisibility(View.GONE);
           tv_team_person_count.setText(data.getMemberCount() + "");
       }
       else {
           // Here the blocks are swapped, and both total labels and the premium amount are forced
           // visible. The two premium values are turned into text the same way as the member
           // count.
           linear_team_count.setVisibility(View.GONE);
           linear_bred_result.setVisibility(View.VISIBLE);
           tv_total_txt_1.setVisibility(View.VISIBLE);
           tv_total_txt_2.setVisibility(View.VISIBLE);
           tvTotalInsurancePrice.setVisibility(View.VISIBLE);
           tvTotalSayPrice.setText(data.getValuePremium() + "");
           tvTotalInsurancePrice.setText(data.getPremium() + "");
       }
    }
}
