/*
 * Static factories build the app's prompt dialogs from three dialog classes: RegisterDialog,
 * CommonDialog and CustomDialog. The file also builds a full-screen popup and year/month/day
 * pickers. Most factories only configure and return a dialog, so the caller attaches listeners and
 * shows it. sigleCancleBtnDialog, showRegisterSuccess, logoutDialog, showHelperDialog2 and
 * logOutDialog call show themselves. The class has no fields, so calls share no state.
 * showRegisterSuccess and logOutDialog are instance methods and need a DialogUtils object;
 * everything else is static.
 */
package cn.com.miratix.ruyibao.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.RegisterDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.widget.CommonPopupWindow;

import java.util.Calendar;

public class DialogUtils {

    /**
     * 带有图标的共用弹框
     *
     * @param imgRes         图标
     * @param title          标题
     * @param messageRes     提示问题
     * @param message        提示问题
     * @param positiveText   点击按钮内容
     * @param isShowClose    是否显示关闭按钮
     * @param onPositiveListener   点击监听
     */
    public static RegisterDialog showDialog(Activity activity, int imgRes, String title, int messageRes, String message, String positiveText, boolean isShowClose, RegisterDialog.OnPositiveListener onPositiveListener) {
        final RegisterDialog mRegisterDialog = RegisterDialog.newInstance();
        // A messageRes of -1 is the signal to use the plain message string; any other value is
        // resolved through activity.getString and the string argument is ignored. The dialog is
        // returned without being shown.
        mRegisterDialog
                .setImg(imgRes)
                .setTitle(title)
                .setMessage(messageRes != -1 ? activity.getString(messageRes) : message)
                .setPositiveStr(positiveText)
                .isShowClose(isShowClose)
                .setOnPositiveClickListener(onPositiveListener);
        return mRegisterDialog;
    }

    /**
     * 执业申请弹框，按认证状态打开对应页面
     */
    public  static RegisterDialog showApplyDialog(Activity activity) {
        // Clicking the positive button opens ShowWebActivity on a web route chosen from the
        // current auth status, then dismisses the dialog; showHelperDialog3 repeats this routing
        // with different text.
        final RegisterDialog mRegisterDialog = RegisterDialog.newInstance();
        mRegisterDialog.setTitle("监管规定仅保险销售从业人员可以销售保险产品")
                .setPositiveStr("执业申请")
                .isShowClose(true)
                .setOnPositiveClickListener(new RegisterDialog.OnPositiveListener() {
                    @Override
                    public void onClick(RegisterDialog dialog, View view) {
                        // The anonymous listener reads the captured activity parameter, so it
                        // starts the page from whichever activity built the dialog.
                        Intent intent = new Intent(activity, ShowWebActivity.class);
                        String loadurl;
                        // StatusUtils.getAuthStatus is called again in each branch rather than
                        // cached, so each comparison reads the status at click time.
                        if ("06".equals(StatusUtils.getAuthStatus(activity))) {
                            loadurl = "/len/Certification";
                        } else if ("07".equals(StatusUtils.getAuthStatus(activity))) {
                            loadurl = "/myself/requirements/index";
                        } else {
                            // Any status other than "06" or "07" is passed to the apply page as a
                            // query value, for example "03" gives "/myself/apply/index?status=03";
                            // string concatenation turns a null status into the text null.
                            loadurl = "/myself/apply/index?status=" + StatusUtils.getAuthStatus(activity);
                        }
                        intent.putExtra("loadurl", loadurl);
                        activity.startActivity(intent);
                        dialog.dismiss();
                    }
                });
        return mRegisterDialog;
    }

    /**
     * 未绑定银行卡提示弹框
     */
    public static RegisterDialog ShowBankCardDialog() {
        // No positive listener is attached here, so the bind button does nothing until the caller
        // sets one, as showRegisterSuccess does.
        RegisterDialog mRegisterDialog = RegisterDialog.newInstance();
        mRegisterDialog.setCancelable(false);
        mRegisterDialog.setTitle("您还没有添加任何银行卡哦~")
                .setPositiveStr("绑定银行卡")
                .setMessage("亲，绑定银行卡后才可提现哦，快去绑定银行卡吧~")
                .isShowClose(true)
                .setImg(R.drawable.icon_bank_card);
        return mRegisterDialog;
    }

