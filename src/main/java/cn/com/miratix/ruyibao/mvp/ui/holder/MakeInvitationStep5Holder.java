/*
 * Binds one InvitationPage to a single-text-field invitation step with back and next buttons. Each
 * text edit and button click is forwarded to the base holder's mOnViewClickListener along with the
 * position captured at bind time. On every bind the previous watcher is detached before setText,
 * so filling the field with recycled data is not reported as an edit.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationPage;
import cn.com.miratix.ruyibao.mvp.ui.widget.listener.TextChangeListener;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.MyTextWatcher;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.ClearEditText;

public class MakeInvitationStep5Holder extends BaseHolder<InvitationPage> {
    @BindView(R.id.et_main_title)
    ClearEditText etMainTitle;

    @BindView(R.id.tv_last_step)
    TextView tvLastStep;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;

    /**
     * The watcher currently attached to etMainTitle, kept so the next bind can remove it.
     */
    private MyTextWatcher mTextWatcher;

    public MakeInvitationStep5Holder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(InvitationPage data, int position) {

        // The field is null only on the first bind.
        if (mTextWatcher != null) {
            etMainTitle.removeTextChangedListener(mTextWatcher);
        }
        // No watcher is attached at this point, so this text change fires no callback.
        etMainTitle.setText(data.getText());
        // The local reference is used below to install the listener; the field stores the same
        // object for the next bind.
        MyTextWatcher textWatcher = new MyTextWatcher();
        etMainTitle.addTextChangedListener(textWatcher);
        mTextWatcher = textWatcher;


        // A single instance handles both buttons; the receiver distinguishes them by the clicked
        // view.
        ItemClickListener itemClickListener = new ItemClickListener(position);
        tvLastStep.setOnClickListener(itemClickListener);
        tvNextStep.setOnClickListener(itemClickListener);


        //设置文字监听
        textWatcher.setTextChangeListener(new TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {


                if (mOnViewClickListener != null) {

                    // Passes the window's focused view, usually etMainTitle while typing, which is
                    // null if nothing has focus.
                    mOnViewClickListener.onViewClick(itemView.getRootView().findFocus(), position);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Captures the bind-time position and forwards each click together with the clicked view.
     */
    public class ItemClickListener implements View.OnClickListener {

        private int position;

        public ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {

            if (mOnViewClickListener != null) {

                mOnViewClickListener.onViewClick(view, position);
            }
        }
    }

}
