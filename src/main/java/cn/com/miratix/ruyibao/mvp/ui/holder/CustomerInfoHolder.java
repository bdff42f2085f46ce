/*
 * Fills one customer row from a CustomerResponseDto. The name, sex and certificate-type name are
 * set on every bind. The two status labels are set only when the holder was built with showStatus
 * true. The check icon's visibility and selected state come from flags on the item itself. The
 * view fields are filled in by CustomerInfoHolder_ViewBinding.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;

import com.jess.arms.base.BaseHolder;

public class CustomerInfoHolder extends BaseHolder<CustomerResponseDto> {
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_customer_sex)
    TextView tvCustomerSex;
    @BindView(R.id.tv_customer_idcard)
    TextView tvCustomerIdcard;
    @BindView(R.id.tv_customer_type)
    TextView tvCustomerType;
    @BindView(R.id.tv_customer_isopen)
    TextView tvCustomerIsopen;

    /**
     * Fixed for the holder's lifetime at construction; when false, setData does not touch the type
     * or open-status views at all.
     */
    private boolean showStatus;

    public CustomerInfoHolder(View itemView, boolean showStatus) {
        super(itemView);
        this.showStatus = showStatus;
    }

    @Override
    public void setData(CustomerResponseDto data, int position) {
        tvCustomerName.setText(data.name);
        tvCustomerSex.setText(data.sexName);
        // The idcard view is given the certificate type name, not an ID number.
        tvCustomerIdcard.setText(data.certificateTypeName);
        if(showStatus){
            // Only the value 1 counts as maintained; any other value, 0 included, takes the second
            // label and color.
            if(data.isMaintainPolicyManager == 1){
                tvCustomerType.setText("已维护家庭");
                tvCustomerType.setTextColor(itemView.getContext().getColor(R.color.txt_color_909399));
            }else{
                tvCustomerType.setText("未维护家庭");
                tvCustomerType.setTextColor(itemView.getContext().getColor(R.color.txt_color_ff6600));
            }
            // Same rule as above: only 1 is treated as opened, every other value gets the
            // not-opened text and its color.
            if(data.isOpenPolicyManager == 1){
                tvCustomerIsopen.setText("已开通");
                tvCustomerIsopen.setTextColor(itemView.getContext().getColor(R.color.txt_color_909399));
            }else{
                tvCustomerIsopen.setText("未开通");
                tvCustomerIsopen.setTextColor(itemView.getContext().getColor(R.color.txt_color_ff3333));
            }
        }

        // Selection state is carried by the data items, so the adapter must update isShowCheck and
        // isCheck on the item and rebind. GONE rather than INVISIBLE lets the row reuse the icon's
        // space.
        if(data.isShowCheck){
            ivCheck.setVisibility(View.VISIBLE);
            ivCheck.setSelected(data.isCheck);
        }else{
            ivCheck.setVisibility(View.GONE);
        }
    }
}
