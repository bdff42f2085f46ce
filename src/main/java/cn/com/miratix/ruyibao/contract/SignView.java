package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.SignResponse;

import com.jess.arms.mvp.IView;

/**
 * Callbacks for the sign screen: toast text, sign status and sign result, plus access to the host
 * Activity.
 */
public interface SignView extends IView {
    Activity getHostActivity();

    void showToast(String msg);

    void showSignStatus(SignResponse signResponse);

    void showSignResult(SignResponse response);
}
