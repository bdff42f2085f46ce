package cn.com.miratix.ruyibao.mvp.ui.activity;

import c.b_2;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Injects the permission helper into the web activity's field.
 */
public final class ShowWebMembersInjector implements b_2<ShowWebActivity> {
  public static void injectRxPermissions(ShowWebActivity instance, RxPermissions permissions) {
    instance.permissions = permissions;
  }
}
