/*
 * Binds one BranchColumnsResponse to a list row, showing the title with an unread marker, the
 * description, the read count and a rounded cover image. The constructor fetches the app-wide
 * image loader once and setData reuses it on every bind. onRelease clears the image request and
 * drops the references.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;

public class BranchColumnsHolder extends BaseHolder<BranchColumnsResponse> {
    @BindView(R.id.iv_news_pic)
    ImageView mIvNewsPic;
    @BindView(R.id.tv_news_name)
    TextView mTvNewsName;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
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

    /**
     * Taken from the AppComponent found through the item view's context. onRelease sets both to
     * null, so setData must not run after release.
     */
    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;


    public BranchColumnsHolder(View itemView) {
        super(itemView);
        this.appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(BranchColumnsResponse data, int pos) {
        // Horizontal padding of 14dp is reapplied on each bind, so a recycled row always ends up
        // with the same insets.
        linea_content.setPadding(com.jess.arms.utils.ArmsUtils.dip2px(itemView.getContext(),14f),0,
                com.jess.arms.utils.ArmsUtils.dip2px(itemView.getContext(),14f),0);
        int hadRead = data.getHadRead();
        // Only a hadRead of 0 counts as unread, and any other value gets the read style.
        if(hadRead == 0){
            if(data.getTitle()!=null){
                // Unread titles are prefixed with three spaces and the dot is shown. A null title
                // becomes an empty string in both branches.
                mTvNewsName.setText("   "+data.getTitle());
            }else {
                mTvNewsName.setText("");
            }
            view_dot.setVisibility(View.VISIBLE);
        }else{
            if(data.getTitle()!=null){
                mTvNewsName.setText(data.getTitle());
            }else {
                mTvNewsName.setText("");
            }
            view_dot.setVisibility(View.GONE);
        }
        mIvFileType.setVisibility(View.VISIBLE);
        mTvSubTitle.setText(!com.jess.arms.utils.ArmsUtils.isEmpty(data.getDescribtion())?data.getDescribtion():"");
        // Counts above 100000 collapse to a fixed 100k-plus label. For example, 150000 shows the
        // capped text, while exactly 100000 is printed as the number.
        mTvlookCount.setText(data.getReadCount() > 100000? "阅读量：10万+" :("阅读量：" + data.getReadCount()));
        com.jess.arms.http.imageloader.ImageLoader imageLoader = this.imageLoader;
        // Glide 加载图片简单用法
        GlideImageConfig.Builder config = GlideImageConfig.builder();
        config.url(data.getTitlePictureUrl());
        config.imageView(mIvNewsPic);
        // The corner radius is 4dp converted to pixels for this device.
        config.imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(itemView.getContext(),4f));
        imageLoader.loadImage(itemView.getContext(), config.build());
    }


    @Override
    protected void onRelease() {
        com.jess.arms.http.imageloader.ImageLoader imageLoader = this.imageLoader;
        // Glide 停止加载,释放资源
        GlideImageConfig.Builder config = GlideImageConfig.builder();
        config.imageViews(mIvNewsPic);
        // Clearing the Glide request for the cover view stops any pending load before the fields
        // are nulled.
        imageLoader.clear(itemView.getContext(), config.build());
        mIvNewsPic = null;
        this.appComponent = null;
        this.imageLoader = null;

        mTvNewsName = null;
    }
}