    /**
     * 注册至钱包弹框
     */
    public RegisterDialog showRegisterSuccess(FragmentActivity fragmentActivity) {
        // Reuses the bank-card prompt and adds a listener that only dismisses it.
        final RegisterDialog mRegisterDialog = ShowBankCardDialog();
        mRegisterDialog.setOnPositiveClickListener(new RegisterDialog.OnPositiveListener() {
            @Override
            public void onClick(RegisterDialog dialog, View view) {
                mRegisterDialog.dismiss();
            }
        });
        // Shown through the activity's support FragmentManager under the tag "wallet"; the
        // returned dialog is already on screen.
        mRegisterDialog.show(fragmentActivity.getSupportFragmentManager(), "wallet");
        return mRegisterDialog;
    }

    /**
     * 注册状态弹框
     */
    public static RegisterDialog showRegisterStatus(Activity activity, int imgRes, String title, int messageRes, String message, String positiveText, RegisterDialog.OnPositiveListener onPositiveListener) {
        // Same as showDialog, including the -1 rule for messageRes, except that the close button
        // is always shown.
        final RegisterDialog mRegisterDialog = RegisterDialog.newInstance();
        mRegisterDialog
                .setImg(imgRes)
                .setTitle(title)
                .setMessage(messageRes != -1 ? activity.getString(messageRes) : message)
                .setPositiveStr(positiveText)
                .isShowClose(true)
                .setOnPositiveClickListener(onPositiveListener);
        return mRegisterDialog;
    }


    /**
     * 修改签约区域、就职信息弹框
     */
    public static RegisterDialog showHelperDialog3(Activity activity) {
        final RegisterDialog mRegisterDialog = RegisterDialog.newInstance();
        mRegisterDialog.setTitle("执业区域已变更请重新签署经纪协议，以保证获得相关销售利益")
                .setPositiveStr("核对个人信息")
                .isShowClose(true)
                .setOnPositiveClickListener(new RegisterDialog.OnPositiveListener() {
                    @Override
                    public void onClick(RegisterDialog dialog, View view) {
                        // Same status-to-route mapping as showApplyDialog: "06" goes to
                        // certification, "07" to requirements, anything else to the apply page
                        // with the status appended.
                        Intent intent = new Intent(activity, ShowWebActivity.class);
                        String loadurl;
                        if ("06".equals(StatusUtils.getAuthStatus(activity))) {
                            loadurl = "/len/Certification";
                        } else if ("07".equals(StatusUtils.getAuthStatus(activity))) {
                            loadurl = "/myself/requirements/index";
                        } else {
                            loadurl = "/myself/apply/index?status=" + StatusUtils.getAuthStatus(activity);
                        }
                        intent.putExtra("loadurl", loadurl);
                        activity.startActivity(intent);
                        dialog.dismiss();
                    }
                });
        return mRegisterDialog;
    }

    /**
     * 提示信息
     */
    public static void sigleCancleBtnDialog(Activity activity, String message, String enterName) {
        // Shown immediately and not returned, with no click listener attached, so the caller
        // cannot react to either button.
        CommonDialog customDialog = new CommonDialog(activity);
        customDialog.setMessage(message).setPositive(enterName).setImageResId(R.drawable.ic_hint_1)
                .setNegtive("取消")
                .show();
    }

    /**
     * setSingle(true) is what separates this from doubleBtnDialog; neither sets a negative label
     * or a listener, and the caller must show the dialog.
     */
    public static CommonDialog sigleEnterBtnDialog(Activity activity, String title, String message, String enterName) {
        CommonDialog commonDialog = new CommonDialog(activity);
        commonDialog.setCanceledOnTouchOutside(true);
        commonDialog.setPositive(enterName, activity.getColor(R.color.txt_color_2e50ff))
                        .setSingle(true)
                        .setTitle(title)
                        .setMessage(message);
        return commonDialog;
    }

