/*
 * Binds one InvitationPage to an invitation-editing item with two editable text fields, a picture
 * and back/next buttons, and reports all user activity to the base holder's mOnViewClickListener
 * along with the position captured at bind time. The picture is loaded through the app-wide
 * ImageLoader with a fallback drawable and rounded corners. Because holders are recycled, setData
 * detaches the previous text watcher before filling the fields and then attaches a fresh one. This
 * keeps the programmatic setText calls from being reported as user edits for the new position.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationPage;
import cn.com.miratix.ruyibao.mvp.ui.widget.listener.TextChangeListener;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.MyTextWatcher;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.ClearEditText;

public class MakeInvitationStep4Holder extends BaseHolder<InvitationPage> {
    @BindView(R.id.et_main_title)
    ClearEditText etMainTitle;
    @BindView(R.id.tv_sub_title)
    ClearEditText tvSubTitle;
    @BindView(R.id.iv_invitation_pic)
    ImageView ivInvitationPic;
    @BindView(R.id.tv_last_step)
    TextView tvLastStep;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;


    /**
     * Taken once per holder from the app component reachable through the item view's context, then
     * reused on every bind.
     */
    private final ImageLoader imageLoader;

    /**
     * The single watcher attached to both text fields; it is kept so the next setData can detach
     * it before changing the text.
     */
    private MyTextWatcher textWatcher;

    public MakeInvitationStep4Holder(View itemView) {
        super(itemView);
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
    }

    /**
     * Callback for a long press on the picture; it receives the picture view and the bound
     * position.
     */
    public interface Step4LongClickListener {
        void onLongClick(View view, int position);
    }


    /**
     * Must be set before the picture can be long-pressed, because the long-click handler calls it
     * directly.
     */
    private Step4LongClickListener longClickListener;

    public void setLongClickListener(Step4LongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void setData(InvitationPage data, int position) {
        // This is null only on the first bind, when no watcher is attached yet.
        if (textWatcher != null) {
            etMainTitle.removeTextChangedListener(textWatcher);
            tvSubTitle.removeTextChangedListener(textWatcher);
        }
        // The watcher is still detached here, so filling in the page's text and title triggers no
        // onTextChanged callback.
        etMainTitle.setText(data.getText());
        tvSubTitle.setText(data.getTitle());

        GlideImageConfig.Builder configBuilder = GlideImageConfig.builder();
        configBuilder.url(data.getImg());
        // Glide shows this drawable when the URL is null.
        configBuilder.fallback(R.drawable.ic_add_img1);
        configBuilder.imageView(ivInvitationPic);
        configBuilder.imageRadius(4);
        imageLoader.loadImage(itemView.getContext(), configBuilder.build());


        // A new watcher is created for each bind, so the position captured by its listener below
        // always matches the current data.
        textWatcher = new MyTextWatcher();
        etMainTitle.addTextChangedListener(textWatcher);
        tvSubTitle.addTextChangedListener(textWatcher);

        // One listener instance serves all three views; the receiver tells them apart by the view
        // argument.
        ItemClickListener itemClickListener = new ItemClickListener(position);
        tvLastStep.setOnClickListener(itemClickListener);
        tvNextStep.setOnClickListener(itemClickListener);
        ivInvitationPic.setOnClickListener(itemClickListener);

        ivInvitationPic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                longClickListener.onLongClick(ivInvitationPic, position);
                // Returning false leaves the long press unconsumed, so Android also delivers a
                // normal click to ItemClickListener when the finger lifts.
                return false;
            }
        });

        //设置文字监听
        textWatcher.setTextChangeListener(new TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {


                if (mOnViewClickListener != null) {

                    // Reports whichever view in the window currently holds focus, normally the
                    // field being typed in. The receiver has to tell the two fields apart by that
                    // view, and findFocus returns null if nothing is focused.
                    mOnViewClickListener.onViewClick(itemView.getRootView().findFocus(), position);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Keeps the position it was created with and forwards the clicked view plus that position.
     */
    public class ItemClickListener implements View.OnClickListener {

        private int position;

        public ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {

            // If no view-click listener is registered, clicks are dropped.
            if (mOnViewClickListener != null) {

                mOnViewClickListener.onViewClick(view, position);
            }
        }
    }

}
