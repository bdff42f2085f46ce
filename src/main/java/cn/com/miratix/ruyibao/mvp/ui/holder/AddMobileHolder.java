/*
 * Binds one CustomerInfo phone number to a list row. The first row shows an add icon and a
 * labelled field, and later rows show a delete icon and an empty label. Text edits go out through
 * a MobileTextListener that the owner sets. Clicks on the icon go to the click listener inherited
 * from BaseHolder, and both carry the row position.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerInfo;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.RequiredTextView;

/**
 * 添加联系人Holder
 */

public class AddMobileHolder extends BaseHolder<CustomerInfo> {


    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_mobile)
    RequiredTextView tvMobile;
    /**
     * Receives each text change with its row position; while it is null, edits are not reported.
     */
    private MobileTextListener textListener;
    /**
     * The watcher attached on the last bind, kept so that a recycled row can detach it before new
     * data is bound.
     */
    private TextWatcher mobileWatcher;

    public AddMobileHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(CustomerInfo data, int position) {
        if (position == 0) {
            ivRight.setImageResource(R.drawable.ic_add_view);
            tvMobile.setText("手机", true);
        } else {
            ivRight.setImageResource(R.drawable.ic_delete_view);
            tvMobile.setText("", false);
        }
        // Detaching before setText means binding a row reports no change. It also stops the old
        // watcher from reporting the new row's text under the stale tag of the previous position.
        if (mobileWatcher != null) {
            et_mobile.removeTextChangedListener(mobileWatcher);
        }
        et_mobile.setText(data.mobile);
        // The watcher reads the position back from this tag when it fires, so the tag must be set
        // for every bind.
        et_mobile.setTag(position);
        mobileWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence mS, int mI, int mI1, int mI2) {

            }

            @Override
            public void onTextChanged(CharSequence mS, int mI, int mI1, int mI2) {

            }

            @Override
            public void afterTextChanged(Editable mEditable) {
                if (textListener != null && mEditable != null) {
                    textListener.onMobileChanged(et_mobile, mEditable.toString(), (Integer) et_mobile.getTag());
                }
            }
        };
        et_mobile.addTextChangedListener(mobileWatcher);
        // The listener is replaced on every bind, so a click always reports the position from the
        // latest setData.
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onViewClick(v, position);
                }
            }
        });
    }

    public void setTextListener(MobileTextListener textListener) {
        this.textListener = textListener;
    }

    public interface MobileTextListener {
        void onMobileChanged(View textView, String text, int position);
    }
}
