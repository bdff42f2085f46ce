/*
 * Binds one ColumnBean to a grid cell made of an icon, a name, a count badge and a sign view.
 * setData first hides both badges and resets the name color, then reveals a badge only at certain
 * positions, so a recycled cell never keeps a badge from its previous item. The icon is loaded
 * from a resource id through Glide. onRelease clears it through the image loader fetched in the
 * constructor.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class HomeColumnHolder extends BaseHolder<ColumnBean>
{
    /**
     * Package-private so that HomeColumnHolder_ViewBinding, in the same package, can assign it by
     * id.
     */
    @BindView(R.id.img_column_pic)
    ImageView mImgColumnPic;
    @BindView(R.id.tv_name)
    TextView  mTvName;
    @BindView(R.id.tv_msg_count)
    TextView  mTvMsgCount;
    @BindView(R.id.tv_sign)
    TextView  tv_sign;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public HomeColumnHolder(View itemView)
    {
        super(itemView);
       	appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()); //这里拿到的就是 AppComponent
        // Kept so that onRelease can clear the icon request for mImgColumnPic.
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(ColumnBean data, int position)
    {
        mTvMsgCount.setVisibility(View.GONE);
        tv_sign.setVisibility(View.GONE);
        mTvName.setTextColor(itemView.getContext().getColor(R.color.txt_color_303133));

        mTvName.setText(data.getText());
        // Positions 0, 1 and 9 show the numeric tip as a count: a tip of 5 shows "5", while 0 or a
        // negative tip keeps the badge hidden.
        if(position == 0 || position == 1 || position == 9)
        {
            if(data.getTip()>0)
            {
                mTvMsgCount.setVisibility(View.VISIBLE);
                mTvMsgCount.setText(String.valueOf(data.getTip()));
            }
            else
            {
                mTvMsgCount.setVisibility(View.GONE);
            }
        }
        else if(position == 8)
        {
            // At position 8 the sign shows for every tip except exactly 1, so a tip of 0 or 2
            // shows it and a tip of 1 hides it.
            if(data.getTip() != 1)
            {
                tv_sign.setVisibility(View.VISIBLE);
            }
            else {
                tv_sign.setVisibility(View.GONE);
            }
        }
        else
        {
            mTvMsgCount.setVisibility(View.GONE);
            tv_sign.setVisibility(View.GONE);
        }
        Glide.with(itemView.getContext())
                .load(data.getResId())
                .into(mImgColumnPic);
    }

    @Override
    protected void onRelease()
    {
        imageLoader.clear(itemView.getContext(), GlideImageConfig
                .builder()
                .imageViews(mImgColumnPic)
                .build());
        this.mImgColumnPic = null;
        this.mTvName = null;
        this.appComponent = null;
        this.imageLoader = null;
    }
}
