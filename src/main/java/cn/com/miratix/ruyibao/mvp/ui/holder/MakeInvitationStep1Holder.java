/*
 * Binds the first step of invitation editing to an InvitationPage: five editable fields for main
 * title, subtitle, activity time, venue and host, plus a next-step button. Each setData detaches
 * the watcher from the previous bind, writes the page's values into the fields, and then attaches
 * one fresh watcher shared by all five fields. Text edits and the next-step click are both
 * reported through the holder's view-click listener with the bound position, so the receiver tells
 * them apart by the view it gets.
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

public class MakeInvitationStep1Holder extends BaseHolder<InvitationPage> {


    @BindView(R.id.et_main_title)
    ClearEditText etMainTitle;
    @BindView(R.id.tv_sub_title)
    ClearEditText tvSubTitle;
    @BindView(R.id.tv_action_time)
    ClearEditText tvActionTime;
    @BindView(R.id.tv_action_address)
    ClearEditText tvActionAddress;
    @BindView(R.id.tv_company)
    ClearEditText tvCompany;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;

    private MyTextWatcher mTextWatcher;


    public MakeInvitationStep1Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(InvitationPage data, int position) {
        // On the first bind mTextWatcher is null and nothing is removed. On later binds, detaching
        // first stops the old watcher, whose listener holds the previous position, from seeing the
        // setText calls below.
        if (mTextWatcher != null) {
            etMainTitle.removeTextChangedListener(mTextWatcher);
            tvSubTitle.removeTextChangedListener(mTextWatcher);
            tvActionTime.removeTextChangedListener(mTextWatcher);
            tvActionAddress.removeTextChangedListener(mTextWatcher);
            tvCompany.removeTextChangedListener(mTextWatcher);
        }
        etMainTitle.setText(data.getMainTitle());
        tvSubTitle.setText(data.getSubTitle());
        tvActionTime.setText(data.getActivityTime());
        tvActionAddress.setText(data.getVenue());
        tvCompany.setText(data.getHost());
        // A new watcher is made for each bind and kept in mTextWatcher, so the next bind can
        // detach exactly this instance.
        MyTextWatcher textWatcher = new MyTextWatcher();
        mTextWatcher = textWatcher;

        // Each field carries the bound position as its tag, so a receiver given one of these
        // fields can read which page it belongs to.
        etMainTitle.setTag(position);
        tvSubTitle.setTag(position);
        tvActionTime.setTag(position);
        tvActionAddress.setTag(position);
        tvCompany.setTag(position);

        // Attaching only after setText means the programmatic fill is not seen by this watcher;
        // only later edits reach it.
        etMainTitle.addTextChangedListener(textWatcher);
        tvSubTitle.addTextChangedListener(textWatcher);
        tvActionTime.addTextChangedListener(textWatcher);
        tvActionAddress.addTextChangedListener(textWatcher);
        tvCompany.addTextChangedListener(textWatcher);

        textWatcher.setTextChangeListener(new TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The reported view is whatever holds focus in the window, usually the field being
                // typed in. findFocus returns null when nothing has focus. The position is the one
                // captured at this bind.
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onViewClick(itemView.getRootView().findFocus() , position);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Setting a new click listener on each bind replaces the old one, so a click on a recycled
        // row reports the current position.
        tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onViewClick(view, position);
                }
            }
        });
    }
}
