/*
 * Static setters that write an adapter, a customer list and a letter list straight into a
 * CustomerManagerActivity's fields as injected members; each call overwrites whatever the field
 * held before.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.ui.adapter.CustomerInfoAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;
import java.util.List;

public final class CustomerManagerActivityInjector
    {

  public static void injectAdapter(CustomerManagerActivity instance, CustomerInfoAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectCustomers(CustomerManagerActivity instance,
      ArrayList<CustomerResponseDto> customers) {
    instance.customers = customers;
  }

  /**
   * Plain reference assignment, so the activity sees later changes made to the same list.
   */
  public static void injectStringList(CustomerManagerActivity instance, List<String> letterList) {
    instance.letterList = letterList;
  }

}
