/*
 * Shows the phone entries of a service phone response as dialog list rows, with one layout and one
 * holder for each entry.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ServicePhoneInfo;
import cn.com.miratix.ruyibao.mvp.ui.holder.ServicePhoneHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ServicePhoneAdapter extends DefaultAdapter<ServicePhoneInfo.PageMobiles> {

    public ServicePhoneAdapter(List<ServicePhoneInfo.PageMobiles> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ServicePhoneInfo.PageMobiles> getHolder(View view, int viewType) {
        return new ServicePhoneHolder(view);
    }

    /**
     * The argument is not read; every entry uses the dialog row layout.
     */
    @Override
    public int getLayoutId(int position) {
        return R.layout.dialog_item_service_phone;
    }

}
