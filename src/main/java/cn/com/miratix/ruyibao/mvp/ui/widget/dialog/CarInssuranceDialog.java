/*
 * Dialog fragment offering two image entries, one for car insurance and one for other insurance,
 * each shown only when its flag is set. onCreateView reads the flags once, so setIsShowZA and
 * setIsShowOther must be called before the view is created. Both entries report taps to the same
 * OnPositiveListener with the tapped view; the close icon dismisses.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.com.miratix.ruyibao.R;

public class CarInssuranceDialog extends DialogFragment {

    private boolean isShowZA;//展示车险入口
    private boolean isShowOther;//展示其他

    /**
     * 获取实例
     **/
    public static CarInssuranceDialog newInstance() {
        // Attaches an empty arguments bundle; all options travel through the setters instead.
        Bundle bundle = new Bundle();
        CarInssuranceDialog insuranceDialog = new CarInssuranceDialog();
        insuranceDialog.setArguments(bundle);
        return insuranceDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested before the dialog gets its content, as requestFeature requires.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_car_insurance, container, false);

        ImageView iv_car_insurance = v.findViewById(R.id.iv_car_insurance);
        ImageView iv_other_insurance = v.findViewById(R.id.iv_other_insurance);
        ImageView img_close = v.findViewById(R.id.img_close);

        // A hidden entry is GONE, so it also takes no space in the layout.
        if (isShowZA) {
            iv_car_insurance.setVisibility(View.VISIBLE);
        } else {
            iv_car_insurance.setVisibility(View.GONE);
        }

        if (isShowOther) {
            iv_other_insurance.setVisibility(View.VISIBLE);
        } else {
            iv_other_insurance.setVisibility(View.GONE);
        }

        // Only the close icon is null-checked; the two entry images must exist in the layout.
        if (img_close != null) {
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // Callers tell the entries apart by the id of the view passed to onClick.
        iv_car_insurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPositiveClickListener != null) {
                    onPositiveClickListener.onClick(v);
                }
            }
        });

        iv_other_insurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPositiveClickListener != null) {
                    onPositiveClickListener.onClick(v);
                }
            }
        });

        return v;
    }

    public CarInssuranceDialog setIsShowZA(boolean isShowZA) {
        this.isShowZA = isShowZA;
        return this;
    }

    public CarInssuranceDialog setIsShowOther(boolean isShowOther) {
        this.isShowOther = isShowOther;
        return this;
    }

    private OnPositiveListener onPositiveClickListener;

    public interface OnPositiveListener {
        void onClick(View v);
    }

    /**
     * Returns void, unlike the other setters, so it has to end a call chain.
     */
    public void setOnPositiveClickListener(OnPositiveListener onPositiveClickListener) {
        this.onPositiveClickListener = onPositiveClickListener;
    }

}
