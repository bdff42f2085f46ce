/*
 * Binds one QuestionInfo item to a list row: post date, title with an unread dot, a file-type
 * icon, description, read count and a rounded cover image. The image loader comes from the
 * AppComponent, which is looked up from the item view's context when the holder is built.
 * onRelease cancels the image load and drops references, after which the holder is not used again.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class DongDongStudyHolder extends BaseHolder<QuestionInfo> {
    @BindView(R.id.iv_news_pic)
    ImageView mIvNewsPic;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.tv_news_name)
    TextView mTvNewsName;
    @BindView(R.id.tv_sub_title)
    TextView mTvSubTitle;
    @BindView(R.id.tv_look_count)
    TextView mTvlookCount;
    @BindView(R.id.iv_file_type)
    ImageView mIvFileType;
    @BindView(R.id.linea_content)
    LinearLayout linea_content;
    @BindView(R.id.view_dot)
    View view_dot;
    private AppComponent appComponent;
    private ImageLoader imageLoader;
    public DongDongStudyHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(QuestionInfo data, int position) {
        // These values are set on every bind, so a recycled row always starts with white text
        // backgrounds and 14dp side padding.
        mTvNewsName.setBackgroundColor(itemView.getContext().getColor(R.color.white));
        mTvTimer.setBackgroundColor(itemView.getContext().getColor(R.color.white));
        mTvlookCount.setBackgroundColor(itemView.getContext().getColor(R.color.white));
        mTvSubTitle.setBackgroundColor(itemView.getContext().getColor(R.color.white));
        linea_content.setPadding(ArmsUtils.dip2px(itemView.getContext(),14), 0, ArmsUtils.dip2px(itemView.getContext(),14), 0);
        /**发布时间*/
        if (data.getPostDate() != null) {
            mTvTimer.setText(data.getPostDate());
        } else {
            mTvTimer.setText("");
        }
        /**标题*/
        if (data.getSchoolHadRead() > 0) {
            view_dot.setVisibility(View.GONE);
            if (data.getTitle() == null) {
                mTvNewsName.setText("");
            } else {
                mTvNewsName.setText(data.getTitle());
            }
        } else {
            view_dot.setVisibility(View.VISIBLE);
            if (data.getTitle() == null) {
                mTvNewsName.setText("");
            } else {
                mTvNewsName.setText("   " + data.getTitle());
            }
        }
        /**类型*/
        mIvFileType.setVisibility(View.VISIBLE);
        // Any file type other than 2 or 3 hides the icon entirely.
        if (data.getFileType() == 3) {//音频
            mIvFileType.setImageResource(R.drawable.ic_audio);
        }else if (data.getFileType() == 2) {//视频
            mIvFileType.setImageResource(R.drawable.ic_video);
        } else {
            mIvFileType.setVisibility(View.GONE);
        }
        mTvSubTitle.setText(ArmsUtils.isEmpty(data.getDescribtion())?"":data.getDescribtion());
        // Only counts above 100000 get the capped label. For example, 100001 shows "10万+", while
        // 100000 shows the exact number.
        if (data.getReadCount() > 100000) {
            mTvlookCount.setText("阅读量：10万+");
        } else {
            mTvlookCount.setText("阅读量：" + data.getReadCount());
        }
        // Loads the cover with 4dp rounded corners.
        GlideImageConfig.Builder configBuilder = GlideImageConfig.builder();
        configBuilder.url(data.getTitlePictureUrl());
        configBuilder.imageView(mIvNewsPic);
        configBuilder.imageRadius(ArmsUtils.dip2px(itemView.getContext(),4));
        imageLoader.loadImage(itemView.getContext(), configBuilder.build());
    }

    @Override
    protected void onRelease() {
        // Clears any pending or shown image on the view before its field is nulled.
        GlideImageConfig.Builder configBuilder = GlideImageConfig.builder();
        configBuilder.imageViews(mIvNewsPic);
        imageLoader.clear(itemView.getContext(), configBuilder.build());
        this.mIvNewsPic = null;
        this.appComponent = null;
        this.imageLoader = null;
        this.mTvTimer = null;
        this.mTvNewsName = null;
    }
}
