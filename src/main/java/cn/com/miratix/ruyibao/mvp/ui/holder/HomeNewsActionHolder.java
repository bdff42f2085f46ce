/*
 * Fills a news row with a title, a post date, a description, a read count, a file-type marker and
 * a rounded title picture. setData first paints the four text views white, writes each text only
 * when the bean has it, and picks the marker from the numeric file type. The picture goes through
 * the image loader with a placeholder and a 4 dp radius passed through ArmsUtils.dip2px. onRelease
 * clears that request through the same loader.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class HomeNewsActionHolder extends BaseHolder<HomeResponse.PageDynamicListBean>
{
    @BindView(R.id.iv_news_pic)
    ImageView mIvNewsPic;
    @BindView(R.id.tv_news_name)
    TextView  mTvNewsName;
    @BindView(R.id.tv_sub_title)
    TextView  mTvSubTitle;
    @BindView(R.id.tv_look_count)
    TextView  mTvlookCount;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.iv_file_type)
    ImageView mIvFileType;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public HomeNewsActionHolder(View itemView)
    {
        super(itemView);
       	appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()); //这里拿到的就是 AppComponent
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(HomeResponse.PageDynamicListBean data, int position)
    {
        // Nothing is rebound when ArmsUtils.isNull rejects the data, so the view keeps the previous
        // item's content.
        if (ArmsUtils.isNull(data))
            return;
        // Backgrounds are set to white on every bind, whatever the bean holds.
        mTvNewsName.setBackgroundColor(itemView.getContext().getColor(R.color.white));
        mTvTimer.setBackgroundColor(itemView.getContext().getColor(R.color.white));
        mTvlookCount.setBackgroundColor(itemView.getContext().getColor(R.color.white));
        mTvSubTitle.setBackgroundColor(itemView.getContext().getColor(R.color.white));
        if (data.getTitle()!=null)
        {
            mTvNewsName.setText(data.getTitle());

        }

        if (data.getPostDate()!=null)
        {
            mTvTimer.setText(data.getPostDate());
        }

        // The marker is made visible first and hidden only in the fallback branch, so a recycled
        // row left GONE by an earlier item shows the marker again for types 2 and 3.
        mIvFileType.setVisibility(View.VISIBLE);
        // File type 3 picks the audio drawable, 2 picks the video drawable, and any other value,
        // such as 0 or 1, hides the marker.
        if(data.getFileType()==3)
        {
            mIvFileType.setImageResource(R.drawable.ic_audio);
        }
        else if(data.getFileType()==2)
        {
            mIvFileType.setImageResource(R.drawable.ic_video);
        }
        else
        {
            mIvFileType.setVisibility(View.GONE);
        }

        if (!ArmsUtils.isEmpty(data.getDescribtion()))
        {
            mTvSubTitle.setText(data.getDescribtion());
        }

        // When the read count is present it is appended to a fixed label, so a count of "120"
        // shows as that label followed by 120.
        if (!ArmsUtils.isEmpty(data.getReadCount()))
        {
            mTvlookCount.setText("阅读量："+data.getReadCount());
        }

        if(data.getTitlePictureUrl()!=null)
        {
            // Loading is skipped for a null URL, so mIvNewsPic then keeps its previous image.
            imageLoader.loadImage(itemView.getContext(),
                    GlideImageConfig.builder()
                            .url(data.getTitlePictureUrl())
                            .imageView(mIvNewsPic)
                            .imageRadius(ArmsUtils.dip2px(itemView.getContext(),4.0F))
                            .setPlaceholderResId(R.drawable.default_placeholder)
                            .build());
        }
    }

    @Override
    protected void onRelease()
    {
        // Clearing needs mIvNewsPic, so it runs before that field is nulled below.
        imageLoader.clear(itemView.getContext(), GlideImageConfig
                .builder()
                .imageViews(mIvNewsPic)
                .build());
        this.mIvNewsPic = null;
        this.appComponent = null;
        this.imageLoader = null;
        this.mTvTimer = null;
        this.mTvNewsName = null;
    }
}
