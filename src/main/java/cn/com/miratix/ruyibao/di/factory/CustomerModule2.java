/*
 * Provides objects for customer management: a CommonDialog on the view's activity, new empty lists
 * of customers and strings, and a CustomerInfoAdapter whose click behaviour depends on each row's
 * isShowCheck flag. The click handler indexes the list passed in by the clicked position. This
 * lines up because the adapter is built over that same list.
 */
package cn.com.miratix.ruyibao.di.factory;

import android.content.Intent;
import android.view.View;

import cn.com.miratix.ruyibao.contract.CustomerView2;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.CustomerEditActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.CustomerInfoAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 客户管理模块
 * </pre>
 */
public abstract class CustomerModule2 {

    static CommonDialog provideCommonDialog(CustomerView2 view) {
        return new CommonDialog(view.provideActivity());
    }

    static ArrayList<CustomerResponseDto> newCustomerList() {
        return new ArrayList<>();
    }

    static CustomerInfoAdapter provideCustomerAdapter(ArrayList<CustomerResponseDto> list, CustomerView2 view) {
        CustomerInfoAdapter adapter = new CustomerInfoAdapter(list, true);
        //item 点击事件
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<CustomerResponseDto>() {
            @Override
            public void onItemClick(View v, int viewType, CustomerResponseDto data, int position) {

                // In selection mode a click flips isCheck and redraws that row. Otherwise a
                // non-null row opens CustomerEditActivity with the customer's id and editType 1.
                // For example, a row with isShowCheck true and isCheck false becomes checked on
                // the first tap and unchecked on the second.
                if (list.get(position).isShowCheck) {
                    list.get(position).isCheck = !list.get(position).isCheck;
                    adapter.notifyItemChanged(position, list.get(position));
                    adapter.notifyItemRangeChanged(position, 1);
                } else if (!ArmsUtils.isNull(list.get(position))) {
                    Intent intent = new Intent(view.provideActivity(), CustomerEditActivity.class);
                    intent.putExtra("customerId", list.get(position).id);
                    intent.putExtra("editType", 1);
                    view.launchActivity(intent);
                }
            }
        });
        return adapter;
    }

    static List<String> newStringList() {
        return new ArrayList<>();
    }
}
