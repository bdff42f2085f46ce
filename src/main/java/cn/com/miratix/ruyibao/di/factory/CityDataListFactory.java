/*
 * Supplies the city data list built by CustomerModule.provideCityList after the null check. create
 * returns the single stateless instance held in InstanceHolder.
 */
package cn.com.miratix.ruyibao.di.factory;

import dagger.internal.Factory;
import injection.support.Preconditions;

import com.lljjcoder.bean.CustomCityData;

import java.util.List;

public final class CityDataListFactory implements Factory<List<CustomCityData>> {
  @Override
  public List<CustomCityData> get() {
    return provideCityData();
  }

  public static CityDataListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get calls this on every request, and no result is cached here.
   */
  public static List<CustomCityData> provideCityData() {
    return Preconditions.checkNotNullWithMessage(CustomerModule.provideCityList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CityDataListFactory INSTANCE = new CityDataListFactory();
  }
}
