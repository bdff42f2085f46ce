package com.jess.arms.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import java.util.Collection;
import java.util.regex.Pattern;

/**
 * Helpers that screens share: sizes, checks, messages and starting screens.
 */
public final class ArmsUtils {
    private static final Pattern PAY_PASSWORD = Pattern.compile("^\\d{6}$");
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern WECHAT_ID = Pattern.compile("^[a-zA-Z][-_a-zA-Z0-9]{5,19}$");

    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((BaseApplication) context.getApplicationContext()).getAppComponent();
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * sp to px.
     */
    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * The string resource.
     */
    public static String getString(Context context, int stringRes) {
        return context.getString(stringRes);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The screen height in px.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * Whether a premium is nothing: empty or zero.
     */
    public static boolean isZeroPremium(String premium) {
        if (isEmpty(premium)) return true;
        try {
            return Double.parseDouble(premium) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Whether a pay password is six digits.
     */
    public static boolean isPayPassword(String password) {
        return password != null && PAY_PASSWORD.matcher(password).matches();
    }

    /**
     * Whether a mobile number is valid.
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * Whether a WeChat id is valid: 6 to 20 letters, digits, '_' or '-', starting with a letter.
     */
    public static boolean isWechatId(String wechatId) {
        return wechatId != null && WECHAT_ID.matcher(wechatId).matches();
    }

    /**
     * Copies the text to the clipboard.
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * A short toast.
     */
    public static void makeText(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The snackbar last shown until it is dismissed. The material library holds a snackbar that
     * waits behind a showing one only weakly, so without this one could be collected in its wait
     * and its message never shown.
     */
    private static Snackbar waitingSnackbar;

    /**
     * Shows the message at the bottom of the screen in front.
     */
    public static void snackbarText(String message) {
        Activity activity = AppManager.getAppManager().getTopActivity();
        if (activity == null) return;
        View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        waitingSnackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT).addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                if (waitingSnackbar == snackbar) waitingSnackbar = null;
            }
        });
        waitingSnackbar.show();
    }

    public static void startActivity(Intent intent) {
        Activity activity = AppManager.getAppManager().getTopActivity();
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getContext().startActivity(intent);
        }
    }

    public static void startActivity(Class<?> activityClass) {
        Activity activity = AppManager.getAppManager().getTopActivity();
        startActivity(new Intent(activity != null ? activity : BaseApplication.getContext(), activityClass));
    }

    public static void startActivity(Activity activity, Class<?> activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
    }

    /**
     * Starts the intent from the given activity.
     */
    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
