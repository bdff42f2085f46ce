/*
 * View callbacks that receive a MyIncomeResponse and a (View, int) click, and supply the hosting
 * Activity.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;
import android.view.View;

import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.MyIncomeResponse;

import com.jess.arms.mvp.IView;

public interface MyIncomeView extends IView {
    void showMyIncome(MyIncomeResponse result);

    void onItemClick2(View view, int i);

    Activity provideActivity();
}
