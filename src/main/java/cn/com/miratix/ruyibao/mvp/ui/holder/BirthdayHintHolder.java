/*
 * Binds a customer to a birthday row that shows the name, the birthday, the first phone number
 * and, depending on the view type, the days left until the birthday. The phone icon dials the
 * number shown in the row. The SMS icon opens a message to the first entry of mobileList. Either
 * icon shows a centred toast when there is no number.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.ArmsUtils;

/**
 * 生日提醒和已过生日列表ViewHolder
 */

public class BirthdayHintHolder extends BaseHolder<CustomerResponseDto> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_send_sms)
    ImageView ivSendSms;
    @BindView(R.id.tv_remaining_day)
    TextView tvRemainingDay;

    /**
     * 0 时不显示距离生日天数
     */
    private int viewType = 0;

    /**
     * viewType is fixed per holder, and any nonzero value shows the remaining days.
     */
    public BirthdayHintHolder(View view, int viewType) {
        super(view);
        this.viewType = viewType;
    }

    @Override
    public void setData(CustomerResponseDto data, int position) {
        tvName.setText(data.name);
        if (ArmsUtils.isEmpty(data.birthday)) {
            tvDate.setText("");
        } else {
            tvDate.setText(data.birthday);
        }
        // Only the first entry of mobileList is shown, and an empty list leaves the field blank.
        tvMobile.setText(ArmsUtils.isEmpty(data.mobileList) ? "" : data.mobileList.get(0).mobile);//默认第一个手机
        if (viewType == 0) {
            tvRemainingDay.setVisibility(View.GONE);
        } else {
            tvRemainingDay.setVisibility(View.VISIBLE);
            // With birthdayUp 5 this reads "距离生日还有5天".
            tvRemainingDay.setText("距离生日还有" + data.birthdayUp + "天");
        }
        ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the number from the text view, so it dials exactly what the row displays.
                if (!ArmsUtils.isEmpty(tvMobile.getText().toString())) {
                    UIUtils.callPhone(itemView.getContext(), tvMobile.getText().toString());
                }else{
                    ToastUtils.showCenter(itemView.getContext(),"暂无联系方式");
                }
            }
        });
        ivSendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks both that the list is non-empty and that its first number is non-empty
                // before sending.
                if (!ArmsUtils.isEmpty(data.mobileList)&&!ArmsUtils.isEmpty(data.mobileList.get(0).mobile)) {
                    // The context is cast to Activity, so the row must be inflated with an
                    // Activity context.
                    UIUtils.doSendSMSTo((Activity) itemView.getContext(), data.mobileList.get(0).mobile, "");
                }else{
                    ToastUtils.showCenter(itemView.getContext(),"暂无联系方式");
                }
            }
        });
    }
}
