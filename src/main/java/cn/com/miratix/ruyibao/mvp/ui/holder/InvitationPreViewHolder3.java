/*
 * Binds an InvitationPage to a three-item layout: a base title and three groups of title, subtitle
 * and picture, laid over a background image. setData fills all seven labels from numbered getters
 * and then starts four independent image loads. The three item pictures get a radius setting and
 * the background does not. Finally it colors every label from the font color code.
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

public class InvitationPreViewHolder3 extends BaseHolder<InvitationPage> {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_pic_1)
    ImageView ivPic1;
    @BindView(R.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R.id.tv_subtitle_1)
    TextView tvSubtitle1;
    @BindView(R.id.iv_pic_2)
    ImageView ivPic2;
    @BindView(R.id.tv_title_2)
    TextView tvTitle2;
    @BindView(R.id.tv_subtitle_2)
    TextView tvSubtitle2;
    @BindView(R.id.iv_pic_3)
    ImageView ivPic3;
    @BindView(R.id.tv_title_3)
    TextView tvTitle3;
    @BindView(R.id.tv_subtitle_3)
    TextView tvSubtitle3;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;



    /**
     * Assigned only in the constructor and reused for all four loads of each bind.
     */
    private ImageLoader imageLoader;

    public InvitationPreViewHolder3(View itemView) {
        super(itemView);
        imageLoader = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
    }

    /**
     * Covers all seven labels, the base title included, so one code colors the whole page alike.
     */
    private void applyTextColor(int color){
        tvTitle1.setTextColor(color);
        tvTitle2.setTextColor(color);
        tvTitle3.setTextColor(color);
        tvBaseTitle.setTextColor(color);
        tvSubtitle1.setTextColor(color);
        tvSubtitle2.setTextColor(color);
        tvSubtitle3.setTextColor(color);
    }


    @Override
    public void setData(InvitationPage data, int position) {
        Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "font/ysbth.ttf");
        // Only the base title gets the asset font; the item labels keep the font set in the
        // layout.
        tvBaseTitle.setTypeface(typeface);

        tvBaseTitle.setText(data.getMainTitle());
        tvTitle1.setText(data.getTitleOne());
        tvTitle2.setText(data.getTitleTwo());
        tvTitle3.setText(data.getTitleThree());
        tvSubtitle1.setText(data.getTextOne());
        tvSubtitle2.setText(data.getTextTwo());
        tvSubtitle3.setText(data.getTextThree());

        // The three picture blocks differ only in target view and URL getter, and each passes a
        // radius of 10 to the loader.
        GlideImageConfig.Builder pic1Builder = GlideImageConfig.builder();
        pic1Builder.imageView(ivPic1);
        pic1Builder.url(data.getImgOne());
        pic1Builder.imageRadius(10);
        imageLoader.loadImage(itemView.getContext(), pic1Builder.build());

        GlideImageConfig.Builder pic2Builder = GlideImageConfig.builder();
        pic2Builder.imageView(ivPic2);
        pic2Builder.url(data.getImgTwo());
        pic2Builder.imageRadius(10);
        imageLoader.loadImage(itemView.getContext(), pic2Builder.build());

        GlideImageConfig.Builder pic3Builder = GlideImageConfig.builder();
        pic3Builder.imageView(ivPic3);
        pic3Builder.url(data.getImgThree());
        pic3Builder.imageRadius(10);
        imageLoader.loadImage(itemView.getContext(), pic3Builder.build());

        // The background is loaded without a radius setting, unlike the item pictures.
        GlideImageConfig.Builder bgBuilder = GlideImageConfig.builder();
        bgBuilder.imageView(iv_bg);
        bgBuilder.url(data.getPictureUrl());
        imageLoader.loadImage(itemView.getContext(), bgBuilder.build());

        // An empty code becomes "01" in the data itself and "02" gives white. Any other code
        // leaves the label colors untouched.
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
