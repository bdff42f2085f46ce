/*
 * Binds one uploaded-image row whose remark edits write straight back into the
 * UploadPersonalImgResponse item. The photo is loaded from a local file path and the remark box
 * shows the stored remark. A watcher keeps imgRemark and the remaining-character counter in step
 * as the user types. The clear icon passes its click and position to the holder's view-click
 * listener.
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
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.UploadPersonalImgResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;

public class UploadImgHolder extends BaseHolder<UploadPersonalImgResponse> {

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    @BindView(R.id.tv_print_count)
    TextView tv_print_count;


    public UploadImgHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(UploadPersonalImgResponse data, int position) {
        // Marking the holder non-recyclable keeps this row's EditText, and the watchers added to
        // it, tied to one item instead of reused for another position.
        setIsRecyclable(false);

        if (!ArmsUtils.isEmpty(data.imgUrl)) {
            // imgUrl is read as a local file path; an empty value leaves the image view as it was.
            GlideArms.with(itemView.getContext()).load(new File(data.imgUrl)).into(ivPhoto);

        }

        tv_print_count.setText(String.valueOf(data.txtCount));

        etRemark.setTag(Integer.valueOf(position));

        etRemark.clearFocus();
        etRemark.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts down from 20: a 5-character remark leaves 15, and the item keeps both the
                // text and the count so a later bind can restore them.
                data.imgRemark = etRemark.getText().toString();
                data.txtCount = 20 - data.imgRemark.length();

                tv_print_count.setText(String.valueOf(data.txtCount));

            }
        });
        // This setText runs after the watcher is attached, so afterTextChanged recomputes txtCount
        // from the restored remark; an empty remark gives 20.
        if(!ArmsUtils.isEmpty(data.imgRemark)){
            etRemark.setText(data.imgRemark);
        }else {
            etRemark.setText("");
        }


        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured position tells the listener which item's clear icon was tapped.
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onViewClick(v, position);
                }
            }
        });
    }
}
