/*
 * Static Android UI helpers for the app, gathered in one class. They build simple views, format
 * numbers and dates, save view captures as bitmaps through FileUtils, and add colored or clickable
 * spans to text. Others read birthday and sex from a resident ID number, start dial, SMS and share
 * activities, move views with ConstraintSet, and throttle clicks. The only state shared between
 * calls is the lazily created instance and the last accepted click time. Instance methods such as
 * getTime, scrollershot, shotRecyclerView, setColor and setSubColor are reached through
 * getInstance(); everything else is static.
 */
package cn.com.miratix.ruyibao.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.listener.DebouncedClickListener;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.TextViewURLSpan;
import cn.com.miratix.ruyibao.share.ShareDialogActivity;

import com.bumptech.glide.util.LruCache;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.FileUtils;
import com.jess.arms.utils.TextRange;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Holds no per-instance state, so the single instance from getInstance() exists only to reach the
 * non-static methods.
 */
public class UIUtils  {

    private static UIUtils mUIUtils;

    /**
     * Creates the shared instance on first use; the second null check inside the synchronized
     * block stops two threads that both saw null from each building one.
     */
    public static UIUtils getInstance() {
        if (mUIUtils == null) {
            synchronized (UIUtils.class) {
                if (mUIUtils == null) mUIUtils = new UIUtils();
            }
        }
        return mUIUtils;
    }

    /**
     * 根据resourceId获取drawable
     *
     * @param mContext
     * @param resId
     * @return ImageView
     */
    public static ImageView getImageView(Context mContext, int resId) {
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(resId);
        return imageView;
    }

    /**
     * 根据resourceId获取drawable
     *
     * @param mContext
     * @param resId
     * @return ImageView
     */
    public static ImageView getBgImage(Context mContext, int resId) {
        // Unlike getImageView, the drawable is set as the background, so it stretches to the
        // view's bounds instead of being scaled as image content.
        ImageView imageView = new ImageView(mContext);
        imageView.setBackground(mContext.getDrawable(resId));
        return imageView;
    }

    /**
     * 根据mContext 获取 颜色从color文件
     *
     * @param mContext
     * @param color    Resource of Color Id
     * @return
     */
    public static TextView getTextView(Context mContext, String title, int color) {
        // color is a color resource id resolved through the context, not a packed ARGB value.
        TextView tv = new TextView(mContext);
        tv.setText(title);
        tv.setTextColor(mContext.getColor(color));
        return tv;
    }

    public ImageView getIcon(Activity activity, int resId) {
        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(resId);
        // setPadding works in pixels, so the 16 left inset is not scaled by screen density.
        imageView.setPadding(16, 0, 0, 0);
        return imageView;
    }

    /**
     * 按指定格式格式化时间
     *
     * @param date
     * @param format
     * @return
     */
    public String getTime(Date date, String format) {
        // A new SimpleDateFormat is built on each call with the default locale, so no formatter is
        // shared between threads.
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * 格式化double保留两位小数点
     *
     * @param value
     * @return
     */
    public static String dataFormat(String value) {
        DecimalFormat format;
        // The pattern is picked from the digits after the first '.': none gives "###,##0." (the
        // trailing dot keeps the decimal point in the output), one gives one decimal, two or more
        // give two. For example "1234.5" gives "1,234.5" and "1234.567" gives "1,234.57". A value
        // with no dot, or one starting with '.', takes the integer pattern.
        if (value.indexOf(".") > 0) {
            if (value.length() - value.indexOf(".") - 1 == 0) {
                format = new DecimalFormat("###,##0.");
            } else if (value.length() - value.indexOf(".") - 1 == 1) {
                format = new DecimalFormat("###,##0.0");
            } else {
                format = new DecimalFormat("###,##0.00");
            }

        } else {
            format = new DecimalFormat("###,##0");
        }

        // A value Double.parseDouble cannot read keeps d at 0.0. So "￡18.00", whose dot has two
        // digits after it, formats as "0.00".
        double d = 0.0;
        try {
            d = Double.parseDouble(value);
        } catch (Exception e) {
            // 形似 ￡18.00的字符串转double
        }
        return format.format(d);
    }


    /**
     * 获取全局Context
     *
     * @return
     */
    public static Context getContext() {
        return BaseApplication.getContext();
    }

    /**
     * 隐藏输入法
     *
     * @param context
     */
    public static void hideInput(Context context) {
        InputMethodManager m = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state rather than only hiding it, so the result
        // depends on whether the keyboard is showing when this runs.
        m.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }


    /**
     * 截全屏
     *
     * @param activity
     */
    public static boolean screenShots(Activity activity, int screenHeight, int dialogHeight) throws IOException {
        // Crops the decor view's drawing cache and saves it to the screenshot directory. The
        // crop's x offset is screenHeight, its y offset is the status bar plus dialogHeight, and
        // its size is the display size minus those offsets. For example, a 1080x2340 display,
        // status top 80, screenHeight 0 and dialogHeight 200 give a 1080x2060 region starting at
        // (0, 280).
        View view = activity.getWindow().getDecorView();
        view.buildDrawingCache();
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        //状态栏高度
        int statusHeight = rect.top;
        Display display = activity.getWindowManager().getDefaultDisplay();
        int widths = display.getWidth();
        int heights = display.getHeight();
        //允许当前窗口保存缓存信息
        view.setDrawingCacheEnabled(true);
        // Bitmap.createBitmap throws if the region runs past the cached bitmap, so the offsets
        // must fit inside the display size.
        Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache(), screenHeight, dialogHeight + statusHeight,
                widths - screenHeight, heights - statusHeight - dialogHeight);
        //销毁缓存信息
        view.destroyDrawingCache();
        boolean b;
        if (bmp != null) {
            b = FileUtils.saveBitmap(activity, bmp, FileUtils.getScreenshotDir(activity), "");
        } else {
            b = false;
        }
        return b;
    }

