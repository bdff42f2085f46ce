/*
 * Binds an InvitationPage to a single-picture layout: one picture with a radius setting, a title,
 * a text label and a background image. setData styles the title with the asset font and starts
 * both image loads before filling the labels. It then colors the two labels from the font color
 * code.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationPage;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class InvitationPreViewHolder4 extends BaseHolder<InvitationPage> {
    @BindView(R.id.iv_pic_1)
    ImageView ivPic1;
    @BindView(R.id.tv_title_1)
    TextView tvTitle1;
    /**
     * The text label is bound to the tv_subtitle_2 id even though it is the only subtitle here, so
     * the layout must use that id.
     */
    @BindView(R.id.tv_subtitle_2)
    TextView tvSubtitle2;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    private final ImageLoader imageLoader;

    public InvitationPreViewHolder4(View itemView) {
        super(itemView);
        imageLoader = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
    }

    private void applyTextColor(int color) {
        tvTitle1.setTextColor(color);
        tvSubtitle2.setTextColor(color);
    }
    @Override
    public void setData(InvitationPage data, int position) {
        Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "font/ysbth.ttf");
        tvTitle1.setTypeface(typeface);

        GlideImageConfig.Builder picBuilder = GlideImageConfig.builder();
        picBuilder.imageView(ivPic1);
        // Reads the single-picture getImg field, not the numbered image fields used by the
        // three-item layout.
        picBuilder.url(data.getImg());
        picBuilder.imageRadius(10);
        imageLoader.loadImage(itemView.getContext(), picBuilder.build());

        GlideImageConfig.Builder bgBuilder = GlideImageConfig.builder();
        bgBuilder.imageView(iv_bg);
        bgBuilder.url(data.getPictureUrl());
        imageLoader.loadImage(itemView.getContext(), bgBuilder.build());

        tvTitle1.setText(data.getTitle());
        tvSubtitle2.setText(data.getText());


        // An empty code is stored back as "01". Codes other than "01" and "02" set no color.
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
