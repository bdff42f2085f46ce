/*
 * Declares three views, a RequiredTextView, an EditText and an ImageView, which
 * CustomerEditHolder_ViewBinding assigns. No setData is defined here, so moving an AddCustomerInfo
 * into those views is up to subclasses.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.AddCustomerInfo;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.RequiredTextView;

/**
 * 描述:保单客户信息编辑实体type
 */
public abstract class CustomerEditHolder extends BaseHolder<AddCustomerInfo>{

    @BindView(R.id.tv_key_name)
    RequiredTextView tvKeyName;
    @BindView(R.id.et_print)
    EditText etPrint;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    protected CustomerEditHolder(View itemView) {
        super(itemView);
    }

}
