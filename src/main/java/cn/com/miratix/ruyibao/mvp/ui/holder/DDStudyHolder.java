/*
 * Renders one home-page dynamic entry: a rounded cover image, title, an audio or video type icon,
 * subtitle, post date and read count. The constructor pulls the AppComponent from the item view's
 * context once and keeps its ImageLoader. Each setData call then reuses that loader instead of
 * looking it up per bind.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class DDStudyHolder extends BaseHolder<HomeResponse.PageDynamicListBean> {

    @BindView(R.id.iv_news_pic)
    ImageView mIvNewsPic;
    @BindView(R.id.tv_news_name)
    TextView mTvNewsName;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.iv_file_type)
    ImageView mIvFileType;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;
    @BindView(R.id.tv_look_count)
    TextView tv_look_count;

    /**
     * Kept so the image loader is resolved once per holder rather than on every setData call.
     */
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public DDStudyHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    /**
     * The cover request goes to the shared ImageLoader with mIvNewsPic as target and a corner
     * radius of 8. Title and date are set only when non-null.
     */
    @Override
    public void setData(HomeResponse.PageDynamicListBean data, int position) {
        //加载封面
        imageLoader.loadImage(itemView.getContext(),
                GlideImageConfig
                        .builder()
                        .url(data.getTitlePictureUrl())
                        .imageView(mIvNewsPic)
                        .imageRadius(8)
                        .build());
        //加载标题
        if (data.getTitle() != null) {
            mTvNewsName.setText(data.getTitle());
        }
        //跟据类型，加载相应的ic
        mIvFileType.setVisibility(View.VISIBLE);
        if (data.getFileType() == 3) {
            // Only file types 3 and 2 get an icon. Other types hide it; it is shown again above
            // before each bind.
            mIvFileType.setImageResource(R.drawable.ic_audio);
        } else if (data.getFileType() == 2) {
            mIvFileType.setImageResource(R.drawable.ic_video);
        } else {
            mIvFileType.setVisibility(View.GONE);
        }
        //设置副标题
        if (!ArmsUtils.isEmpty(data.getDescribtion())) {
            // ArmsUtils.isEmpty treats an empty description the same as null here, while title and
            // date below are checked only for null.
            tv_sub_title.setText(data.getDescribtion());
        }
        //加载时间
        if (data.getPostDate() != null) {
            mTvTimer.setText(data.getPostDate());
        }
        // The count is appended straight after the label, so a read count of 120 shows as 阅读量：120.
        tv_look_count.setText("阅读量：" + data.getReadCount());
    }

    /**
     * No per-holder cleanup is done on release.
     */
    @Override
    protected void onRelease() {

    }

}
