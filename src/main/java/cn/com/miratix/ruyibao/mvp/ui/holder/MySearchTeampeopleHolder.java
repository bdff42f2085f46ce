/*
 * Binds one row of a team-member search list: setData copies name, mobile, avatar, a status badge,
 * rank, direct leader and team size from a MemberTeamDto into views injected through the @BindView
 * fields. The image loader is looked up once in the constructor and reused for every bind. Rows
 * are recycled, so each bind must undo what the previous row set. The avatar and the team-count
 * panel are reset explicitly. Name, mobile and the badge are only overwritten when a value or a
 * listed status arrives.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class MySearchTeampeopleHolder extends BaseHolder<MemberTeamDto> {

    /**
     * Held only to reach the image loader; the constructor resolves it from the item view's
     * context.
     */
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    @BindView(R.id.iv_contacts_photo)
    ImageView ivContactsPhoto;
    @BindView(R.id.tv_contacts_name)
    TextView tvContactsName;
    @BindView(R.id.tv_vip_type)
    TextView tvVipType;
    @BindView(R.id.tv_auth_type)
    TextView tvAuthType;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_directly_under)
    TextView tvDirectlyUnder;
    @BindView(R.id.linear_contacts_info)
    LinearLayout linearContactsInfo;
    @BindView(R.id.relative_team_right)
    RelativeLayout relativeTeamRight;
    @BindView(R.id.tv_team_person_count)
    TextView tv_team_person_count;
    @BindView(R.id.linear_team_count)
    LinearLayout linear_team_count;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    /**
     * The boolean argument is not read here; only the item view goes to the base class, then the
     * loader is fetched.
     */
    public MySearchTeampeopleHolder(View itemView,boolean iscanEnter) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(MemberTeamDto data, int position) {
        // Name and mobile are only written when non-null, so a recycled row keeps the
        // previous member's values when the new one has nulls.
        if (data.getName() != null) {
            tvContactsName.setText(data.getName());
        }
        if (data.getMobile() != null) {
            tvVipType.setText(data.getMobile());
        }

        // A non-null avatar URL is drawn with corners of 4dp converted to pixels for the screen
        // density, e.g. 8px at density 2.
        if (data.getAvatar() != null) {
            imageLoader.loadImage(itemView.getContext(),
                    GlideImageConfig.builder()
                            .url(data.getAvatar())
                            .imageView(ivContactsPhoto)
                            .imageRadius(ArmsUtils.dip2px(itemView.getContext(),4))
                            .build());
        } else {
            // With no avatar, the loader clears the photo view so a recycled row does not keep the
            // previous member's picture.
            imageLoader.clear(itemView.getContext(), GlideImageConfig.builder().imageView(ivContactsPhoto).build());
        }

        // Each status code maps to a badge text, text colour and background. Calling equals on the
        // literal keeps a null status from throwing. A null status or one not listed leaves the
        // badge as the previous bind left it.
        if ("03".equals(data.getMemberStatus())) {
            tvAuthType.setText("在职");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_2e50ff));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_e9ebff));
        } else if("06".equals(data.getMemberStatus())){
            tvAuthType.setText("未实名");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_ff6600));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_ffede2));
        } else if("05".equals(data.getMemberStatus())){
            tvAuthType.setText("注销");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_909399));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_2dp_bg_f2f3f5));
        }else if("10".equals(data.getMemberStatus())){
            tvAuthType.setText("已离职");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_909399));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_2dp_bg_f2f3f5));
        }else if("04".equals(data.getMemberStatus())){
            tvAuthType.setText("审核失败");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_ff3333));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_ffebeb));
        }else if("08".equals(data.getMemberStatus())||"07".equals(data.getMemberStatus())
                ||"09".equals(data.getMemberStatus())||"02".equals(data.getMemberStatus())){
            // Four codes (02, 07, 08, 09) share one badge, and it uses the same orange colours as
            // code 06.
            tvAuthType.setText("未入职");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_ff6600));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_ffede2));
        }

        // Rank and leader are written on every bind; a null leader appears as the word null after
        // the prefix, through string concatenation.
        tvContacts.setText(data.getRankName());

        tvDirectlyUnder.setText("直属：" + data.getDirectLeader());

        // Only these six rank codes can show the team panel; getRankCode is dereferenced directly,
        // so it must be non-null.
        if (data.getRankCode().equals("701")||
                data.getRankCode().equals("700")||
                data.getRankCode().equals("501")||
                data.getRankCode().equals("500")||
                data.getRankCode().equals("301")||
                data.getRankCode().equals("300")){
            relativeTeamRight.setVisibility(View.VISIBLE);
            // The count shows only when positive, and the early return skips the GONE below. For
            // example, rank 500 with 12 members shows 12, while rank 500 with 0 members falls
            // through and hides the panel.
            if (data.getMemberCount()>0){
                tv_team_person_count.setText(data.getMemberCount()+"");
                return;
            }
        }
        // hidden for other ranks and for an empty team
        relativeTeamRight.setVisibility(View.GONE);
    }

}
