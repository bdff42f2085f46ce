/*
 * Loads a member's income for one year and month and builds the month/year pickers, popups and
 * help dialogs shown on the income screen. getIncomeData runs the model request on an io thread,
 * shows loading on subscribe, hides it when the stream ends, and hands the data to the view only
 * for code "0200". getMonthArray, getEndMonthArray and getYearArray produce string arrays;
 * getSelectPosition finds an entry's index, and setNumberPicker maps array index straight to
 * picker value. The four fields are filled by MyIncomePresenter_MembersInjector after the
 * constructor and set to null again in onDestroy.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.MyIncomeModel2;
import cn.com.miratix.ruyibao.contract.MyIncomeView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.MyIncomeResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.widget.CommonPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyIncomePresenter extends BasePresenter<MyIncomeModel2,MyIncomeView> {
    /**
     * Package-private so the members injector can assign it directly; it is null until injection
     * and again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Passed to DialogUtils.showHelperDialog as the content gravity for every helper dialog.
     */
    private int gravity = Gravity.LEFT;
    private String  positive = "确定";

    public MyIncomePresenter(MyIncomeModel2 model, MyIncomeView rootView) {
        super(model, rootView);
    }


    /**
     * 金钱换单位 万 亿
     */
    public String checkYName(String s) {
        // The string is passed through UIUtils.replaceStr before the emptiness check and the
        // parse, so both act on its output.
        s = UIUtils.replaceStr(s);
        if (!ArmsUtils.isEmpty(s)) {
            // Double.valueOf throws NumberFormatException on non-numeric text, and that exception
            // reaches the caller.
            double value = Double.valueOf(s);
            // Math.abs lets negative amounts pick a unit too; Math.floor then rounds toward
            // negative infinity, so -25000 becomes floor(-2.5) = -3 and "-3万".
            if (Math.abs(value) >= 100000000) {
                // From 100000000 up divides by 100000000 and rounds down, so "1234567890" becomes
                // the floor of 12.3456789, 12, followed by 亿; the unit is chosen by the value.
                s = UIUtils.replaceStr(String.valueOf(Math.floor(value / 100000000)))+"亿";
            } else if (Math.abs(value) >= 10000) {
                // From 10000 below 100000000 divides by 10000 and rounds down, so "12345" gives 1
                // and then 万; decimals in the string do not affect the unit.
                s = UIUtils.replaceStr(String.valueOf(Math.floor(value / 10000)))+"万";
            }else{
                // Below 10000 in absolute value, no unit is added; the only change is a second
                // replaceStr pass.
                s=UIUtils.replaceStr(s);
            }
        }else{
            // An empty value passed to ArmsUtils.isEmpty returns "0" and no unit.
            return "0";
        }
        return s;
    }


    /**
     * 获取从起始月到12月的月份
     */
    public String[] getEndMonthArray(int minute)
    {
        // The count covers the start month through 12 inclusive, so 13 - minute entries: a start
        // of 10 gives "10", "11", "12". A start of 13 gives an empty array, and anything higher
        // makes a negative size and throws NegativeArraySizeException.
        int num = 12 - minute+1;
        String arr[] = new String [num];
        for(int index = 0; index < num; index++)
        {
            if (index == 0) {
                arr[index] = String.valueOf(minute);
            }else{
                // Each entry is the previous one parsed back to an int plus one, so the values
                // climb by one from the start month.
                arr[index] =String.valueOf(Integer.parseInt(arr[index -1])+1);
            }
        }
        return arr;
    }


    /**
     * 获取收益信息
     * @param year
     * @param month
     */
    public void getIncomeData(String year, String month) {
        // doOnSubscribe sits below subscribeOn, so showLoading runs on the calling thread.
        // doFinally sits after observeOn, so hideLoading runs on the main thread on completion, on
        // error, or when the lifecycle binding disposes the stream.
        mModel.fetchMyIncome(year, month).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyIncomeResponse>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<MyIncomeResponse> baseResponse) {
                        // A null response or any other code leaves the view untouched; transport
                        // errors go to mErrorHandler instead of onNext.
                        if (baseResponse!=null&&"0200".equals(baseResponse.getCode())){
                            mRootView.showMyIncome(baseResponse.getData());
                        }
                    }
                });

    }

    /**
     * 获取月数组
     *
     * @param number 数字
     */
    public String[] getMonthArray(int number) {
        // Values run from 1 to number, so 12 gives "1" to "12"; 0 gives an empty array.
        String arr[] = new String[number];
        for (int index = 0; index < number; index++) {
            arr[index] = String.valueOf(index + 1);
        }
        return arr;
    }

    /**
     * 获取选择下标
     */
    public int getSelectPosition(String[] arr, String data) {
        // Returns the first exact match. When data is empty or has no match, it returns 0, so the
        // picker falls back to the first entry.
        int index = 0;
        if (!ArmsUtils.isEmpty(data)) {
            for (int j = 0; j < arr.length; j++) {
                if (arr[j].equals(data)) {
                    index = j;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * 获取年
     */
    public String[] getYearArray(int start, int end)
    {
        // end is exclusive: start 2018 and end 2021 give "2018", "2019", "2020". end equal to
        // start gives an empty array, and end below start throws NegativeArraySizeException.
        int num = end - start;
        String arr[] = new String [num];
        for(int index = 0; index < num; index++)
        {
            arr[index] = String.valueOf(start+index);
        }
        return arr;
    }


    /**
     * 相差几个月
     */
    public int getmonth(int minute,int hours) {
        // Counts months between two months of the year with wrap-around. For 3 and 5, 3 - 5 = -2,
        // which becomes 10. Equal months give 0, which becomes 12. For inputs 1 to 12, the result
        // stays in 1 to 12.
        int jian=minute-hours;
        if (jian >=1){
            return jian;
        }else{
            return jian+12;
        }
    }

    /**
     * Positions 0 and 1 use the right-hand layout and anchor the popup's left edge at the view's
     * horizontal centre. Other positions use the left-hand layout and move it left by the popup
     * width, so its right edge sits on that centre.
     */
    public void initPop(View view, int position, String money) {
        CommonPopupWindow popupWindow = new CommonPopupWindow.Builder(mRootView.provideActivity())
                .setView(position == 0 || position == 1 ? R.layout.textview_chat_right : R.layout.textview_chat_left)
                .setAnimationStyle(R.style.pop_anim)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(1.0f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int i) {
                        // Fills the popup's tv_pop_money text with the money string passed to
                        // initPop.
                        TextView tv = view.findViewById(R.id.tv_pop_money);
                        tv.setText(money);
                    }
                })
                .setOutsideTouchable(true)
                .create();
        // The window was created just above, so this check guards only against the builder
        // returning a window that is already showing.
        if (!popupWindow.isShowing()) {
            int popupWidth = popupWindow.getWidth();
            int[] location = new int[2];
            // Window coordinates are used because showAtLocation with NO_GRAVITY places the popup
            // in the same window coordinate space; y is the anchor's top edge.
            view.getLocationInWindow(location);
            int x = 0, y = 0;
            if (position == 0 || position == 1) {
                x = location[0] + view.getWidth() / 2;
                y = location[1];
            } else {
                x = location[0] + view.getWidth() / 2 - popupWidth;
                y = location[1];
            }
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and drops the injected references held by this presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void setNumberPicker(NumberPickerView view, String[] arr) {
        // Picker values are array indexes from 0 to arr.length - 1, so callers read the choice as
        // arr[value]. An empty array would set the maximum to -1.
        view.setDisplayedValues(arr, true);
        view.setDividerColor(mRootView.provideActivity().getColor(R.color.bg_color_f2f3f5));
        // Wrapping is off, so the wheel stops at the first and last entries instead of looping.
        view.setWrapSelectorWheel(false);
        view.setNormalTextColor(mRootView.provideActivity().getColor(R.color.txt_color_909399));
        view.setSelectedTextColor(mRootView.provideActivity().getColor(R.color.txt_color_303133));
        view.setMinValue(0);
        view.setMaxValue(arr.length - 1);
    }


    /**
     * 提示对话框
     */
    public void showDialogHelper(int str) {
        // Case 1 picks the total-income strings, 2 the year-total strings and 3 the month-total
        // strings. Any other value leaves title and content empty, yet the dialog is still shown.
        String title = "";
        String content = "";
        switch (str) {
            case 1:
                title = mRootView.provideActivity().getString(R.string.text_total_income);
                content = mRootView.provideActivity().getString(R.string.dialog_totalincome_hint_info);
                break;
            case 2:
                title = mRootView.provideActivity().getString(R.string.title_year_total);
                content = mRootView.provideActivity().getString(R.string.dialog_year_hint_info);
                break;
            case 3:
                title = mRootView.provideActivity().getString(R.string.title_month_total);
                content = mRootView.provideActivity().getString(R.string.dialog_month_hint_info);
                break;
        }
        DialogUtils.showHelperDialog(mRootView.provideActivity(), title, content, mRootView.provideActivity().getString(R.string.txt_enter), gravity).show();
    }

    /**
     * Returns the builder without calling create, so the caller decides when to build and show it.
     * The popup is full screen with a 0.5 background level, and outside touches do not dismiss it.
     */
    public CommonPopupWindow.Builder showPopwindow(Activity activity) {
        return new CommonPopupWindow.Builder(activity)
                .setView(R.layout.pop_income_time_select)
                .setAnimationStyle(R.style.pop_anim)
                .setBackGroundLevel(0.5f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setViewOnclickListener((view, layoutResId) -> {
                    // Every child-view callback is forwarded to the view together with the layout
                    // id, leaving the click wiring to the view.
                    mRootView.onItemClick2(view, layoutResId);
                });
    }


}
