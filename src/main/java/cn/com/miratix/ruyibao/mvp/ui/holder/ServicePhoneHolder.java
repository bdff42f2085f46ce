/*
 * Shows one service phone entry per row as the area name and mobile number joined by a colon.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ServicePhoneInfo;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

public class ServicePhoneHolder extends BaseHolder<ServicePhoneInfo.PageMobiles> {
    @BindView(R.id.tv_hq_phone)
    TextView tvHqPhone;

    public ServicePhoneHolder(View itemView) {
        super(itemView);
        ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    }

    @Override
    public void setData(ServicePhoneInfo.PageMobiles data, int position) {
        // For area A and mobile 123 the text is A:123. A null part appears as the word null,
        // because Java string concatenation converts it that way.
        tvHqPhone.setText(data.getAreaName() + ":" + data.getMobile());
    }


    /**
     * 释放资源
     */
    @Override
    protected void onRelease() {
    }
}
