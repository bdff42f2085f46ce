/*
 * A DialogFragment at the top of the screen that announces a medal. Builder-style setters store
 * the reason text, medal name and image id in fields, and onCreateView copies them into the views
 * when the dialog is shown. Setters called after that do not change what is on screen. When the
 * view is created, one image slides down while fading out, and three star images each run the same
 * animation resource. Both the close icon and the go text dismiss the dialog, and only the go text
 * then calls the cancel listener.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.com.miratix.ruyibao.R;

import java.util.ArrayList;
import java.util.List;

public class MedalWallDialog extends DialogFragment {

    private onCancelClickListener mOnCancelClickListener;
    private OnCertainButtonClickListener mOnCertainButtonClickListener;
    /**
     * -1 means no layout was given, as with the no-argument constructor, and makes onCreateView
     * inflate dialog_medal instead.
     */
    private int layout = -1;
    /**
     * -1 means no image was set, and the layout's own image is then left as it is.
     */
    private int drawableId = -1;
    private TextView tvGo;
    private List<View> mViewList;
    private ImageView ivMedalTypePic;
    private TextView tvMedalReason;
    private String content;
    private String medalName;
    private TextView tvMedalName;
    private ImageView ivAnim;
    private ImageView ivClose;
    private ImageView ivStar;
    private ImageView ivStar1;
    private ImageView ivStar2;

    @SuppressLint("ValidFragment")
    public MedalWallDialog(int layout) {
        setStyle(STYLE_NO_FRAME, R.style.dialog_style);
        this.layout = layout;
        mViewList = new ArrayList<>();
    }

    public MedalWallDialog() {
        setStyle(STYLE_NO_FRAME, R.style.dialog_style);
    }

    @SuppressLint("ValidFragment")
    public MedalWallDialog(int layout, int dialogStyle) {
        setStyle(STYLE_NO_FRAME, dialogStyle);
        this.layout = layout;
        //设置点击弹窗外围或者返回按键时是否取消弹窗，false为不取消，true为取消
        setDailogCancelable(true);
    }

    /**
     * Moves v 400 px down while fading it from opaque to transparent, both over 2000 ms. Nothing
     * resets it, so the view ends up moved and invisible.
     */
    private void animSet(View v) {
        ObjectAnimator translation = ObjectAnimator.ofFloat(v, "translationY", 0.0F, 400.0F);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(v, "alpha", 1.0f, 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        animatorSet.playTogether(translation, alpha); //设置动画
        animatorSet.setDuration(2000);  //设置动画时间
        animatorSet.start(); //启动
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 获取Dialog布局
        //此处可以设置dialog的显示位置
        getDialog().getWindow().setGravity(Gravity.TOP);
        // Views that are not null-checked below (the animated image, the three stars, the close
        // icon and the medal image when an id is set) must exist in any custom layout.
        View view = inflater.inflate(layout == -1 ? R.layout.dialog_medal : layout, container, false);

        ivMedalTypePic = (ImageView) view.findViewById(R.id.iv_medal_type_pic);
        tvMedalReason = (TextView) view.findViewById(R.id.tv_medal_reason);
        tvMedalName = (TextView) view.findViewById(R.id.tv_medal_name);
        ivAnim = (ImageView) view.findViewById(R.id.iv_anim);
        ivStar = (ImageView) view.findViewById(R.id.iv_star);
        ivStar1 = (ImageView) view.findViewById(R.id.iv_star_1);
        ivStar2 = (ImageView) view.findViewById(R.id.iv_star_2);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        animSet(ivAnim);
        // Each star loads its own Animation instance, so the three do not share timing state;
        // setAnimation lets each one begin when its view is first drawn.
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_zoom_star);
        ivStar.setAnimation(loadAnimation);
        Animation loadAnimation1 = AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_zoom_star);
        ivStar1.setAnimation(loadAnimation1);
        Animation loadAnimation2 = AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_zoom_star);
        ivStar2.setAnimation(loadAnimation2);
        tvGo = (TextView) view.findViewById(R.id.tv_go);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });

        // These checks let a custom layout leave out the reason, name or go views.
        if (null != tvMedalReason) {
            tvMedalReason.setText(content);
        }
        if (drawableId != -1) {
            ivMedalTypePic.setImageResource(drawableId);
        }
        if (null != tvMedalName) {
            tvMedalName.setText(medalName);
        }
        if (null != tvGo) {
            tvGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses before notifying the listener, so the callback runs with the
                    // dialog already closing.
                    hide();
                    if (null != mOnCancelClickListener) {
                        mOnCancelClickListener.onCancelClick();
                    }
                }
            });
        }
        return view;
    }



//----------------------------------------------------出入接口回调-------------------------------------------------------

    public interface OnCertainButtonClickListener {
        void onCertainButtonClick();
    }

    public interface onCancelClickListener {
        void onCancelClick();
    }


    public MedalWallDialog setOnCertainButtonClickListener(OnCertainButtonClickListener onCertainButtonClickListener) {
        this.mOnCertainButtonClickListener = onCertainButtonClickListener;
        return this;
    }

    public MedalWallDialog setOnCancelClickListener(onCancelClickListener mOnCancelClickListener) {
        this.mOnCancelClickListener = mOnCancelClickListener;
        return this;
    }


    /**
     * 是否允许弹窗外点击关闭
     *
     * @param cancelable true 可取消
     */
    public MedalWallDialog setDailogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }


    /**
     * Values are only read in onCreateView, so they must be set before the dialog is shown; each
     * setter returns this so calls can be chained.
     */
    public MedalWallDialog setContent(String content) {
        this.content = content;
        return this;
    }


    public MedalWallDialog setMedalName(String medalName) {
        this.medalName = medalName;
        return this;
    }

    public MedalWallDialog setdrawableId(int drawableId) {
        this.drawableId = drawableId;
        return this;
    }

    /**
     * 隐藏/退出
     */
    private void hide() {
        this.dismiss();
    }
}