    /**
     * No negative label is set here, so the second button keeps whatever default CommonDialog
     * gives it.
     */
    public static CommonDialog doubleBtnDialog(Activity activity, String title, String message, String enterName) {
        CommonDialog commonDialog = new CommonDialog(activity);
        commonDialog.setCanceledOnTouchOutside(true);
        commonDialog.setPositive(enterName, activity.getColor(R.color.txt_color_2e50ff))
                        .setTitle(title)
                        .setMessage(message);
        return commonDialog;
    }

    /**
     * 仅对在职人员开放提示
     */
    public static CustomDialog sigleEnterBtnDialog() {
        // Uses CustomDialog's no-argument constructor, unlike notAuthDialog and its siblings,
        // which pass the two-button layout.
        CustomDialog customDialog = new CustomDialog();
        customDialog.setContent("仅对在职人员开放");
        customDialog.setConfirm("知道了");
        return customDialog;
    }

    /**
     * 单按钮提示弹框
     * @param confirm
     */
    public static CustomDialog sigleEnterBtnDialog(String content, String confirm) {
        // Same construction as the no-argument overload, with caller-supplied content and button
        // text.
        CustomDialog customDialog = new CustomDialog();
        customDialog.setContent(content);
        customDialog.setConfirm(confirm);
        return customDialog;
    }

    /**
     * 未入职提示，type为1时提示阅读，否则提示观看
     */
    public static CustomDialog solitaryEnterBtnDialog(int type) {
        // type 1 selects the "read" wording; every other value, including 0 and negatives, selects
        // the "watch" wording.
        CustomDialog customDialog = new CustomDialog();
        customDialog.setContent(type == 1 ? "请先入职方可阅读" : "请先入职方可观看");
        customDialog.setConfirm("知道了");
        return customDialog;
    }

    /**
     * 资格证已注销弹框
     */
    public static void logoutDialog(Activity activity) {
        // Built and shown in one chain; the method returns nothing, so the listener below is the
        // only handler.
        CommonDialog customDialog = new CommonDialog(activity);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setSingle(true).setShowSubMsg(true)
                .setPositive("确定")
                .setImageResId(R.drawable.ic_dialog_1)
                .setTitle("温馨提示")
                .setMessage("您的执业证已注销，无法进行此操作")
                .setSubMessage("若您已申请服务区域变更，我们将尽快为您申请执业证变更。")
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        customDialog.dismiss();

                    }

