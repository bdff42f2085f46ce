/*
 * View contract that receives a CustomerManagerResponse and supplies a popup listener and the
 * hosting AppCompatActivity.
 */
package cn.com.miratix.ruyibao.contract;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerManagerResponse;

import com.jess.arms.mvp.IView;
import com.jess.arms.widget.CustomPopupWindow;

public interface CustomerView2 extends IView {

    /**
     * Uses the raw type, so the generic map payload is unchecked here.
     */
    void showCustomers(CustomerManagerResponse result);

    CustomPopupWindow.CustomPopupWindowListener getPopupListener();

    AppCompatActivity provideActivity();
}
