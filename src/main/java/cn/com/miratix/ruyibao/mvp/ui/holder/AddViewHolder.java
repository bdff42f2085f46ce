/*
 * Binds one CustomerInfo address to a list row titled with its one-based number, showing an area
 * picker, a detail address field and an add or delete icon. Area clicks, icon clicks and every
 * detail-address edit all go to the click listener inherited from BaseHolder with the row
 * position. That listener tells them apart by the view it receives.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerInfo;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

/**
 * 添加地址Holder
 */

public class AddViewHolder extends BaseHolder<CustomerInfo> {


    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_key_name)
    TextView tvKeyName;
    @BindView(R.id.tv_select_area)
    TextView tvSelectArea;
    /**
     * The watcher from the last bind, detached before a new one is attached so that a recycled row
     * reports only for its current position.
     */
    private TextWatcher mAddressWatcher;


    public AddViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(CustomerInfo data, int position) {
        // Position 0 shows "地址1" and position 2 shows "地址3".
        tvKeyName.setText("地址" + (position + 1));
        ivRight.setImageResource(position == 0 ? R.drawable.ic_add_view : R.drawable.ic_delete_view);
        tvSelectArea.setText(data.mobile);
        tvSelectArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnViewClickListener.onViewClick(v, position);
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onViewClick(v, position);
                }
            }
        });
        etAddress.setTag(position);
        etAddress.clearFocus();
        if (mAddressWatcher != null) {
            etAddress.removeTextChangedListener(mAddressWatcher);
        }
        mAddressWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mOnViewClickListener != null)
                    mOnViewClickListener.onViewClick(etAddress, position);
            }
        };
        // The watcher is attached before the text below is set, so binding a row triggers
        // afterTextChanged and a callback with etAddress.
        etAddress.addTextChangedListener(mAddressWatcher);
        // An empty detailAddress still clears the field, so a recycled row drops the text of the
        // row it showed before.
        if (!ArmsUtils.isEmpty(data.detailAddress)) {
            etAddress.setText(data.detailAddress);
        } else {
            etAddress.setText("");
        }
    }
}
