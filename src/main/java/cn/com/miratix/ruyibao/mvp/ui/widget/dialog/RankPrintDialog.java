/*
 * A dialog with one text field that fills the width at the bottom of the screen, with confirm and
 * cancel actions. When it is shown, it focuses the field and forces the soft keyboard open.
 * Confirm passes the dialog and the field's current text to the listener without closing, so the
 * listener decides whether to dismiss. Cancel hides the keyboard and then dismisses. The field is
 * found in onCreate, so getEdit and setEditContent only work after the dialog has been shown once.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.KeyboardUtils;

public class RankPrintDialog extends Dialog {
    private TextView confirm;
    private OnCompletePrintListener onItemClickListener;
    private Context context;
    private EditText etRankName;
    private ImageLoader mGlide;
    private TextView cancel;


    public RankPrintDialog(Context context) {
        super(context, R.style.NoTitleDialogTheme);
        this.context=context;
    }

    public RankPrintDialog(Context context, int themeResId) {
        super(context, R.style.NoTitleDialogTheme);
        this.context=context;
    }

    protected RankPrintDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
    }

    /**
     * Returns null until onCreate has run.
     */
    public EditText getEdit(){
        return etRankName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM );
        dialogWindow.setWindowAnimations(R.style.AnimBottom);

        setContentView(R.layout.dialog_edit_print);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Removing the decor view's padding lets the MATCH_PARENT width reach the screen edges
        // instead of being inset by the theme.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);

        setCanceledOnTouchOutside(true);

        confirm  = findViewById(R.id.confirm);
        cancel = findViewById(R.id.cancel);
        etRankName = findViewById(R.id.et_rank_name);

        confirm.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The dialog stays open after this callback; the listener must dismiss it if the
                // input is accepted.
                if (onItemClickListener!=null){
                    onItemClickListener.onDialogPrint(RankPrintDialog.this, etRankName.getText().toString());
                }
            }
        });
        cancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The keyboard was forced open when the dialog was shown, so it is hidden from the
                // field that holds it, before the dialog closes.
                KeyboardUtils.hideSoftInput(context, etRankName);
                dismiss();
            }
        });


        // The keyboard is requested from the show callback because the window must be visible
        // before the input method will attach to the field.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                etRankName.requestFocus();
                etRankName.setFocusable(true);
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_FORCED opens the keyboard even though the user has not tapped the field.
                imm.showSoftInput(etRankName, InputMethodManager.SHOW_FORCED);
            }
        });
    }

    /**
     * Moves the cursor after the last character: for "abc" the selection goes to 3. Calling this
     * before onCreate fails because etRankName is still null.
     */
    public void setEditContent(String string){
        etRankName.setText(string);
        etRankName.setSelection(etRankName.getText().toString().length());
    }


    public void setOnItemClickListener(OnCompletePrintListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the dialog and the text as it was when confirm was tapped.
     */
    public interface OnCompletePrintListener{
       void onDialogPrint(Dialog dialog,String string);
    }



}
