/*
 * Assigns an injected company list, bridge web view and bridge web view client to the matching
 * fields of a CooperationCompanyActivity, one field per method.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import dagger.MembersInjector;

import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

import java.util.List;

public final class CooperationCompanyMembersInjector {
  public static void injectCompanies(CooperationCompanyActivity instance,
      List<CooperCompanyResponse> companies) {
    // Only the list reference is stored, so the activity and the caller share the same list
    // object.
    instance.companies = companies;
  }

  public static void injectWebView(CooperationCompanyActivity instance, BridgeWebView webView) {
    instance.webView = webView;
  }

  public static void injectWebViewClient(CooperationCompanyActivity instance,
      BridgeWebViewClient webViewClient) {
    instance.webViewClient = webViewClient;
  }
}
