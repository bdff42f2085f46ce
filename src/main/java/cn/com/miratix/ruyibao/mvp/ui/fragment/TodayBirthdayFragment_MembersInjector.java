/*
 * Sets the birthdays list of a TodayBirthdayFragment; it must run before that fragment's initData
 * adds entries to it.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;

import java.util.ArrayList;

public final class TodayBirthdayFragment_MembersInjector {
  public static void injectBirthdayList(TodayBirthdayFragment instance,
      ArrayList<CustomerResponseDto> birthdays) {
    instance.birthdays = birthdays;
  }
}
