/*
 * Fills one team member row: phone, name, avatar, a colored tag for the member status code, rank
 * name, direct leader and, when enabled at construction, the member count. The constructor stores
 * the show flag and fetches the image loader before any bind. setData then writes each view and
 * sets visibility on both branches, so recycled rows don't keep another member's state. The status
 * tag is chosen by comparing the status string with fixed two-digit codes.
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

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class TeamMemberHolder extends BaseHolder<MemberTeamDto> {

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

    private AppComponent appComponent;
    private ImageLoader imageLoader;
    /**
     * Fixed for the life of the holder; on every setData call it decides whether the right-hand
     * count area is shown.
     */
    private boolean showTeamCount;

    /**
     * show is stored as showTeamCount, and the image loader comes from the app component reached
     * through the item view's context.
     */
    public TeamMemberHolder(View itemView,int teamType,boolean show) {
        super(itemView);
        this.showTeamCount=show;
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }


    @Override
    public void setData(MemberTeamDto data, int position) {



        // The mobile number goes into tvVipType; a null number clears it rather than leaving the
        // previous row's number.
        if (data.getMobile()!= null){
            tvVipType.setText(data.getMobile());
        }else{
            tvVipType.setText("");
        }

        //用户名称的赋值
        if(data.getName() != null){
            // Visibility is set on both branches because a recycled row may have hidden tvVipType
            // for a member without a name.
            tvVipType.setVisibility(View.VISIBLE);
            tvContactsName.setText(data.getName());
        }else{
            //手机赋值给名称
            tvContactsName.setText(data.getMobile());
            // With no name, the mobile number fills the name slot and tvVipType is hidden, since
            // it would only repeat the number.
            tvVipType.setVisibility(View.GONE);
        }



        // The avatar is loaded with radius 8, and bg_default_avar is shown when loading fails.
        imageLoader.loadImage(itemView.getContext(), GlideImageConfig
                .builder()
                .url(data.getAvatar())
                .imageView(ivContactsPhoto)
                .imageRadius(8)
                .setErrorResId(R.drawable.bg_default_avar)
                .build());

        // The tag is made visible first because the final else may have hidden it on an earlier
        // bind; each matched code then restyles its text, color and background.
        tvAuthType.setVisibility(View.VISIBLE);

        //根据入职状态设置标签的文字、颜色和背景，其他状态隐藏标签
        if ("03".equals(data.getMemberStatus())) {

            tvAuthType.setText("在职");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_2e50ff));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_e9ebff));

        }else if("06".equals(data.getMemberStatus())){

            tvAuthType.setText("未实名");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_ff6600));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_ffede2));

        }else if("10".equals(data.getMemberStatus())){

            tvAuthType.setText("已离职");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_909399));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_2dp_bg_f2f3f5));

        }else if("05".equals(data.getMemberStatus())){

            tvAuthType.setText("注销");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_909399));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_2dp_bg_f2f3f5));

        }else if("04".equals(data.getMemberStatus())){

            tvAuthType.setText("审核失败");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_ff3333));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_ffebeb));

        }else if("08".equals(data.getMemberStatus())){

            tvAuthType.setText("通过考试");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_ff6600));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_ffede2));

        }else if("07".equals(data.getMemberStatus())){

            tvAuthType.setText("已实名");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_ff6600));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_ffede2));

        }else if("02".equals(data.getMemberStatus())){

            tvAuthType.setText("待审核");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_ff6600));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_ffede2));

        }else if("09".equals(data.getMemberStatus())){

            tvAuthType.setText("待入职");
            tvAuthType.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_color_ff6600));
            tvAuthType.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.radius_1dp_color_ffede2));

        }else {

            // Any code not listed, such as "01" or null, hides the tag completely.
            tvAuthType.setVisibility(View.GONE);

        }

        tvContacts.setText(data.getRankName());

        // The leader name is prefixed with the label 直属： and a null leader clears the text.
        if (data.getDirectLeader()!= null){
            tvDirectlyUnder.setText("直属："+data.getDirectLeader());
        }else{
            tvDirectlyUnder.setText("");
        }

        // The count becomes text by string concatenation, so 12 shows as "12". When the flag is
        // off, the whole right-hand area is hidden and the count view is left untouched.
        if(showTeamCount)
        {
            tv_team_person_count.setText(data.getMemberCount()+"");
            relativeTeamRight.setVisibility(View.VISIBLE);
        }
        else
        {
            relativeTeamRight.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onRelease() {

    }
}
