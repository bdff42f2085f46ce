/*
 * Binds the third invitation step to an InvitationPage: a main title and three blocks, each with a
 * title, a text and a picture, plus back and next buttons. setData detaches the previous watcher
 * from all seven text fields, writes the page's values, loads the three images with rounded
 * corners, then attaches a fresh shared watcher and fresh listeners. Clicks on the pictures and
 * buttons, and text edits, are reported through the holder's view-click listener with the bound
 * position. Long presses on a picture go to the separate ItemLongClickListener set through
 * setLongClickListener.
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

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.ClearEditText;

public class MakeInvitationStep3Holder extends BaseHolder<InvitationPage> {


    /**
     * Receives the long-pressed picture view and the bound position. The view identifies which of
     * the three pictures was pressed.
     */
    public interface ItemLongClickListener{
        void onLongClick(View view , int dataPosition);
    }

    @BindView(R.id.et_main_title)
    ClearEditText etMainTitle;
    @BindView(R.id.et_title1)
    ClearEditText etTitle1;
    @BindView(R.id.tv_sub_title1)
    ClearEditText tvSubTitle1;
    @BindView(R.id.textview_pic1)
    TextView textviewPic1;
    @BindView(R.id.iv_invitation_pic1)
    ImageView ivInvitationPic1;
    @BindView(R.id.et_title2)
    ClearEditText etTitle2;
    @BindView(R.id.tv_sub_title2)
    ClearEditText tvSubTitle2;
    @BindView(R.id.textview_pic2)
    TextView textviewPic2;
    @BindView(R.id.iv_invitation_pic2)
    ImageView ivInvitationPic2;
    @BindView(R.id.et_title3)
    ClearEditText etTitle3;
    @BindView(R.id.tv_sub_title3)
    ClearEditText tvSubTitle3;
    @BindView(R.id.textview_pic3)
    TextView textviewPic3;
    @BindView(R.id.iv_invitation_pic3)
    ImageView ivInvitationPic3;
    @BindView(R.id.tv_last_step)
    TextView tvLastStep;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    private final ImageLoader imageLoader;
    /**
     * Set from outside through setLongClickListener. The long-press handlers read it only when a
     * press happens, not at bind time.
     */
    private ItemLongClickListener longClickListener;
    private MyTextWatcher textWatcher;

    public MakeInvitationStep3Holder(View itemView) {
        super(itemView);
        // 从 AppComponent 拿到图片加载器
        imageLoader = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
    }

    /**
     * The listener may be set before or after setData, because the handlers look this field up at
     * press time.
     */
    public void setLongClickListener(ItemLongClickListener longClickListener){
        this.longClickListener = longClickListener;
    }

    @Override
    public void setData(InvitationPage data, int position) {
        // Detach from all seven fields before setText, so the old watcher, tied to the previous
        // position, does not see the fill. textviewPic1 to textviewPic3 never get a watcher and
        // are not touched.
        if (textWatcher != null) {
            etMainTitle.removeTextChangedListener(textWatcher);
            etTitle1.removeTextChangedListener(textWatcher);
            etTitle2.removeTextChangedListener(textWatcher);
            etTitle3.removeTextChangedListener(textWatcher);
            tvSubTitle1.removeTextChangedListener(textWatcher);
            tvSubTitle2.removeTextChangedListener(textWatcher);
            tvSubTitle3.removeTextChangedListener(textWatcher);
        }
        etMainTitle.setText(data.getMainTitle());
        etTitle1.setText(data.getTitleOne());
        etTitle2.setText(data.getTitleTwo());
        etTitle3.setText(data.getTitleThree());

        tvSubTitle1.setText(data.getTextOne());
        tvSubTitle2.setText(data.getTextTwo());
        tvSubTitle3.setText(data.getTextThree());

        // The three loads differ only in URL and target view. Each uses a corner radius of 4, and
        // each is reissued on every bind so recycled rows show the current page's pictures.
        imageLoader.loadImage(itemView.getContext(), GlideImageConfig
                .builder()
                .url(data.getImgOne())
                .imageView(ivInvitationPic1)
                .imageRadius(4)
                .build());

        imageLoader.loadImage(itemView.getContext(), GlideImageConfig
                .builder()
                .url(data.getImgTwo())
                .imageView(ivInvitationPic2)
                .imageRadius(4)
                .build());

        imageLoader.loadImage(itemView.getContext(), GlideImageConfig
                .builder()
                .url(data.getImgThree())
                .imageView(ivInvitationPic3)
                .imageRadius(4)
                .build());

        // Replacing the field here is what lets the next bind remove this exact watcher from every
        // field.
        textWatcher = new MyTextWatcher();
        // One position-carrying listener handles both buttons and all three pictures. The receiver
        // tells them apart by the view passed to onViewClick.
        PositionClickListener listener = new PositionClickListener(position);
        tvLastStep.setOnClickListener(listener);
        tvNextStep.setOnClickListener(listener);
        etMainTitle.addTextChangedListener(textWatcher);
        etTitle1.addTextChangedListener(textWatcher);
        etTitle2.addTextChangedListener(textWatcher);
        etTitle3.addTextChangedListener(textWatcher);
        tvSubTitle1.addTextChangedListener(textWatcher);
        tvSubTitle2.addTextChangedListener(textWatcher);
        tvSubTitle3.addTextChangedListener(textWatcher);
        // The picture views get the same click listener as the buttons, so a tap on a picture also
        // reaches mOnViewClickListener with this position.
        ivInvitationPic1.setOnClickListener(listener);
        ivInvitationPic2.setOnClickListener(listener);
        ivInvitationPic3.setOnClickListener(listener);
        tvLastStep.setOnClickListener(listener);
        tvNextStep.setOnClickListener(listener);

        // Each picture passes itself to the long-press listener, and returning false leaves the
        // press unconsumed. The three handlers differ only in which image view they pass.
        ivInvitationPic1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                longClickListener.onLongClick(ivInvitationPic1, position);
                return false;
            }
        });

        ivInvitationPic2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                longClickListener.onLongClick(ivInvitationPic2, position);
                return false;
            }
        });

        ivInvitationPic3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                longClickListener.onLongClick(ivInvitationPic3, position);
                return false;
            }
        });

        // Text changes in any of the seven fields share this one listener, so the edited field is
        // found through focus rather than passed directly.
        textWatcher.setTextChangeListener(new TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The focused view is normally the field being edited. It is null when nothing in
                // the window holds focus, and the position is the one captured at this bind.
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
     * Stores the position at construction so each click reports the position bound at that time.
     * It reads the holder's mOnViewClickListener only when clicked, so a listener set later still
     * receives clicks.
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
