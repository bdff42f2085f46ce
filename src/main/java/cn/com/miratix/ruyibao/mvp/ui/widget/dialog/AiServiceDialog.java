/*
 * Dialog fragment that lists service phone numbers under a service-time line and dials a number
 * once the user confirms it. onCreateView reads the numbers and the time from the arguments keys
 * phoneList and mServiceTime. setBranchPhone appends numbers after the view exists, and
 * setServiceTime replaces the time line if it is set beforehand. Tapping a row opens a
 * CustomDialog whose confirm button calls UIUtils.callPhone; the close icon dismisses this dialog.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ServicePhoneInfo;
import cn.com.miratix.ruyibao.mvp.ui.adapter.ServicePhoneAdapter;

import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;
import java.util.List;

public class AiServiceDialog extends DialogFragment {

    private String title;
    private boolean isShow;
    private String phone;
    private ServicePhoneAdapter adapter;
    /**
     * Shared with the adapter, so row positions index straight into it and additions show after
     * notifyDataSetChanged.
     */
    private List<ServicePhoneInfo.PageMobiles> mPhoneList;

    /**
     * 获取实例
     **/
    public static AiServiceDialog newInstance() {
        // No arguments are attached here, so onCreateView falls back to an empty list unless the
        // caller sets them.
        return new AiServiceDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the dialog gets its content, which requestFeature requires.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_ai_service, container, false);
        TextView tv_service_time = v.findViewById(R.id.tv_service_time);
        ImageView iv_close = v.findViewById(R.id.iv_close);
        RecyclerView mRecycleView = v.findViewById(R.id.mRecycleView);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        Bundle arguments = getArguments();
        if (arguments != null) {
            String mServiceTime = arguments.getString("mServiceTime");
            // Expects an ArrayList of PageMobiles stored as a Serializable under phoneList.
            mPhoneList = (ArrayList<ServicePhoneInfo.PageMobiles>) arguments.getSerializable
                    ("phoneList");
            // Prefixes the time with a Chinese service-time label; a missing mServiceTime shows as
            // the text null.
            tv_service_time.setText("服务时间：" + mServiceTime);
        } else {
            mPhoneList = new ArrayList<>();
        }
        adapter = new ServicePhoneAdapter(mPhoneList);
        mRecycleView.setAdapter(adapter);

        // A time from setServiceTime replaces the whole line, without that prefix.
        if (title != null) {
            tv_service_time.setText(title);
        }

        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object o, int position) {
                ServicePhoneInfo.PageMobiles item = mPhoneList.get(position);
                showCallphone(item.getMobile());
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return v;
    }

    private void showCallphone(String callNumber) {

        CustomDialog mCallPhoneDialog = new CustomDialog();
        mCallPhoneDialog.setDailogCancelable(true);
        // The buttons read as dial and cancel; confirming places the call and closes only this
        // confirmation, leaving the list open.
        mCallPhoneDialog.setConfirm("拨打");
        mCallPhoneDialog.setCancel("取消");
        mCallPhoneDialog.setContent(callNumber);
        mCallPhoneDialog.setOnCertainButtonClickListener(new CustomDialog.OnCertainButtonClickListener() {
            @Override
            public void onCertainButtonClick() {
                UIUtils.callPhone(getActivity(), callNumber);
                mCallPhoneDialog.dismiss();
            }
        });
        mCallPhoneDialog.show(getFragmentManager(), "callphone");
    }

    public AiServiceDialog setMessage(String message) {
        this.phone = message;
        return this;
    }

    /**
     * Needs the adapter created in onCreateView, so call it only after the view exists.
     */
    public AiServiceDialog setBranchPhone(List<ServicePhoneInfo.PageMobiles> list) {
        if (mPhoneList == null) {
            mPhoneList = new ArrayList<>();
        }
        mPhoneList.addAll(list);
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Read only in onCreateView, so it must be set before the view is created.
     */
    public AiServiceDialog setServiceTime(String time) {
        this.title = time;
        return this;
    }

    private OnPositiveListener onPositiveClickListener;

    public interface OnPositiveListener {
        void onClick(View v);
    }

    public AiServiceDialog setOnPositiveClickListener(OnPositiveListener onPositiveClickListener) {
        this.onPositiveClickListener = onPositiveClickListener;
        return this;
    }

}
