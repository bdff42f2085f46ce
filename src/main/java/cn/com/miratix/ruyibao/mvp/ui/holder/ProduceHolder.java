/*
 * Binds one product entry from a product list response onto a list row. The row shows a picture,
 * the insurer and product short names, a text line, the price, an age range, a service-fee line,
 * badges, up to three chip labels and an optional rank icon. The constructor takes the shared
 * image loader from the app component. setData fills the views for the given item and position and
 * wires the share and resource buttons. onRelease clears the image request and drops references,
 * after which the holder must not be bound again. Share taps go through a listener stored by
 * setItemClickListener and are ignored while none is set.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.ProResurceActivity;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.global.OnItemClickListener;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class ProduceHolder extends BaseHolder<ProduceResponse.ContentResponse> {

    @BindView(R.id.iv_pruduce_pic)
    ImageView mIvPruducePic;
    @BindView(R.id.tv_insurance_name)
    TextView tvInsruanceName;
    @BindView(R.id.tv_produce_name)
    TextView mTvProduceName;
    @BindView(R.id.tv_produce_introduce)
    TextView mTvProIntroduce;
    @BindView(R.id.tv_age_scope)
    TextView mTvAgeScope;
    @BindView(R.id.tv_news_produce)
    TextView mTvNewsProduce;
    @BindView(R.id.tv_recommended)
    TextView mTvRecommended;
    @BindView(R.id.tv_hot_sell)
    TextView mtvHotSell;
    @BindView(R.id.tv_produce_price)
    TextView mTvProPrice;
    @BindView(R.id.tv_service_price)
    TextView mTvServicePrice;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.linear_custom_label)
    LinearLayout linearCustomLabel;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_resurce)
    TextView mTvResurce;

    private AppComponent appComponent;
    private ImageLoader imageLoader;
    /**
     * When true, positions 0 to 2 get a rank icon; it is fixed once by the constructor flag.
     */
    private boolean showSort;
    /**
     * Receives share-button taps; while it is null, taps do nothing.
     */
    private OnItemClickListener itemClickListener;

    /**
     * The flag becomes showSort. The app component is looked up from the row's context so that the
     * image loader is ready before the first setData.
     */
    public ProduceHolder(View itemView, boolean is) {
        super(itemView);
        showSort = is;
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    /**
     * Rows are reused, so most branches below set both the shown and the hidden state, or empty
     * text, to clear what the previous item left in the views.
     */
    @Override
    public void setData(final ProduceResponse.ContentResponse item, int position) {
        // A null item returns before any view is touched.
        if (item == null) {
            return;
        }
        // The thumbnail URL is preferred; when ArmsUtils.isEmpty reports it empty, the long
        // picture URL is used instead. Corners are rounded by 6dp, converted to pixels for the
        // screen density.
        imageLoader.loadImage(itemView.getContext(), GlideImageConfig
                .builder()
                .url(ArmsUtils.isEmpty(item.getThumbnailUrl()) ? item.getLongPicUrl() :
                        item.getThumbnailUrl())
                .imageRadius(ArmsUtils.dip2px(itemView.getContext(), 6))
                .imageView(mIvPruducePic).build());
        if (item.getSupShortName() != null) {
            tvInsruanceName.setText(item.getSupShortName());
        } else {
            tvInsruanceName.setText("");
        }

        if (item.getValuess() != null) {
            mTvProIntroduce.setText(item.getValuess());
        } else {
            mTvProIntroduce.setText("");
        }

        if (item.getSellingPoint() != null) {
            mTvProIntroduce.setText(item.getSellingPoint());
        } else {
            mTvProIntroduce.setText("");
        }

        // These flags are ints and only 1 counts as set; any other value, such as 0 or 2, hides
        // the badge.
        if (item.getIsHot() == 1) {
            mtvHotSell.setVisibility(View.VISIBLE);
        } else {
            mtvHotSell.setVisibility(View.GONE);
        }

        if (item.getIsRecommend() == 1) {
            mTvRecommended.setVisibility(View.VISIBLE);
        } else {
            mTvRecommended.setVisibility(View.GONE);
        }

        // For a new product the name is prefixed with spaces while the new badge is visible;
        // otherwise the name is set as it is.
        if (item.getIsNew() == 1) {
            if (item.getProShortName() != null) {
                mTvProduceName.setText("         " + item.getProShortName());
            }
            mTvNewsProduce.setVisibility(View.VISIBLE);
        } else {
            if (item.getProShortName() != null) {
                mTvProduceName.setText(item.getProShortName());
            }
            mTvNewsProduce.setVisibility(View.GONE);
        }
        if (item.getSupShortName() != null) {
            tvInsruanceName.setText(item.getSupShortName());
        } else {
            tvInsruanceName.setText("");
        }
        // The premium string is shown unchanged; null becomes empty text.
        mTvProPrice.setText(item.getPremium() != null ? item.getPremium() : "");
        // The age range appears only when the maximum is positive, formatted as min-max plus the
        // 周岁 suffix; for example, min 18 and max 60 give 18-60周岁.
        if (item.getMaxAge() > 0) {
            mTvAgeScope.setVisibility(View.VISIBLE);
            mTvAgeScope.setText(item.getMinAge() + "-" + item.getMaxAge() + "周岁");
        } else {
            mTvAgeScope.setVisibility(View.GONE);
        }

        // The service-fee line needs both the isValueRatio flag and a non-null ratio, and it is
        // shown after the 税前服务费 label.
        if (item.isValueRatio() && item.getValueRatio() != null) {
            mTvServicePrice.setVisibility(View.VISIBLE);
            mTvServicePrice.setText("税前服务费：" + item.getValueRatio());
        } else {
            mTvServicePrice.setVisibility(View.GONE);
        }


        // Chips are rebuilt on every bind, so views added for an earlier item are removed before
        // any new ones are added.
        linearCustomLabel.removeAllViews();
        if (!ArmsUtils.isEmpty(item.getCustomLabels())) {
            linearCustomLabel.setVisibility(View.VISIBLE);
            // hot and recommended badges count towards the limit of three labels
            int totalLabel = 0;
            // Labels arrive as one comma-separated string; empty pieces, such as the middle of
            // "a,,b", are skipped and not counted.
            String[] label = item.getCustomLabels().split(",");
            if (item.getIsHot() == 1) {
                totalLabel += 1;
            }
            if (item.getIsRecommend() == 1) {
                totalLabel += 1;
            }
            // Example: an item that is both hot and recommended starts at 2, so its first
            // non-empty label brings the count to 3 and only one chip is added. With neither
            // badge, up to three chips are added.
            for (int i = 0; i < label.length; i++) {
                if (!ArmsUtils.isEmpty(label[i])) {
                    totalLabel += 1;
                    TextView textView = new TextView(itemView.getContext());
                    textView.setText(label[i]);
                    textView.setTextColor(ArmsUtils.getColor(itemView.getContext(), R.color.txt_color_2e50ff));
                    textView.setBackgroundColor(ArmsUtils.getColor(itemView.getContext(), R.color.bg_color_e9ebff));
                    textView.setPadding(ArmsUtils.dip2px(itemView.getContext(), 4), 1, ArmsUtils.dip2px(itemView.getContext(), 4), 1);
                    textView.setTextSize(10);
                    textView.setGravity(Gravity.CENTER);
                    linearCustomLabel.addView(textView);
                    // The params are read after addView because adding the view to the
                    // LinearLayout gives it default LinearLayout.LayoutParams; before that, a
                    // freshly built TextView has none.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    layoutParams.setMargins(0, 0, ArmsUtils.dip2px(itemView.getContext(), 8), 0);
                    textView.setLayoutParams(layoutParams);
                }

                // The count is checked after every piece, empty or not, and rises by at most one
                // per piece, so it stops at exactly three.
                if (totalLabel == 3) {
                    break;
                }
            }
        } else {
            linearCustomLabel.setVisibility(View.GONE);
        }


        // Position 0 gets the first rank icon, 1 the second and 2 the third. Later positions, and
        // any bind without showSort, hide the icon so a reused row does not keep an old rank.
        if (showSort) {
            this.iv_sort.setVisibility(View.VISIBLE);
            if (position == 0) {
                this.iv_sort.setImageResource(R.drawable.ic_sort_1);
            } else if (position == 1) {
                this.iv_sort.setImageResource(R.drawable.ic_sort_2);
            } else if (position == 2) {
                this.iv_sort.setImageResource(R.drawable.ic_sort_3);
            } else {
                this.iv_sort.setVisibility(View.GONE);
            }
        } else {
            this.iv_sort.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind and captures this bind's position.
        // itemClickListener is read at tap time, so setting it after binding still takes effect.
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
        // The tap opens the resource screen with the tpId of the item from this bind, passed under
        // the productId extra.
        mTvResurce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(itemView.getContext(), ProResurceActivity.class);
                intent.putExtra("productId", item.getTpId());
                ArmsUtils.startActivity(intent);
            }
        });
    }

    /**
     * May be called before or after setData, because the share tap reads this field only when it
     * happens.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Clears the image request on the picture view using the application context, then drops the
     * component, the loader and several view references. setData must not run afterwards, because
     * imageLoader is then null.
     */
    @Override
    protected void onRelease() {
        this.imageLoader.clear(appComponent.application(), GlideImageConfig.builder()
                .imageViews(mIvPruducePic)
                .build());
        this.appComponent = null;
        this.imageLoader = null;
        this.mIvPruducePic = null;
        this.tvInsruanceName = null;
        this.mTvAgeScope = null;
        this.mtvHotSell = null;
        this.mTvNewsProduce = null;
        this.mTvProduceName = null;
        this.mTvProPrice = null;
        this.mTvRecommended = null;
        this.mTvProIntroduce = null;
    }
}
