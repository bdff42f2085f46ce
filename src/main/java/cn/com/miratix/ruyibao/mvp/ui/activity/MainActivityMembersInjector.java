/*
 * Assigns injected dependencies of a MainActivity one field per method: the fragment list, the tab
 * id list, an ImageLoader, an RxPermissions instance and a VersionDialog.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.VersionDialog;

import com.jess.arms.http.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public final class MainActivityMembersInjector {
  /**
   * The fragment list and the tab id list are stored by reference, not copied.
   */
  public static void injectFragments(MainActivity instance, List<Fragment> fragments) {
    instance.fragments = fragments;
  }

  /**
   * The ImageLoader passed here is stored in the configHolder field.
   */
  public static void injectSupportHelper(MainActivity instance, ImageLoader configHolder) {
    instance.configHolder = configHolder;
  }

  public static void injectTabIds(MainActivity instance, List<Integer> tabIds) {
    instance.tabIds = tabIds;
  }

  public static void injectRxPermissions(MainActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectVersionDialog(MainActivity instance, VersionDialog versionDialog) {
    instance.versionDialog = versionDialog;
  }
}
