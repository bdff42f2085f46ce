/*
 * Composes an in-app message: the user types text, with a live count shown out of 200, and picks
 * recipients in SendObjActivity. The recipient choice comes back as a SendMsgTypeRequest on event
 * bus tag selectobj; it is shown in tvShowText and kept in sendMsgRequest. The send button passes
 * the text and that request to the presenter.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.SimpleView;
import cn.com.miratix.ruyibao.di.StandInsideMsgComponent;
import cn.com.miratix.ruyibao.di.StandInsideMsgComponentImpl;
import cn.com.miratix.ruyibao.mvp.model.entity.request.SendMsgTypeRequest;
import cn.com.miratix.ruyibao.mvp.presenter.StandInsideMsgPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

public class StandInsideMsgActivity extends BaseActivity<StandInsideMsgPresenter> implements SimpleView {


    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.et_print_msg)
    EditText etPrintMsg;
    @BindView(R.id.tv_print_count)
    TextView tvPrintCount;
    @BindView(R.id.linear_send_obj)
    LinearLayout linearSendObj;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.tv_show_text)
    TextView tvShowText;

    /**
     * Null until a selectobj event with a non-null request arrives, so a send before any choice
     * passes null to the presenter.
     */
    private SendMsgTypeRequest sendMsgRequest;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component with this activity as module, then injects
        // fields such as mPresenter.
        StandInsideMsgComponent.Builder builder = StandInsideMsgComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_stand_inside_msg;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.activity_stand_inside_msg);

        etPrintMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed from the whole field after each edit, so pastes and deletions are
                // counted; example: 12 characters show as 12/200.
                tvPrintCount.setText(etPrintMsg.getText().toString().length()+"/200");
            }
        });
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(String msg) {
        Preconditions.checkNotNull(msg);
        ArmsUtils.snackbarText(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.linear_send_obj, R.id.btn_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_send_obj:
                Intent intent = new Intent(StandInsideMsgActivity.this, SendObjActivity.class);
                // Opens the recipient picker; the chosen recipients come back through
                // onSelectData.
                startActivityForResult(intent, 200);
                break;
            case R.id.btn_send:
                // Sends the current text with the last recipient request received, which may still
                // be null.
                mPresenter.sendMsg(etPrintMsg.getText().toString(),sendMsgRequest);
                break;
            default:
                break;
        }
    }

    /**
     * Receives what SendObjActivity posts under tag selectobj; a null result is ignored and keeps
     * any earlier choice.
     */
    @Subscriber(tag = "selectobj")
    public void onSelectData(SendMsgTypeRequest result) {
        if (result != null){
            tvShowText.setText(result.showText);
            sendMsgRequest = result;
        }
    }

}
