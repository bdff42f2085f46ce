/*
 * Binds one InvitationPage to an event-style page: a title, subtitle, activity time, venue, host,
 * three plain labels and a background picture. setData fills the text and starts the background
 * image load. It then posts a check that runs after layout, and finally gives all eight labels one
 * color taken from the font color code.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationPage;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class InvitationPreViewHolder extends BaseHolder<InvitationPage> {
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.textview2)
    TextView textview2;
    @BindView(R.id.textview3)
    TextView textview3;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.tv_action_time)
    TextView tvActionTime;
    @BindView(R.id.tv_action_address)
    TextView tvActionAddress;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    private final ImageLoader imageLoader;

    public InvitationPreViewHolder(View itemView) {
        super(itemView);
        // Looked up once per holder from the application component and reused by every bind.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
    }
    /**
     * Any label added to this layout must also be added here, or it keeps its previous color.
     */
    private void applyTextColor(int color){
        textview1.setTextColor(color);
        textview2.setTextColor(color);
        textview3.setTextColor(color);
        tvTitle.setTextColor(color);
        tvSubtitle.setTextColor(color);
        tvActionTime.setTextColor(color);
        tvActionAddress.setTextColor(color);
        tvCompany.setTextColor(color);
    }
    @Override
    public void setData(InvitationPage data, int position) {
        // The asset font is loaded on each bind and applied only to the three plain labels and the
        // title.
        Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "font/ysbth.ttf");
        textview1.setTypeface(typeface);
        textview2.setTypeface(typeface);
        textview3.setTypeface(typeface);
        tvTitle.setTypeface(typeface);
        tvTitle.setText(data.getMainTitle());
        tvSubtitle.setText(data.getSubTitle());
        tvActionTime.setText(data.getActivityTime());
        tvActionAddress.setText(data.getVenue());
        tvCompany.setText(data.getHost());
        GlideImageConfig.Builder bgBuilder = GlideImageConfig.builder();
        bgBuilder.imageView(iv_bg);
        bgBuilder.url(data.getPictureUrl());
        imageLoader.loadImage(itemView.getContext(), bgBuilder.build());


        // Once laid out, reduce the top margin when title and subtitle together wrap to more than five lines
        textview1.post(new Runnable() {
            @Override
            public void run() {
                // Line counts are only known after layout, which is why this check is posted. For
                // example, a 3-line title plus a 3-line subtitle makes 6, so the margin becomes 10
                // dp (20 px at density 2), while 2 plus 3 leaves the margin unchanged.
                if (tvSubtitle.getLineCount() + tvTitle.getLineCount() > 5) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textview1.getLayoutParams();
                    layoutParams.topMargin = ArmsUtils.dip2px(itemView.getContext(),10);
                    textview1.setLayoutParams(layoutParams);
                    textview1.removeCallbacks(this);
                }

            }
        });

        // An empty code is written back into the data as "01". Codes other than "01" and "02"
        // apply no color and leave the labels as they were.
        if(ArmsUtils.isEmpty(data.getFontColor())){
            data.setFontColor("01");
        }
        if(data.getFontColor().equals("01")){
            applyTextColor(itemView.getResources().getColor(R.color.txt_color_303133));
        }else if(data.getFontColor().equals("02")){
            applyTextColor(itemView.getResources().getColor(R.color.white));
        }
    }

}
