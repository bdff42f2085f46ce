/*
 * Declares injection for SmallShopActivity and a Builder that offers both module(...) and
 * view(...) for a ShopView, plus appComponent(...), before build() returns the component.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.ShopView;
import cn.com.miratix.ruyibao.mvp.ui.activity.SmallShopActivity;

// 商城
public interface SmallShopComponent {
    void injectSmallShop(SmallShopActivity activity);
    interface Builder {
        Builder module(ShopView view);

        Builder view(ShopView view);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        SmallShopComponent build();
    }
}
