/*
 * Stores the supplied RxPermissions instance in the permissions field of a ShowWebActivity.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import dagger.MembersInjector;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class ShowWebMembersInjector {
  public static void injectRxPermissions(ShowWebActivity instance, RxPermissions permissions) {
    instance.permissions = permissions;
  }
}
