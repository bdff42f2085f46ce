/*
 * Binds one browse record. The avatar, nickname and creation time come straight from the DTO's
 * public fields. shareType then picks the wording placed before shareTitle, and the reading time
 * is shown last.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.LookDynamicResponseDto;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

/**
 * 浏览动态。
 */
public class BrowseDynamicHolder extends BaseHolder<LookDynamicResponseDto> {
    private ImageLoader imageLoader;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.tv_browse_content)
    TextView tvBrowseContent;
    @BindView(R.id.tv_browse_longtime)
    TextView tvBrowseLongtime;

    public BrowseDynamicHolder(View itemView) {
        super(itemView);
        // The loader is fetched once per holder, through the app component of the item view's
        // context.
        imageLoader= ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
    }

    @Override
    public void setData(LookDynamicResponseDto data, int position) {
        // The avatar is drawn with corner radius 4, and no error image is configured here.
        imageLoader.loadImage(ivPhoto.getContext(),GlideImageConfig.builder()
                        .url(data.headImgurl)
                        .imageView(ivPhoto)
                        .imageRadius(4)
                        .build());
        tvName.setText(data.nickName);
        tvTimer.setText(data.createTime);
        // Types below 5 all use the generic shared wording, while 5, 6, 8 and 9 each choose their
        // own prefix. For example, shareType 8 gives the 浏览了您发送的 prefix, two spaces, then
        // shareTitle.
        if(data.shareType>=5){

            if(data.shareType==5){
                tvBrowseContent.setText("浏览了您分享的微店中的  "+data.shareTitle );
            }else if(data.shareType==6){
                tvBrowseContent.setText("浏览了您分享的  "+data.shareTitle );
            }else if(data.shareType==8){
                tvBrowseContent.setText("浏览了您发送的  "+data.shareTitle );
            }else if(data.shareType==9){
                tvBrowseContent.setText("通过您发送的邀请函  "+data.shareTitle );
            }
        }else{
            tvBrowseContent.setText("浏览了您分享的  "+data.shareTitle );
        }

        // The reading time is appended as it comes, after the label and spaces, with no
        // formatting.
        tvBrowseLongtime.setText("浏览时长：   "+data.readingTime);
    }
}
