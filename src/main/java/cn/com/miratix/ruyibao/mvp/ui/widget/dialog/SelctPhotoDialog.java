/*
 * Builds a three-row bottom sheet entirely in code and sends each tap to one listener set from
 * outside. onCreateView makes the rows through row, and onStart then pins the dialog window to the
 * bottom edge at full width. The two picker rows never close the sheet themselves. Only the cancel
 * row can, and only when no listener is set.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A sheet at the bottom offering to take a photo or pick one from the album; each choice, and
 * cancel, goes to the listener, which closes the sheet.
 */
public class SelctPhotoDialog extends DialogFragment {

    public interface OnSelectPhotoTypeListener {
        void takePhoto();

        void selectphoto();

        void cancel();
    }

    /**
     * A plain field that is not saved in the arguments or the state bundle, so an instance the
     * system rebuilds has no listener until it is set again.
     */
    private OnSelectPhotoTypeListener onSelectPhotoTypeListener;

    public void setOnSelectPhotoTypeListener(OnSelectPhotoTypeListener onSelectPhotoTypeListener) {
        this.onSelectPhotoTypeListener = onSelectPhotoTypeListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout sheet = new LinearLayout(inflater.getContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        sheet.addView(row(sheet, "拍照", v -> {
            if (onSelectPhotoTypeListener != null) {
                onSelectPhotoTypeListener.takePhoto();
            }
        }));
        sheet.addView(row(sheet, "从相册选择", v -> {
            if (onSelectPhotoTypeListener != null) {
                onSelectPhotoTypeListener.selectphoto();
            }
        }));
        // With a listener, the cancel row only reports the tap and leaves closing to the listener.
        // Without one, it closes the sheet itself.
        sheet.addView(row(sheet, "取消", v -> {
            if (onSelectPhotoTypeListener != null) {
                onSelectPhotoTypeListener.cancel();
            } else {
                dismiss();
            }
        }));
        return sheet;
    }

    private TextView row(ViewGroup parent, String text, View.OnClickListener listener) {
        TextView row = new TextView(parent.getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(16);
        row.setTextColor(Color.parseColor("#303133"));
        // Converts 50 dp to pixels and truncates the result. For example, density 2.625 gives
        // 131.25, so the row is 131 px high.
        int height = (int) (50 * parent.getResources().getDisplayMetrics().density);
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        row.setOnClickListener(listener);
        return row;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is shown as a plain view rather than a dialog, and
        // the window settings are then skipped. Setting them after super.onStart acts on the
        // dialog window, which exists by then. The transparent background drops the default dialog
        // frame.
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
