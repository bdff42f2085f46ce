/*
 * Static builders for the product screen's views and dialogs. The two image builders are called by
 * CollectImageProvider and SmallShopImageProvider. Each image is made from a drawable selector
 * with UIUtils.getBgImage and gets a click listener that forwards to the ProView.
 */
package cn.com.miratix.ruyibao.di.factory;

import android.view.View;
import android.widget.ImageView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.ProView;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;

import com.jess.arms.utils.ArmsUtils;

public abstract class ProductViewModule {
    /**
     * A click on this image calls proView.hideRefresh().
     */
    static ImageView createCollectImage(final ProView proView) {
        ImageView collectImage=UIUtils.getBgImage(proView.getActivity(), R.drawable.select_pro_collect);
        collectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proView.hideRefresh();
            }
        });
        return collectImage;
    }

    /**
     * A click on this image calls proView.onCollectionRemoved().
     */
    static ImageView createSmallShopImage(final ProView proView) {
        final ImageView smallShopImage=UIUtils.getBgImage(proView.getActivity(), R.drawable.select_pro_smallshop);
        // Only the right edge gets padding: 10 passed through ArmsUtils.dip2px, the other three edges
        // stay 0.
        smallShopImage.setPadding(0,0, ArmsUtils.dip2px(proView.getActivity(),10),0);
        smallShopImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proView.onCollectionRemoved();
            }
        });
        return smallShopImage;
    }

    /**
     * Returns a new dialog bound to the ProView's activity on every call.
     */
    static CommonDialog createCommonDialog(final ProView proView) {
        return new CommonDialog(proView.getActivity());
    }

    static CustomDialog createConfirmDialog(ProView proView){
        return DialogUtils.sigleEnterBtnDialog("", "确认");
    }
}
