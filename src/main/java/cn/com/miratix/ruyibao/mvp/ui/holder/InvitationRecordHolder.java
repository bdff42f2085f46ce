/*
 * Binds one invitation record to a list row. The constructor fetches the app-wide image loader
 * once, and setData loads the record's picture into the image view, fills the title, subtitle and
 * activity time, and shows the tag only for drafts. The companion binding class assigns the view
 * fields by resource id.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationRecordResponseDto;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class InvitationRecordHolder extends BaseHolder<InvitationRecordResponseDto> {


    @BindView(R.id.iv_invitation_pic)
    ImageView ivInvitationPic;
    @BindView(R.id.tv_invitaion_title)
    TextView tvInvitaionTitle;
    @BindView(R.id.tv_invitaion_subtitle)
    TextView tvInvitaionSubtitle;
    @BindView(R.id.tv_invation_time)
    TextView tvInvationTime;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    private final ImageLoader imageLoader;

    public InvitationRecordHolder(View itemView) {
        super(itemView);
        // 从 AppComponent 拿到图片加载器
        imageLoader = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
    }

    @Override
    public void setData(InvitationRecordResponseDto data, int position) {
        // The request is rebuilt on every bind, so a recycled row always gets the current record's
        // picture URL rather than the previous one.
        imageLoader.loadImage(itemView.getContext(), GlideImageConfig
                .builder()
                .url(data.getPictureUrl())
                .imageView(ivInvitationPic)
                .build());

        tvInvitaionTitle.setText(data.getMainTitle());
        tvInvitaionSubtitle.setText(data.getSubTitle());
        tvInvationTime.setText(data.getActivityTime());
        // Only an isDraft value of exactly 1 shows the tag. Any other value, including 0, sets
        // GONE, so the tag takes no layout space.
        tvTag.setVisibility(data.getIsDraft()==1 ? View.VISIBLE:View.GONE);
    }
}