                    @Override
                    public void onNegtiveClick() {
                    }
                }).show();
    }

    /**
     * 仅对在职人员开放，前往完善资料
     */
    public static CommonDialog notOfficeDialog2(Activity activity) {
        // Two buttons, with only the positive one tinted; no listener is set, so the caller
        // decides what "go" does.
        CommonDialog commonDialog = new CommonDialog(activity);
        commonDialog.setCanceledOnTouchOutside(true);
        commonDialog.setImageResId(R.drawable.ic_hint_1).setNegtive("取消").setPositive("前往", activity.getColor(R.color.txt_color_2e50ff)).setMessage("本功能仅对在职人员开放，是否前往完善资料？");
        return commonDialog;
    }

    /**
     * 未实名去实名
     */
    public static CustomDialog notAuthDialog() {
        // notAuthDialog and notOfficeDialog produce the same two-button layout and content and
        // differ only in confirm text; notOfficeDialog1 changes the content to the onboarding
        // step.
        CustomDialog customDialog = new CustomDialog(R.layout.dialog_two_btn);
        customDialog.setCancel("取消");
        customDialog.setConfirm("去实名");
        customDialog.setContent("感谢您对示例平台的信任，为了保障您的权益，请先进行实名认证");
        return customDialog;
    }


    /**
     * 实名认证提示，按钮为取消、去完成
     */
    public static CustomDialog notOfficeDialog() {
        CustomDialog customDialog = new CustomDialog(R.layout.dialog_two_btn);
        customDialog.setCancel("取消").setConfirm("去完成").setContent("感谢您对示例平台的信任，为了保障您的权益，请先进行实名认证");
        return customDialog;
    }

    public static CustomDialog notOfficeDialog1() {
        CustomDialog customDialog = new CustomDialog(R.layout.dialog_two_btn);
        customDialog.setCancel("取消").setConfirm("去完成").setContent("感谢您对示例平台的信任，为了保障您的权益，请先完成线上入司流程");
        return customDialog;
    }


    public static CommonDialog showAuthDialog(Activity activity) {
        CommonDialog customDialog = new CommonDialog(activity);
        // The heading text goes in as the main message and the explanation as the sub-message; the
        // positive slot carries the cancel label and the negative slot the continue label, so a
        // caller's onNegtiveClick handles "continue".
        customDialog.setMessage("温馨提示", Gravity.CENTER)
                .setShowSubMsg(true)
                .setSubMessage("正在为您申请执业证，此时投保将不能获得任何销售利益，是否等待执业证下发后再进行操作？")
                .setMessageColor(activity.getColor(R.color.txt_color_909399))
                .setPositive("取消")
                .setNegtive("继续投保");
        return customDialog;
    }


    /**
     * 正在申请执业证提示
     */
    public static CommonDialog showHelperDialog(Activity activity) {
        CommonDialog customDialog = new CommonDialog(activity);
        customDialog.setImageResId(R.drawable.ic_authtype_02).setMessage("正在为您申请执业证，请耐心等待～", Gravity.CENTER).setPositive("我知道了")
                .setSingle(true);
        // Both callbacks only dismiss, so this notice never leads anywhere else.
        customDialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                customDialog.dismiss();
            }

            @Override

            public void onNegtiveClick() {
                customDialog.dismiss();
            }
        });
        return customDialog;
    }


    /**
     * @param activity       上下文
     */
    public static CommonDialog showHelperDialog(Activity activity, String title, String message, String positiveText, int Gravity) {
        // The int parameter named Gravity shadows android.view.Gravity inside this method, so the
        // caller-supplied value is used for the message alignment and Gravity.CENTER cannot be
        // referenced here.
        CommonDialog customDialog = new CommonDialog(activity);
        customDialog.setTitle(title)
                .setMessage(message, Gravity)
                .setShowSubMsg(true)
                .setMessageColor(activity.getColor(R.color.txt_color_909399))
                .setPositive(positiveText);
        customDialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                customDialog.dismiss();

            }

            @Override
            public void onNegtiveClick() {
            }
        });
        // Single-button mode is set after the listener, which is why the empty negative callback
        // is harmless.
        customDialog.setSingle(true);
        return customDialog;
    }

    /**
     * 执业证更新中提示
     */
    public static CommonDialog showHelperDialog2(Activity activity) {
        CommonDialog customDialog = new CommonDialog(activity);
        // The chain ends in show(), so the returned dialog is already visible and callers must not
        // show it a second time.
        customDialog.setImageResId(R.drawable.ic_refresh_hint).setMessage("您的执业证正在更新中，请耐心等待",
                Gravity.CENTER).setMessageColor(activity.getColor(R.color.txt_color_303133)).setPositive("知道了")
                .setSingle(true).show();
        return customDialog;
    }


    /**
     * 全屏文字选择弹窗
     */
    public static CommonPopupWindow.Builder showTextPickerDialog(Activity context, CommonPopupWindow.ViewInterface viewInterface) {
        // Returns the builder unbuilt so the caller can still adjust it; the ViewInterface
        // callback is where the picker views inside the layout get wired. Width and height of -1
        // equal Android's MATCH_PARENT.
        return new CommonPopupWindow.Builder(context)
                .setView(R.layout.pop_numberpicker_text)
                .setAnimationStyle(R.style.pop_anim)
                .setBackGroundLevel(0.5f)
                .setWidthAndHeight(-1, -1)//全屏幕
                .setOutsideTouchable(false)
                .setViewOnclickListener(viewInterface);
    }


    /**
     * 是否退出app
     */
    public void logOutDialog(Activity activity) {
        // Asks for confirmation before finishing the given activity.
        CommonDialog customDialog = new CommonDialog(activity);
        customDialog.setPositive("确定", activity.getColor(R.color.txt_color_2e50ff))
                .setNegtive("取消")
                .setMessage("确定要退出吗？").setShowSubMsg(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // Dismissing before finish closes the dialog window before the activity
                        // that owns it goes away.
                        customDialog.dismiss();
                        activity.finish();
                    }

                    @Override
                    public void onNegtiveClick() {
                        customDialog.dismiss();
                    }
                });
        customDialog.show();
    }

    public static TimePickerView getTimePicker(Context context, int yearPlay, int start, OnTimeSelectListener listener) {
        // Shows year, month and day. yearPlay is the earliest year and start is a zero-based
        // Calendar month; yearPlay Y with start 0 gives January 1 of Y, and start 11 gives
        // December 1.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();//系统当前时间
        startDate.set(yearPlay, start, 1);
        Calendar endDate = Calendar.getInstance();
        // Rewrites the date fields with their own current values and leaves the time of day alone,
        // so the range ends at the current moment.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        // The six setType flags line up with the six setLabel entries, so only the flagged columns
        // show a label.
        TimePickerBuilder pvTime = new TimePickerBuilder(context, listener);
        //时间选择器
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.setLabel("年", "月", "日", "", "", "");
        pvTime.isCenterLabel(true);
        pvTime.setDividerColor(Color.DKGRAY);
        pvTime.setGravity(Gravity.CENTER);
        pvTime.isCenterLabel(false);
        // The wheel opens on the current date, inside the range from startDate to today.
        pvTime.setDate(selectedDate);
        pvTime.setRangDate(startDate, endDate);
        return pvTime.build();
    }


    public static TimePickerView getTimePicker(Context context, int yearPlay, int startTime, OnTimeSelectListener listener, int type) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();//系统当前时间
        // Same range rules as the three-column picker, but the day column is turned off, so only
        // year and month can be picked; the type parameter is not read.
        startDate.set(yearPlay, startTime, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        TimePickerBuilder pvTime = new TimePickerBuilder(context, listener);
        //时间选择器
        pvTime.setType(new boolean[]{true, true, false, false, false, false});
        pvTime.setLabel("年", "月", "", "", "", "");
        pvTime.isCenterLabel(true);
        pvTime.setDividerColor(Color.DKGRAY);
        pvTime.setGravity(Gravity.CENTER);
        pvTime.isCenterLabel(false);
        pvTime.setDate(selectedDate);
        pvTime.setRangDate(startDate, endDate);
        return pvTime.build();
    }

    public static TimePickerView getTimePicker(Context context, int start, OnTimeSelectListener listener) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();//系统当前时间
        // Here start is a year and the month index is 1, which Calendar treats as February, so the
        // range begins on February 1 of that year and ends today.
        startDate.set(start, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        TimePickerBuilder pvTime = new TimePickerBuilder(context, listener);
        //时间选择器
        pvTime.setType(new boolean[]{true, false, false, false, false, false});
        pvTime.setLabel("", "", "", "", "", "");
        pvTime.isCenterLabel(true);
        // Only the year column is shown, under the fixed title "年度统计", with the divider and title
        // colours set for this picker alone.
        pvTime.setDividerColor(Color.parseColor("#f2f3f5"));
        pvTime.setCancelColor(context.getColor(R.color.txt_color_909399));
        pvTime.setTitleText("年度统计");
        pvTime.setTitleColor(context.getColor(R.color.txt_color_303133));
        pvTime.setTitleSize(16);
        pvTime.setSubCalSize(14);
        pvTime.setTitleBgColor(context.getColor(R.color.white));
        pvTime.setGravity(Gravity.CENTER);
        pvTime.isCenterLabel(false);
        pvTime.setDate(selectedDate);
        pvTime.setRangDate(startDate, endDate);
        return pvTime.build();
    }

}
