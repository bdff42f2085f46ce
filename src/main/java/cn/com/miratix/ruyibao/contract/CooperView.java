/*
 * View contract for a screen that shows a list of CooperCompanyResponse entries and hosts a
 * BridgeWebView, with a per-URL hook that returns a boolean for the given WebView and URL.
 */
package cn.com.miratix.ruyibao.contract;

import android.content.Context;
import android.webkit.WebView;

import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface CooperView extends IView {
    Context getContext();//获取上下文

    void showCooperCompanies(List<CooperCompanyResponse> companies);

    BridgeWebView getWebView();

    boolean interceptUrl(WebView view, String url);

}
