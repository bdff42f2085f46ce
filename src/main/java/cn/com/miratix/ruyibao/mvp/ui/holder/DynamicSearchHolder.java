/*
 * Renders one news search result row, loading the title picture with rounded corners and
 * highlighting the search term in the title and description. The constructor takes the app
 * component and its image loader once. setData then fills each view from the PageDynamicListBean.
 * It uses UIUtils.matcherSearchContent with the txt_color_ff3333 color only when the text actually
 * contains the term.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

/**
 * 资讯搜索结果
 */
public class DynamicSearchHolder extends BaseHolder<HomeResponse.PageDynamicListBean> {
    @BindView(R.id.iv_news_pic)
    ImageView mIvNewsPic;
    @BindView(R.id.tv_news_name)
    TextView mTvNewsName;

    @BindView(R.id.tv_timer)
    TextView mTvTimer;

    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;

    @BindView(R.id.tv_look_count)
    TextView tv_look_count;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public DynamicSearchHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(HomeResponse.PageDynamicListBean data, int position) {
        GlideImageConfig.Builder builder = GlideImageConfig.builder();
        builder.url(data.getTitlePictureUrl());
        builder.imageView(mIvNewsPic);
        // Passes 8 as the corner value for the news picture. It is a raw value here, whereas
        // HomeCarefullyHolder converts its value with ArmsUtils.dip2px first.
        builder.imageRadius(8);
        imageLoader.loadImage(itemView.getContext(), builder.build());

        // Highlighting needs a non-empty search string, a non-null title and a title that contains
        // the string. For example, title "Health plan" with search "plan" goes to
        // matcherSearchContent, while search "car" falls back to plain text.
        if (!TextUtils.isEmpty(data.getSearchStr()) && data.getTitle() != null &&
                data.getTitle().contains(data.getSearchStr())) {
            mTvNewsName.setText(UIUtils.matcherSearchContent(data.getTitle(),
                    new String[]{data.getSearchStr()}, itemView.getResources().getColor(R.color.txt_color_ff3333)));
        } else {
            mTvNewsName.setText(data.getTitle());
        }

        // The description follows the same rule as the title but with its own containment check,
        // so one can be highlighted while the other stays plain.
        if (!TextUtils.isEmpty(data.getSearchStr()) && data.getDescribtion() != null &&
                data.getDescribtion().contains(data.getSearchStr())) {
            tv_sub_title.setText(UIUtils.matcherSearchContent(data.getDescribtion(),
                    new String[]{data.getSearchStr()}, itemView.getResources().getColor(R.color.txt_color_ff3333)));
        } else {
            tv_sub_title.setText(data.getDescribtion());
        }
        // A null post date leaves the timer view unchanged, so a recycled row can still show the
        // date of its previous item.
        if (data.getPostDate() != null) {
            mTvTimer.setText(data.getPostDate());
        }
        // The read count is concatenated after a fixed label, e.g. a count of 36 shows as the
        // label followed directly by 36.
        tv_look_count.setText("阅读量：" + data.getReadCount());

    }

    @Override
    protected void onRelease() {

    }
}
