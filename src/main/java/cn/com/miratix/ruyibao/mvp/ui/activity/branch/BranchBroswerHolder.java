/*
 * Binds one FootTrackResponse to a list row showing a picture, title, date, description, read
 * count and a media-type icon. The constructor takes the app-wide ImageLoader from the item view's
 * context. setData resets the row's styling, fills every view and loads the picture through that
 * loader. onRelease cancels the image load and drops the references.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class BranchBroswerHolder extends BaseHolder<FootTrackResponse> {


    @BindView(R.id.iv_news_pic)
    ImageView mIvNewsPic;
    @BindView(R.id.tv_news_name)
    TextView mTvNewsName;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.tv_sub_title)
    TextView mTvSubTitle;
    @BindView(R.id.tv_look_count)
    TextView  mTvlookCount;
    @BindView(R.id.iv_file_type)
    ImageView mIvFileType;
    @BindView(R.id.linea_content)
    LinearLayout  linea_content;
    private AppComponent appComponent;
    private ImageLoader imageLoader;//用于加载图片

    public BranchBroswerHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();

    }

    @Override
    public void setData(FootTrackResponse data, int position) {

        // Styling is set on every bind so a reused row always gets white text backgrounds and 14dp
        // side padding, whatever it showed before.
        mTvNewsName.setBackgroundColor(itemView.getContext().getColor(R.color.white));
        mTvTimer.setBackgroundColor(itemView.getContext().getColor(R.color.white));
        mTvlookCount.setBackgroundColor(itemView.getContext().getColor(R.color.white));
        mTvSubTitle.setBackgroundColor(itemView.getContext().getColor(R.color.white));
        linea_content.setPadding(ArmsUtils.dip2px(itemView.getContext(),14),0,ArmsUtils.dip2px(itemView.getContext(),14),0);

        // A null title or date becomes empty text, so a reused row does not keep the previous
        // item's values.
        if (data.getTitle() != null) {
            mTvNewsName.setText(data.getTitle());
        } else {
            mTvNewsName.setText("");
        }

        if (data.getPostDate() != null) {
            mTvTimer.setText(data.getPostDate());
        } else {
            mTvTimer.setText("");
        }

        // Made visible first because the last branch hides it; without this, a row reused after a
        // non-media item would never show the icon.
        mIvFileType.setVisibility(View.VISIBLE);
        //文件类型(2视频，3音频)
        if(data.getFileType()==3){
            mIvFileType.setImageResource(R.drawable.ic_audio);
        }else if(data.getFileType()==2){
            mIvFileType.setImageResource(R.drawable.ic_video);
        }else{
            mIvFileType.setVisibility(View.GONE);
        }
        mTvSubTitle.setText(ArmsUtils.isEmpty(data.getDescribtion())?"":data.getDescribtion());

        // Counts above 100000 collapse to "10万+"; for example, 123456 shows that label, while
        // exactly 100000 or 5000 prints the number itself.
        if(data.getReadCount()>100000){
            mTvlookCount.setText( "阅读量：10万+");
        }else{
            mTvlookCount.setText( "阅读量："+data.getReadCount());
        }
        // The picture is drawn with its corners rounded by 4dp.
        imageLoader.loadImage(itemView.getContext(), GlideImageConfig
                .builder()
                .url(data.getTitlePictureUrl())
                .imageView(mIvNewsPic)
                .imageRadius(ArmsUtils.dip2px(itemView.getContext(),4))
                .build());
    }

    @Override
    protected void onRelease() {
        imageLoader.clear(itemView.getContext(), GlideImageConfig.builder().imageViews(mIvNewsPic).build());
        this.mIvNewsPic = null;
        this.appComponent = null;
        this.imageLoader = null;
        this.mTvTimer = null;
        this.mTvNewsName = null;
    }
}
