/*
 * Writes a city list straight into a CustomerEditActivity's cityDataList field for injection.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import com.lljjcoder.bean.CustomCityData;

import dagger.MembersInjector;

import java.util.List;

public final class CustomerEditActivityInjector {

  public static void injectCityData(CustomerEditActivity instance, List<CustomCityData> cityDataList) {
    instance.cityDataList = cityDataList;
  }

}
