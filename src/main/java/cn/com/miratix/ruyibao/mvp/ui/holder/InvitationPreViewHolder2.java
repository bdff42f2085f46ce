/*
 * Binds an InvitationPage to a simpler page with a title, a subtitle and a background picture.
 * setData sets the asset font on the title, fills both labels from the title and text fields,
 * colors them from the font color code, and then starts the background image load through the
 * ImageLoader.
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

public class InvitationPreViewHolder2 extends BaseHolder<InvitationPage> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    private final ImageLoader imageLoader;

    public InvitationPreViewHolder2(View itemView) {
        super(itemView);
        imageLoader = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
    }

    private void applyTextColor(int color){
        tvTitle.setTextColor(color);
        tvSubtitle.setTextColor(color);
    }



    @Override
    public void setData(InvitationPage data, int position) {
        Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "font/ysbth.ttf");
        tvTitle.setTypeface(typeface);
        // Reads getTitle and getText, not the main-title and subtitle fields that the event-style
        // page uses.
        tvTitle.setText(data.getTitle());
        tvSubtitle.setText(data.getText());

        if(ArmsUtils.isEmpty(data.getFontColor())){
            data.setFontColor("01");
        }
        // An empty code is first stored back as "01". Unlike the other holders, every other code,
        // including unknown ones, falls through to white.
        if(data.getFontColor().equals("01")){
            applyTextColor(itemView.getResources().getColor(R.color.txt_color_303133));
        }else{
            applyTextColor(itemView.getResources().getColor(R.color.white));
        }

        GlideImageConfig.Builder bgBuilder = GlideImageConfig.builder();
        bgBuilder.imageView(iv_bg);
        bgBuilder.url(data.getPictureUrl());
        imageLoader.loadImage(itemView.getContext(), bgBuilder.build());

    }
}