    /**
     * 将 View 的内容截屏并且保存为 Bitmap 对象
     */
    public static boolean screenShotss(Context context, View view, String name) {
        // If captureView succeeds but the compression throws, bmp still holds the uncompressed
        // capture and that is what gets saved; only a failed capture leaves bmp null and returns
        // false.
        Bitmap bmp = null;
        try {
            bmp = captureView(view);
            bmp = BitmapUtils.ImageCompressL(bmp,400.0);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        boolean b;
        if (bmp != null) {
            b = FileUtils.saveBitmap(context, bmp, FileUtils.getGalleryDir(), name);
        } else {
            b = false;
        }
        return b;
    }

    /**
     * Same capture and compression path as screenShotss, but the file goes to the app's own files
     * directory.
     */
    public static boolean screenShots(Context context, View view, String name) {
        Bitmap bmp = null;
        try {
            bmp = captureView(view);
            bmp = BitmapUtils.ImageCompressL(bmp,400.0);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        boolean b;
        if (bmp != null) {
            b = FileUtils.saveBitmap(context, bmp, FileUtils.getAppFilesDir(context), name);
        } else {
            b = false;
        }
        return b;
    }

    public static boolean screenShotsPoster(Context context, View view, String name) {
        Bitmap bmp = null;
        try {
            bmp = captureView(view);
            bmp = BitmapUtils.ImageCompressL(bmp,400.0);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        boolean b;
        if (bmp != null) {
            // Differs from screenShots and screenShotss only in the folder passed to FileUtils.saveBitmap.
            b = FileUtils.saveBitmap(context, bmp, FileUtils.getPosterDir(), name);
        } else {
            b = false;
        }
        return b;
    }

    /**
     * 将 View 的内容截屏并且保存为 Bitmap 对象
     */
    public boolean scrollershot(Context context, NestedScrollView mScrollView, String name) {
        //h是可滑动scrollview可以显示的部分的高度
        int h = 0;
        // Sums the heights of all children and gives each one an opaque background, which stays on
        // the views after this returns.
        for (int i = 0; i < mScrollView.getChildCount(); i++) {
            //计算scrollview的子View的高度
            h += mScrollView.getChildAt(i).getHeight();
            //设置子view背景色
            mScrollView.getChildAt(i).setBackgroundColor(context.getColor(R.color.bg_color_fffdf7));
        }
        //创建有效的内容大小的bitmap （即有字有内容的大小）
        Bitmap bitmap = Bitmap.createBitmap(mScrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        // The bitmap covers the summed height, but only the first child is drawn. With no children
        // or zero-height content h is 0, and Bitmap.createBitmap rejects a zero height by
        // throwing.
        final Canvas canvas = new Canvas(bitmap);
        //绘制bitmap
        mScrollView.getChildAt(0).draw(canvas);
        boolean b;
        if (bitmap != null) {
            b = FileUtils.saveBitmap(context, bitmap, FileUtils.getAppFilesDir(context), name);
        } else {
            b = false;
        }
        return b;
    }

    /**
     * 获取唯一视图的缓存图片
     *
     * @param mCurrentView
     * @return Bitmap
     */
    public static Bitmap getCacheBitmap(View mCurrentView) {
        // 允许当前窗口保存缓存信息
        mCurrentView.setDrawingCacheEnabled(true);
        // 生成绘图缓存
        mCurrentView.buildDrawingCache(true);
        // 获取位图的缓存
        Bitmap b1 = mCurrentView.getDrawingCache();
        // Bitmap.createBitmap(b1) copies the cache, so the returned bitmap stays usable after the
        // drawing cache is disabled. When getDrawingCache returns null, the cache is left enabled
        // and null is returned.
        Bitmap b = null;
        // 复制缓存后关闭绘图缓存
        if (b1 != null) {
            b = Bitmap.createBitmap(b1);
            mCurrentView.setDrawingCacheEnabled(false);
        }

        return b;
    }

    /**
     * 计算child在parent中的位置
     *
     * @param parent 父视图
     * @param child  子视图
     * @return child相对parent的区域
     */
    public static Rect getLocationInView(View parent, View child) {
        // Walks from child up to parent, adding each view's hit rect offset and subtracting the
        // scroll of any ScrollView or HorizontalScrollView passed on the way. Width and height
        // come from child's measured size. For example, a child at (10, 20) inside a container at
        // (0, 100) gives top 120; if the container's ScrollView parent is scrolled by 50, top
        // becomes 70.
        if (child == null || parent == null) {
            throw new IllegalArgumentException("parent and child can not be null .");
        }
        // decorView stays null when the child's context is not an Activity; then the walk can end
        // only at parent, or by hitting a null parent.
        View decorView = null;
        Context context = child.getContext();
        if (context instanceof Activity) {
            decorView = ((Activity) context).getWindow().getDecorView();
        }
        Rect result = new Rect();
        Rect tmpRect = new Rect();
        // A child passed as its own parent gets its hit rect in its own parent's coordinates.
        if (child == parent) {
            child.getHitRect(result);
            return result;
        }
        View tmp = child;
        // 逐级向上累加偏移，直到到达parent或根视图
        while (tmp != decorView && tmp != parent) {
            Timber.i("tmp class:" + tmp.getClass().getSimpleName());
            tmp.getHitRect(tmpRect);
            Timber.i("tmp hit Rect:" + tmpRect);
            // Views of the class named NoSaveStateFrameLayout are climbed through without adding
            // their offset.
            if (!tmp.getClass().getSimpleName().equals("NoSaveStateFrameLayout")) {
                result.left += tmpRect.left;
                result.top += tmpRect.top;
            }
            tmp = (View) tmp.getParent();
            // A null parent means the chain ended without reaching parent or the decor view, which
            // happens for a detached view.
            if (tmp == null) {
                throw new IllegalArgumentException("the view is not showing in the window!");
            }
            if (tmp.getParent() instanceof ScrollView) {
                int scrollY = ((ScrollView) tmp.getParent()).getScrollY();
                Timber.i("scrollY:" + scrollY);
                result.top -= scrollY;
            }
            if (tmp.getParent() instanceof HorizontalScrollView) {
                int scrollX = ((HorizontalScrollView) tmp.getParent()).getScrollX();
                Timber.i("scrollX:" + scrollX);
                result.left -= scrollX;
            }
            // Jumps straight to the ViewPager, so the page's own hit rect is never added on the
            // next pass; the pager's offset is added instead.
            if (tmp.getParent() != null && tmp.getParent() instanceof ViewPager) {
                tmp = (View) tmp.getParent();
            }
        }
        result.right = result.left + child.getMeasuredWidth();
        result.bottom = result.top + child.getMeasuredHeight();
        return result;
    }

    /**
     * Draws the view at its current laid-out size. A view not yet laid out has zero width or
     * height, which makes createBitmap throw; the screenShots variants catch this and return
     * false.
     */
    public static Bitmap captureView(View view) throws Throwable {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


    /**
     * @param view 将view内容画到canvas上, 适用大多数场景不适用ScrollView
     * @return Bitmap 返回有效内容+ 一个背景色（一般背景色都是白色）的bitmap,
     */
    public Bitmap shotRecyclerView(RecyclerView view) {
        // Builds a long image of every adapter item without scrolling. Each position is bound to a
        // fresh ViewHolder, measured at the list's exact width with unbounded height, laid out,
        // and its drawing cache is kept keyed by position. The caches are then stacked top to
        // bottom on one bitmap. Returns null when there is no adapter; an adapter with no items
        // gives height 0, which createBitmap rejects.
        Bitmap bigBitmap = null;
        if (view.getAdapter() != null) {
            RecyclerView.Adapter adapter = view.getAdapter();
            int size = adapter.getItemCount();
            int height = 0;
            Paint paint = new Paint();
            int iHeight = 0;
            final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
            // Cache capacity derived from 1/8 of the max memory in KB.
            final int cacheSize = maxMemory / 8;
            // Glide's LruCache counts each entry as size 1 unless getSize is overridden, so
            // cacheSize bounds the number of item bitmaps. For example, a 256 MB heap gives 262144
            // KB / 8 = 32768 entries.
            LruCache<String, Bitmap> bitmapCache = new LruCache<>(cacheSize);
            for (int i = 0; i < size; i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                Bitmap drawingCache = holder.itemView.getDrawingCache();
                if (drawingCache != null) {
                    bitmapCache.put(String.valueOf(i), drawingCache);
                }
                // Heights are summed even for items whose drawing cache was null.
                height += holder.itemView.getMeasuredHeight();
            }
            bigBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), height, Bitmap.Config.ARGB_8888);
            Canvas bigCanvas = new Canvas(bigBitmap);
            Drawable lBackground = view.getBackground();
            // The list's background is painted under the items only when it is a plain
            // ColorDrawable; other backgrounds leave the area transparent.
            if (lBackground instanceof ColorDrawable) {
                ColorDrawable lColorDrawable = (ColorDrawable) lBackground;
                int lColor = lColorDrawable.getColor();
                bigCanvas.drawColor(lColor);
            }

            for (int i = 0; i < size; i++) {
                Bitmap bitmap = bitmapCache.get(String.valueOf(i));
                // A missing item is skipped without moving iHeight, so the items after it move up
                // and the unused height stays at the bottom.
                if (bitmap == null) {
                    continue;
                }
                bigCanvas.drawBitmap(bitmap, 0f, iHeight, paint);
                iHeight += bitmap.getHeight();
                // Each item bitmap is recycled right after it is drawn, so the cache entries
                // cannot be used again after this loop.
                bitmap.recycle();
            }
        }
        return bigBitmap;
    }

    /**
     * 设置文字不同的的样示的情形一：
     * 1.文字全体暗色，中间部分高亮
     * 文字格式1 如：一些北京地标，协和医院
     *
     * @param textView
     * @param color
     * @param start
     * @param end
     */
    public static void changeTextColor(TextView textView, int color,int start,int end) {
        // The text is rebuilt from its plain string, so spans already on the TextView are dropped.
        // start and end are char indices with end exclusive, e.g. start 2, end 4 on "一些北京地标"
        // colors "北京".
        SpannableStringBuilder ssb = new SpannableStringBuilder(
                textView.getText().toString());
        ForegroundColorSpan sc = new ForegroundColorSpan(color);
        ssb.setSpan(sc, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);
    }

    /**
     * 设置文字不同的的样示z的情形二：
     * 1.文字头部，尾部暗色，中间文字高亮跟大
     * 文字格式2 如：天猫超市
     *
     * @param textView
     * @param color
     * @param start
     * @param end
     * @param size
     */
    public static void changeTextColorAndSize(TextView textView, int color,int start,int end ,int size) {
        // size is passed to TextAppearanceSpan as a pixel text size. EXCLUSIVE_INCLUSIVE makes
        // text later inserted at end take on the color and size.
        int maxSize = (int) size;
        ColorStateList redColors = ColorStateList.valueOf(color);
        SpannableStringBuilder ssb = new SpannableStringBuilder(textView.getText().toString());
        TextAppearanceSpan sp = new TextAppearanceSpan(null, Typeface.NORMAL, (int) maxSize, redColors, null);
        ssb.setSpan(sp, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(ssb);
    }


    /**************************************
     * 更改是否隐藏 空 数据与数值
     *****************************************/
    public static void changeView(View view, String content) {
        // For a view that is not a TextView, only its visibility changes and content is otherwise
        // ignored.
        if (ArmsUtils.isEmpty(content)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            if (view instanceof TextView) {
                ((TextView) view).setText(content);
            }
        }
    }

    /**
     * 判断Activity是否弹窗
     *
     * @param activity
     * @return
     */
    public static boolean isSoftShowing(Activity activity) {
        //获取当前屏幕的大小
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        //存放imm可操作区域
        Rect rect = new Rect();
        // The keyboard counts as shown when the visible frame's bottom is above two thirds of the
        // decor height. For example, a decor height of 2340 gives a threshold of 1560, and a frame
        // bottom of 1400 returns true.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //比较imm操作区域和当前屏幕大小的高度，从而判断是否弹出键盘
        return screenHeight * 2 / 3 > rect.bottom;
    }


    /**
     * 获取新焦点
     *
     * @param codeEt
     */
    public static void getFocusable(Activity activity, EditText codeEt) {
        // setFocusableInTouchMode is needed as well, because in touch mode requestFocus fails for
        // a view that is only focusable.
        codeEt.setFocusable(true);
        codeEt.setFocusableInTouchMode(true);
        codeEt.requestFocus();

        isSoftShowing(activity);
    }

    /**
     * 筛选框检索
     *
     * @param searchTxt        输入进来检索的内容
     * @param textColor        ForegroundColorSpan(textColor)
     * @param descriptionArray description数组
     */
    public static SpannableStringBuilder matcherSearchContent(String searchTxt, String[] descriptionArray,
                                                              @ColorInt int textColor) {
        // Works on a copy so that escaping the terms never changes the caller's array.
        String[] copyDescriptionArray = new String[descriptionArray.length];
        System.arraycopy(descriptionArray, 0, copyDescriptionArray, 0,
                descriptionArray.length);
        SpannableStringBuilder builder;
        int searchLength = copyDescriptionArray.length;
        //特殊字符过滤
        for (int i = 0; i < searchLength; i++) {
            // Any term containing a regex metacharacter has each such character prefixed with a
            // backslash, so the term is matched as literal text; for example "a.b" becomes "a\.b".
            if (copyDescriptionArray[i].matches("(?s).*[\\\\^$.|?*+()\\[\\]{}].*")) {
                char[] chars = copyDescriptionArray[i].toCharArray();
                String indexDesc = "";
                for (int j = 0; j < chars.length; j++) {
                    if ("\\^$.|?*+()[]{}".indexOf(chars[j]) >= 0) {
                        indexDesc += "\\" + String.valueOf(chars[j]);
                    } else {
                        indexDesc += String.valueOf(chars[j]);
                    }
                }
                copyDescriptionArray[i] = indexDesc;
            }
        }
        builder = new SpannableStringBuilder(searchTxt);
        for (int i = 0; i < searchLength; i++) {
            // The (?i) flag makes matching case-insensitive. Every match of every term gets its
            // own span, so overlapping terms stack spans on the same characters.
            Pattern p = Pattern.compile("(?i)" + copyDescriptionArray[i]);
            Matcher m = p.matcher(searchTxt);
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                builder.setSpan(new ForegroundColorSpan(textColor), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    public static String hideId(String idCard, int start, int end) {
        StringBuilder stringBuilder = new StringBuilder(idCard);
        // Always inserts exactly eight asterisks, so the result's length changes unless end minus
        // start is 8. For example, start 6 and end 14 on an 18-char number keep the first six and
        // the last four chars.
        stringBuilder.replace(start, end, "********");
        return stringBuilder.toString();
    }

    /**
     * 根据身份证获取年龄，性别
     *
     * @param idCard
     * @return
     */
    public static Map<String, String> getBirAgeSex(String idCard) {
        // Only lengths 15 and 18 are checked. A non-digit makes the loop return an empty map once
        // it reads the next char; a non-digit in the last checked position, or any other length,
        // yields a map with "birthday" and "sex" set to empty strings. In an 18-char number the
        // final char is not checked.
        boolean isNum = true;
        /** 对身份证号进行长度等简单判断 */
        char[] ch = idCard.toCharArray();
        if (ch.length == 15) {
            isNum = true;
            for (int i = 0; i < ch.length; i++) {
                if (isNum) {
                    isNum = Character.isDigit(ch[i]);
                } else {
                    return new HashMap<>();
                }
            }
        } else if (ch.length == 18) {
            isNum = true;
            for (int i = 0; i < ch.length - 1; i++) {
                if (isNum) {
                    isNum = Character.isDigit(ch[i]);
                } else {
                    return new HashMap<>();
                }
            }
        }


        String year;
        String month;
        String day;
        String sex;

        // A 15-digit number holds a two-digit year, so "19" is prefixed. Sex comes from the parity
        // of the last three digits, odd meaning "男" (male). For example, digits 6 to 11 reading
        // "900307" with the last three "123" give "1990-03-07" and "男".
        if (isNum && idCard.length() == 15) {
            year = "19" + idCard.substring(6, 8);
            month = idCard.substring(8, 10);
            day = idCard.substring(10, 12);
            if (Integer.parseInt(idCard.substring(idCard.length() - 3, idCard.length())) % 2 != 0) {
                sex = "男";
            } else {
                sex = "女";
            }

        } else if (isNum && idCard.length() == 18) {
            // An 18-char number holds the full year at positions 6 to 9. Sex comes from the three
            // digits before the final char, e.g. "123" is odd, giving "男".
            year = idCard.substring(6, 10);
            month = idCard.substring(10, 12);
            day = idCard.substring(12, 14);

            if (Integer.parseInt(idCard.substring(idCard.length() - 4, idCard.length() - 1)) % 2 != 0) {
                sex = "男";
            } else {
                sex = "女";
            }
        } else {
            year = "";
            month = "";
            day = "";
            sex = "";
        }

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("birthday", year.isEmpty() ? "" : year + "-" + month + "-" + day);
        map.put("sex", sex);
        return map;
    }

    /**
     * 将unicode转为string
     *
     * @param arg0
     * @return
     */
    public static String unicodeToString(String arg0) {
        arg0 = arg0.replace("0x", "\\");
        String[] ustr = arg0.split("\\\\u");
        StringBuffer outBuffer = new StringBuffer();

        for (int i = 1; i < ustr.length; i++) {
            char c = (char) Integer.parseInt(ustr[i], 16);
            outBuffer.append(c);
        }

        return outBuffer.toString();
    }


    /**
     * TextView中加入onClick()事件
     */
    @SuppressLint("Range")
    public static void setTextStyleEndClick(TextView textView,String text,int clolor,int start,int end,DebouncedClickListener listener) {
        // start and end index into text, not into the TextView's current content, which is
        // replaced.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // 为指定区间设置可点击的span
        TextViewURLSpan textViewURLSpan = new TextViewURLSpan(clolor);
        builder.setSpan(textViewURLSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        // 不设置 LinkMovementMethod 默认不会使 Link 可点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // The listener is attached after setText, which still works because the TextView holds
        // this same span object.
        textViewURLSpan.setOnClickListener(listener);
    }

    /**
     * 设置视图背景，并按目标视图重新设置约束
     */
    public static void setTextViewBottomStyle(Context context, ConstraintLayout layout, View view, int bgResId,
                                              int targetId, int side, int targetSide, int angle) {
        // Clones the layout's current constraints so that applyTo changes only this view's
        // connections. constrainCircle places the view on a circle of 100dp radius around
        // targetId's center, at angle degrees.
        view.setBackground(context.getResources().getDrawable(bgResId));
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layout);
        // 3 = TOP
        constraintSet.connect(view.getId(), 3, targetId, 3);
        constraintSet.connect(view.getId(), side, targetId, targetSide);
        constraintSet.constrainCircle(view.getId(), targetId, ArmsUtils.dip2px(context, 100.0F), angle);
        constraintSet.applyTo(layout);
    }

    /**
     * 设置视图背景，顶部约束到父布局并按目标视图重新设置约束
     */
    public static void setTextViewStyle(Context context, ConstraintLayout layout, View view, int bgResId,
                                        int targetId, int side, int targetSide, int angle) {
        // Same as setTextViewBottomStyle, except the top is pinned to the parent instead of the
        // target and the circle radius is 150dp.
        view.setBackground(context.getResources().getDrawable(bgResId));
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layout);
        // 3 = TOP，0 = 父布局
        constraintSet.connect(view.getId(), 3, 0, 3);
        constraintSet.connect(view.getId(), side, targetId, targetSide);
        constraintSet.constrainCircle(view.getId(), targetId, ArmsUtils.dip2px(context, 150.0F), angle);
        constraintSet.applyTo(layout);
    }

    /**
     * 视图在父布局中水平居中并贴底
     */
    public static void setViewStyleCenter(ConstraintLayout layout, View view) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layout);
        // 6 = START，7 = END，4 = BOTTOM，3 = TOP
        constraintSet.connect(view.getId(), 6, 0, 6);
        constraintSet.connect(view.getId(), 7, 0, 7);
        constraintSet.connect(view.getId(), 4, 0, 4);
        // Uses the application context for density, since no context is passed in.
        constraintSet.setMargin(view.getId(), 3, ArmsUtils.dip2px(getContext(), 10.0F));
        constraintSet.applyTo(layout);
    }

    /**
     * 判断目标时间距当前时间是否超过 bour 小时 超过返回true
     *
     * @param time 目标时间 yyyy-MM-dd HH:mm
     * @return
     */
    public static boolean compareTwoTimefor24(String time, int bour) {
        // The current time is formatted and parsed again so that it drops seconds and
        // milliseconds, matching the minute precision of time.
        boolean flag = false;
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long date1 = System.currentTimeMillis();
        Date dt1 = new Date(date1);
        try {
            Date dt2 = sdf2.parse(sdf1.format(dt1));
            SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date dt3 = sdf3.parse(time);
            // h is the target minus now, so a past target is negative and never exceeds the limit.
            // For example, now 10:00, target 13:30 and bour 3 give 3.5 h > 3 h, which returns
            // true. bour * 3,600,000 is int arithmetic and stays in range only up to bour 596. An
            // unparseable time returns false.
            long h = (dt3.getTime() - dt2.getTime());
            if (h > bour * 60 * 60 * 1000) {//超过bour小时
                flag = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 比较有效期时间
     *
     * @param time
     * @return
     */
    public static long compareTime(String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long date1 = System.currentTimeMillis();
            Date dt = new Date(date1);
            Date dt2 = sdf1.parse(sdf.format(dt));
            Date dt1 = sdf1.parse(time);
            // Whole days from now (truncated to the minute) to time. Integer division truncates
            // toward zero, so 2 days 5 hours ahead gives 2 and 30 hours past gives -1. A parse
            // failure also returns -1.
            return (dt1.getTime() - dt2.getTime()) / (24 * 60 * 60 * 1000);
        } catch (Exception e) {
        }
        return -1;
    }


    /**
     * 字符串经BigDecimal转换后返回
     *
     * @param value
     * @return
     */
    @SuppressLint("Range")
    public static String getBigDecimal(String value) {
        BigDecimal bd;
        // Invalid input throws NumberFormatException. toString may use exponent notation for small
        // values, e.g. "0.0000001" becomes "1E-7".
        bd = new BigDecimal(value);
        return bd.toString();
    }

    /**
     * 以".0"结尾时去掉".0"
     *
     * @param num
     * @return
     */
    public static String replaceStr(String num) {
        if (num != null && num.endsWith(".0")) {
            // String.replace removes every ".0" in the string, not only the final one; "10.0"
            // becomes "10".
            return num.replace(".0", "");
        }
        return num;
    }

    /**
     * 以".0"结尾时替换为".00"
     *
     * @param num
     * @return
     */
    public static String conversionStr(String num) {
        if (num != null && num.endsWith(".0")) {
            // Like replaceStr, this replaces every ".0" occurrence; "12.0" becomes "12.00".
            return num.replace(".0", ".00");
        }
        return num;
    }

    /**
     * 从index1位置开始，每隔index2位插入value
     *
     * @param mobiles
     * @param index1
     * @param index2
     * @return
     */
    @SuppressLint("Range")
    public static String tran(String mobiles, int index1, int index2, String value) {
        StringBuffer buffer = new StringBuffer(mobiles);
        // Insert positions add i for the earlier insertions, assuming value is one char long. For
        // example, "12345678901" with index1 3, index2 4 and value " " inserts at 3, then at 8,
        // giving "123 4567 8901"; the next step stops because 11 is not less than 11.
        for (int i = 0; i * index2 + index1 < mobiles.length(); i++) {
            buffer.insert(i * (index2 + 1) + index1, value);
        }
        return buffer.toString();
    }

    /**
     * 字符串转换Spannable
     *
     * @param text
     * @return
     */
    public static SpannableStringBuilder stringToSpannable(String text) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(text);
        return spannable;
    }

    /**
     * 将text中所有keyword设置为指定颜色
     *
     * @param text
     * @param keyword
     * @param color
     * @return
     */
    public SpannableStringBuilder setColor(String text, String keyword, int color) {
        try {
            // split treats keyword as a regex and drops trailing empty strings. So the match count
            // is parts.length - 1, plus one when text ends with keyword: "a,b,c," split on ","
            // gives 3 parts and count 3, and "a,b,c" gives count 2.
            String[] parts = text.split(keyword);
            ArrayList<TextRange> ranges = new ArrayList<>(parts.length);
            int count = text.endsWith(keyword) ? parts.length : parts.length - 1;
            for (int i = 0; i < count; i++) {
                TextRange range = new TextRange();
                int indexOf;
                if (i == 0) {
                    indexOf = text.indexOf(keyword);
                } else {
                    // Each search starts at the previous match's end, so matches never overlap.
                    indexOf = text.indexOf(keyword, ranges.get(i - 1).end);
                }
                range.start = indexOf;
                range.end = indexOf + keyword.length();
                ranges.add(range);
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            for (int i = 0; i < ranges.size(); i++) {
                ForegroundColorSpan span = new ForegroundColorSpan(color);
                if (ranges.get(i).start != -1) {
                    builder.setSpan(span, ranges.get(i).start, ranges.get(i).end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return builder;
        } catch (Exception e) {
            return SpannableStringBuilder.valueOf(text);
        }
    }

    /**
     * 将text中第一个sub设置为指定颜色
     *
     * @param text
     * @param sub
     * @param color
     * @return
     */
    public SpannableStringBuilder setSubColor(String text, String sub, int color) {
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // Only the first occurrence is colored. If sub is absent, indexOf returns -1 and
            // setSpan throws, so the catch returns the plain text.
            builder.setSpan(new ForegroundColorSpan(color), text.indexOf(sub), text.indexOf(sub) + sub.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            return builder;
        } catch (Exception e) {
            return SpannableStringBuilder.valueOf(text);
        }
    }

    /**
     * 拨号
     *
     * @param context 设备
     * @param phone   电话号
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * 直接拨号
     *
     * @param context 设备
     * @param phone   电话号
     */
    public static void actioncallPhone(Context context, String phone) {
        // ACTION_CALL places the call immediately and needs the CALL_PHONE permission; without it
        // startActivity throws SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * 发送短信息
     *
     * @param activity
     * @param strPhone
     * @param strSMS
     */

    public static void doSendSMSTo(Activity activity, String strPhone, String strSMS) {
        // A number rejected by isGlobalPhoneNumber does nothing, without error. The sms_body extra
        // prefills the message text.
        if (PhoneNumberUtils.isGlobalPhoneNumber(strPhone)) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + strPhone));
            intent.putExtra("sms_body", strSMS);
            activity.startActivity(intent);
        }
    }

    /**
     * 处理字符串拼接html 超链接跳转问题
     *
     * @param source
     * @return
     */
    @SuppressLint("Range")
    public static Spanned fromHtml(String source) {
        // FROM_HTML_MODE_LEGACY on N and later gives the same parsing as the one-argument call
        // used on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }

    /**
     * 判断一段字符串是不是数字或者字母
     *
     * @param sb
     * @return 数字或者字母返回true否则返回false
     */
    public static boolean checkTextNumOrLetter(String sb) {
        // ASCII letters and digits only, at least one char; an empty string, spaces or Chinese
        // characters return false.
        String reg = "^[a-zA-Z0-9]+$";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(sb);
        return matcher.matches();
    }

    /**
     * 设置TextView 上下左右图标
     *
     * @param tv     控件
     * @param left   左图标
     * @param right  右图标
     * @param top    上图标
     * @param bottom 下图标
     */
    public static void setTextSingleDrawable(TextView tv, Drawable left, Drawable right, Drawable top, Drawable bottom) {
        // Only the first non-null drawable, checked in the order left, right, top, bottom, is
        // given bounds here. setCompoundDrawables uses each drawable's own bounds, so any other
        // drawable passed in is drawn at whatever bounds it already has.
        Drawable drawable;
        if (left != null) {
            drawable = left;
        } else if (right != null) {
            drawable = right;
        } else if (top != null) {
            drawable = top;
        } else if (bottom != null) {
            drawable = bottom;
        } else {
            drawable = null;
        }
        //需要预设大小
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // 设置左右顶底小图处理
        tv.setCompoundDrawables(top, left, bottom, right);
    }

    /**
     * 截取固定字段
     *
     * @param str
     * @param size
     * @return
     */
    public static String subString(String str, int size) {
        // At or above size, keeps size - 1 chars and appends "...", so "abcdef" with size 4 gives
        // "abc...". size must be at least 1, or substring throws.
        if (str.length() >= size) {
            str = str.substring(0, size - 1) + "...";
        }
        return str;
    }

    public static String subString(String str, int start, int end) {
        // Empty input is returned unchanged; otherwise start and end must lie within str, or
        // substring throws.
        if (!ArmsUtils.isEmpty(str)){
            str = str.substring(start, end);
        }
        return str;
    }

    /**
     * 临时禁用视图，延迟后恢复可用
     *
     * @param view  目标视图
     * @param delay 延迟毫秒数
     */

    public static void disabledView(final View view, long delay) {
        view.setEnabled(false);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread with
        // one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                view.setEnabled(true);
            }
        }, delay);
    }

    /**
     * 判断是否快速点击
     */

    private static long lastClickTime;

    /**
     * lastClickTime is one static value shared by every caller, starting at 0, so the first call
     * passes. Only accepted clicks update it, so rejected taps do not extend the wait. For
     * example, with time 500: a click at 1000 passes, at 1300 fails, and at 1600 passes.
     */
    public static boolean isNotFastClick(int time) {
        long currentTime = System.currentTimeMillis();//当前系统时间
        boolean isAllowClick;//是否允许点击
        if (currentTime - lastClickTime > time) {
            isAllowClick = true;
            lastClickTime = currentTime;
        } else {
            isAllowClick = false;
        }
        return isAllowClick;
    }

    /***********
     * 当前时间加上秒数
     *****/
    public static String getNowDate(int sec) {
        // sec * 1000 is int arithmetic, so it stays in range only while sec is within about
        // 2,147,483; negative sec gives a past time.
        long mis = System.currentTimeMillis() + sec * 1000;
        Date date = new Date(mis);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(date);
    }

    /***********
     * 当前时间
     *****/
    public static String getNowDate(String format) {
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(date);
    }

    public static String getNowDate(String format, Long time) {
        // time is unboxed for new Date, so a null Long throws NullPointerException.
        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(date);
    }

    /**
     * 按原始尺寸复制图片
     *
     * @param bgimage
     * @return
     */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth, double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象（未做变换）
        Matrix matrix = new Matrix();
        // An identity matrix over the full area gives a bitmap of the same size.
        // Bitmap.createBitmap may return bgimage itself rather than a copy, so recycling one can
        // affect the other.
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
        return bitmap;
    }

    public static void intentShare(Activity activity, String type, String title, String desc, String target_url, String image_url, String smUrl, String[] arr) {
        try {
            // The keys type, title, content, url, logo, imagePath and arr are what the share
            // activity receives. type and logo are added only when non-empty, and imagePath and
            // arr only when non-null; title, content and url are always put, even as null.
            // Exceptions from startActivity are printed and swallowed.
            Intent intent = new Intent(activity, ShareDialogActivity.class);
            if (!TextUtils.isEmpty(type)){
                intent.putExtra("type", type);
            }
            intent.putExtra("title", title);
            intent.putExtra("content", desc);
            intent.putExtra("url", target_url);
            if ((image_url != null) && (image_url.length() > 0)) {
                intent.putExtra("logo", image_url);
            }
            if (smUrl != null) {
                intent.putExtra("imagePath", smUrl);
            }
            if (arr != null) {
                intent.putExtra("arr", arr);
            }
            activity.startActivity(intent);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }


    /***********
     * 判断时间间隔
     *****/
    public static boolean belongCalendar(Date time, Date beginTime, Date endTime) {
        // 设置当前时间
        Calendar date = Calendar.getInstance();
        // Both bounds are strict: a time equal to beginTime or endTime returns false.
        date.setTime(time);

        // 设置开始时间
        Calendar begin = Calendar.getInstance();
        begin.setTime(beginTime);

        // 设置结束时间
        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        // 处于开始时间之后，和结束时间之前的判断
        return date.after(begin) && date.before(end);
    }

    /***********
     * 计算屏幕物理尺寸（英寸）
     *****/

    public  static double  getScreenPhysicalSize(Activity actoivty) {
        // 1、获取屏幕分辨率
        DisplayMetrics dm = new DisplayMetrics();
        // dpi comes from the logical density, not the panel's exact dpi, so the diagonal is an
        // estimate. For example, 1080x2340 at density 3.0 gives a diagonal of about 2577 px / 480
        // ≈ 5.37 inches.
        actoivty.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width  = dm.widthPixels;
        int height = dm.heightPixels;
        // 2、dpi
        float dpi = dm.density * 160;
        // 3、物理尺寸. 宽英寸 / dpi
        double diagonalPixels = Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2));
        return diagonalPixels / dpi;
    }

    /**
     * 按宽高比设置视图尺寸
     *
     * @param view
     * @param width       目标宽度，小于等于0时取视图当前宽度
     * @param ratioWidth  宽比例
     * @param ratioHeight 高比例
     */
    public static void setWidthHeightWithRatio(View view, int width, int ratioWidth, int ratioHeight) {
        // Before layout getWidth() is 0, which makes height 0 as well. Integer division truncates,
        // so 1080 at 16:9 gives 607. ratioWidth 0 throws ArithmeticException, and a view without
        // LayoutParams is left unchanged.
        if (width <= 0) {
            width = view.getWidth();
        }
        int height = ratioHeight * width / ratioWidth;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = height;
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 四舍五入 取整
     * @param data
     * @return
     */
    public static int numHalfUp(double data) {
        // new BigDecimal(double) keeps the exact binary value before rounding. HALF_UP rounds ties
        // away from zero, so 2.5 gives 3 and -2.5 gives -3.
        BigDecimal bigDecimal = new BigDecimal(data);
        bigDecimal = bigDecimal.setScale(0,BigDecimal.ROUND_HALF_UP);
        return bigDecimal.intValue();
    }
}
