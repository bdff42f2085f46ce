/*
 * Assigns the goods name, point count and picture views of a HomeGoodsGiftHolder by resource id,
 * and unbind sets them back to null.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class HomeGoodsGiftHolder_ViewBinding implements Unbinder
{
    private HomeGoodsGiftHolder target;

    public HomeGoodsGiftHolder_ViewBinding(HomeGoodsGiftHolder target, View source)
    {
        this.target = target;

        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvDingDouCount = Utils.findRequiredViewAsType(source, R.id.tv_dingdou_count, "field 'mTvDingDouCount'", TextView.class);
        target.mIvGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'mIvGoodsPic'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        // Copies the target to a local and nulls the field before clearing views, so a repeated
        // unbind reaches the exception and does not write into a released holder.
        HomeGoodsGiftHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvGoodsName = null;
        target.mTvDingDouCount = null;
        target.mIvGoodsPic = null;
    }
}
