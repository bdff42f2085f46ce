/*
 * View contract that exposes an AppCompatActivity and an RxPermissions instance and receives its
 * results as Strings.
 */
package cn.com.miratix.ruyibao.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface PermissionView extends IView {
    AppCompatActivity providePopupDialog();

    RxPermissions getRxPermissions();

    /**
     * Both arguments are Strings, so a result and its type are told apart by their text.
     */
    void showPermissionResult(String result, String type);

    void showSmsCode(String value);

    void showMessageText(String value);

}
