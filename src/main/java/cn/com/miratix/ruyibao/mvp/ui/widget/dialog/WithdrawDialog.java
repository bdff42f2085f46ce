/*
 * Full-screen dialog that hosts a grid password input and opens the soft keyboard on it as soon as
 * the dialog appears. onCreate inflates the layout, stretches the window to fill the screen, makes
 * the status bar transparent on newer platforms and wires the close icon to dismiss. The adapter
 * field supplies key labels from valueList to a grid, reusing item views through ViewHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.OnDialogItemClickListener;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.password.GridPasswordView;
import com.jess.arms.widget.password.ImeDelBugFixedEditText;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class WithdrawDialog extends Dialog {
    private int currentIndex = -1;
    // 输入键盘字符
    BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return valueList.size();
        }

        @Override
        public Object getItem(int position) {
            return valueList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A fresh view is inflated only when the grid has none to recycle. A recycled view
            // already carries its ViewHolder as the tag, so each item view is searched for its
            // TextView just once.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_key_broad_gride, null);
                viewHolder = new ViewHolder();
                viewHolder.btnKey = (TextView) convertView.findViewById(R.id.btn_keys);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.btnKey.setText(valueList.get(position));
            // 设置第10个item键盘不可点击
            if (position == 9) {
                viewHolder.btnKey.setEnabled(false);
            }
            return convertView;
        }
    };
    /**
     * 自定义密码输入控件
     */
    private GridPasswordView gv_passowrd;
    /**
     * The edit text inside gv_passowrd that actually takes focus and keyboard input.
     */
    private ImeDelBugFixedEditText inputView;
    private ImageView iv_event;
    private ArrayList<String> valueList;
    private OnDialogItemClickListener onItemClickListener;
    private String url;
    private Context context;
    /**
     * Obtained from the app component in the one-argument constructor, and null when either of the
     * other constructors is used.
     */
    private ImageLoader mGlide;

    public WithdrawDialog(Context context) {
        super(context, R.style.common_dialog_style);
        this.context = context;
        this.mGlide = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    public WithdrawDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected WithdrawDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = null;
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setWindowAnimations(R.style.AnimBottom);
        setContentView(R.layout.dialog_withdraw);

        lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        this.setCanceledOnTouchOutside(true);

        gv_passowrd = (GridPasswordView) findViewById(R.id.gv_passowrd);
        inputView = (ImeDelBugFixedEditText) gv_passowrd.findViewById(R.id.inputView);
        // On API 21 and above the window draws its own system bar backgrounds under a translucent
        // status bar, and the status bar color is set to 0, fully transparent.
        if (Build.VERSION.SDK_INT >= 21) {
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mWindow.setStatusBarColor(0);
            // From API 24 the platform DecorView paints a semi-transparent scrim behind a
            // translucent status bar, and reflection sets that private color field to transparent.
            // Any failure, such as the class or field being absent, is swallowed and the default
            // scrim stays.
            if (Build.VERSION.SDK_INT >= 24) {
                try {
                    Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                    Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                    field.setAccessible(true);
                    field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
                } catch (Exception e) {
                }
            }

        }

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Focus and keyboard are requested in onShow because showSoftInput only takes effect on a
        // focused view in a window that is visible.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Both focusable flags are set before requestFocus, since requestFocus does
                // nothing for a view that is not focusable.
                inputView.setFocusable(true);
                inputView.setFocusableInTouchMode(true);
                inputView.requestFocus();
                InputMethodManager imm = (InputMethodManager) WithdrawDialog.this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public void setOnItemClickListener(OnDialogItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    // 键盘布局辅助类
    public final class ViewHolder {
        public TextView btnKey;
    }
}
