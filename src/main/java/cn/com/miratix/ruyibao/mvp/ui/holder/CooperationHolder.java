/*
 * Abstract holder for a partner-company row that declares only its picture, service-number and
 * address views. No setData is defined here, so filling them from a CooperCompanyResponse is left
 * to subclasses.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;

import com.jess.arms.base.BaseHolder;

public abstract class CooperationHolder extends BaseHolder<CooperCompanyResponse> {

    @BindView(R.id.iv_company_pic)
    ImageView ivCompanyPic;
    @BindView(R.id.tv_service_mobile)
    TextView tvServiceMobile;
    @BindView(R.id.tv_company_netaddress)
    TextView tvCompanyNetaddress;


    protected CooperationHolder(View itemView) {
        super(itemView);
    }
}
