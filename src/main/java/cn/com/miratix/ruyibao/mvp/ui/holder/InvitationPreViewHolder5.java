/*
 * Binds an InvitationPage to a text-only page with one content label over a background image.
 * setData sets the text, starts the background load through the ImageLoader, and colors the label
 * from the font color code. No custom font is applied here.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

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

public class InvitationPreViewHolder5 extends BaseHolder<InvitationPage> {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    private final ImageLoader imageLoader;

    public InvitationPreViewHolder5(View itemView) {
        super(itemView);
        imageLoader = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
    }

    private void applyTextColor(int color){
        tvContent.setTextColor(color);
    }

    @Override
    public void setData(InvitationPage data, int position) {
        // Takes its text from getText, the same field the title-and-subtitle layout uses for its
        // subtitle.
        tvContent.setText(data.getText());
        GlideImageConfig.Builder bgBuilder = GlideImageConfig.builder();
        bgBuilder.imageView(iv_bg);
        bgBuilder.url(data.getPictureUrl());
        imageLoader.loadImage(itemView.getContext(), bgBuilder.build());

        // An empty code is saved as "01" for dark text. "02" gives white, and any other code keeps
        // the current color.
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
