/*
 * Shows a full-screen promotional image with a close button and sends image taps to a listener.
 * The image address comes from setEventImg and is read only when onCreate starts the Glide load,
 * so it must be set before the first show. onCreate also makes the status bar transparent and
 * picks the image padding from the loaded bitmap's width. Tapping the image dismisses the dialog
 * and then calls the listener with this dialog and the tapped view.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.OnDialogItemClickListener;
import com.jess.arms.utils.ArmsUtils;

import cn.com.miratix.ruyibao.R;

import java.lang.reflect.Field;

public class EventDialog extends Dialog {
    private Context context;
    private OnDialogItemClickListener onItemClickListener;
    private ImageLoader mGlide;
    /**
     * Read only in onCreate; a change after the first show is not loaded.
     */
    private String url;
    private ImageView iv_event;

    public EventDialog(Context context) {
        super(context, R.style.common_dialog_style);
        this.context = context;
        mGlide = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    public EventDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected EventDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.AnimBottom); // 添加动画
        setContentView(R.layout.dialog_event);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 设置宽度

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Both sides are MATCH_PARENT, so the window covers the screen and the centre gravity
        // above has no visible effect.
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);

        iv_event = findViewById(R.id.iv_event);
        // From API 21 the window draws its own system bar background, so the status bar can be
        // made transparent over the image.
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            if (Build.VERSION.SDK_INT >= 24) {
                try {
                    // From API 24 the decor view's semi-transparent status bar colour is also set
                    // to transparent through reflection. Any failure is caught and ignored, so the
                    // dialog still shows with the default tint.
                    Class<?> decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                    Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                    field.setAccessible(true);
                    field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
                } catch (Exception e) {
                }
            }
        }

        try {
            // The load is asynchronous, so the image appears after onCreate returns.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Bitmaps whose width is not a multiple of 375 get 52 dp of padding on
                            // the left and right. A 750-pixel image (750 % 375 = 0) fills the
                            // width, while a 700-pixel one is inset.
                            if (resource.getWidth() % 375 != 0) {
                                iv_event.setPadding(ArmsUtils.dip2px(context, 52.0F), 0, ArmsUtils.dip2px(context, 52.0F), 0);
                            }
                            iv_event.setImageBitmap(resource);
                        }

                    });

        } catch (Exception e) {
            e.printStackTrace();
        }


        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Dismisses before calling the listener. Unlike the close button, this also reports the
        // tap.
        iv_event.setOnClickListener(v -> {
            dismiss();
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(this, v);
        });
    }

    /**
     * Returns this for chaining, and must be called before the dialog is first shown.
     */
    public EventDialog setEventImg(String url) {
        this.url = url;
        return this;
    }

    public void setOnItemClickListener(OnDialogItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
