/*
 * Binds the second invitation step, a title and a body text field with back and next buttons, to
 * an InvitationPage. setData follows the same order as step one: detach the previous watcher,
 * write getTitle and getText into the fields, then attach one new watcher to both. Button clicks
 * and text edits all go to the holder's view-click listener with the bound position. The receiver
 * distinguishes them by the view passed in: a button for a click, the focused view for an edit.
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

public class MakeInvitationStep2Holder extends BaseHolder<InvitationPage> {


    @BindView(R.id.et_main_title)
    ClearEditText etMainTitle;
    @BindView(R.id.tv_sub_title)
    ClearEditText tvSubTitle;
    @BindView(R.id.tv_last_step)
    TextView tvLastStep;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;

    private MyTextWatcher mTextWatcher;


    public MakeInvitationStep2Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(InvitationPage data, int position) {
        // Removing the last bind's watcher before setText keeps the fill from being reported with
        // the previous row's position.
        if (mTextWatcher != null) {
            etMainTitle.removeTextChangedListener(mTextWatcher);
            tvSubTitle.removeTextChangedListener(mTextWatcher);
        }
        etMainTitle.setText(data.getTitle());
        tvSubTitle.setText(data.getText());
        // The watcher is stored so that the next bind can remove this same instance from both
        // fields.
        MyTextWatcher textWatcher = new MyTextWatcher();
        mTextWatcher = textWatcher;
        etMainTitle.addTextChangedListener(textWatcher);
        tvSubTitle.addTextChangedListener(textWatcher);

        // One listener object serves both buttons. It carries the position as a field, so the
        // receiver checks the clicked view to tell back from next.
        PositionClickListener listener = new PositionClickListener(position);
        tvLastStep.setOnClickListener(listener);
        tvNextStep.setOnClickListener(listener);
        textWatcher.setTextChangeListener(new TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The focused view is sent rather than the field that changed, and it can be null
                // if focus has left the window.
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onViewClick(itemView.getRootView().findFocus() , position);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * A click listener that remembers the position it was built with. As an inner class it reads
     * the enclosing holder's current mOnViewClickListener at click time, not at construction.
     */
    public class PositionClickListener implements View.OnClickListener{

        private int position ;

        public PositionClickListener(int position){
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
