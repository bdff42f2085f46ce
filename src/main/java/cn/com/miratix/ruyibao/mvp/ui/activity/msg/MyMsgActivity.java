/*
 * Lists each kind of message with its unread count and opens the matching list on a tap. onResume
 * asks the presenter for the counts. showNoReadMsgs keeps the answer in msgTypes and rebuilds one
 * TextView row per kind, and the read-all button later walks that same list. openMsgList picks the
 * target screen by type and passes the type on as the "msgType" extra.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.MessageView;
import cn.com.miratix.ruyibao.di.DaggerMyMsgComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.NoReadMsgResponse;
import cn.com.miratix.ruyibao.mvp.presenter.MyMsgPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.SystemMsgActivity;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * 我的消息: one row per kind of message with its unread count. Team messages (types 5 and 6) open
 * TeamMsgActivity, the others SystemMsgActivity; "全部已读" marks every kind read. The counts are
 * asked for again on every return.
 */
public class MyMsgActivity extends BaseActivity<MyMsgPresenter> implements MessageView {
    @BindView(R.id.ll_msg_list)
    LinearLayout llMsgList;
    @BindView(R.id.tv_read_all)
    TextView tvReadAll;

    /**
     * The last answer of getNoReadMsgs, null until one comes. Read-all acts on this list, not on
     * the rows on screen.
     */
    private List<NoReadMsgResponse> msgTypes;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyMsgComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectMyMsgActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_msg;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的消息");
        tvReadAll.setOnClickListener(v -> {
            // Before the first answer, or after a null one, the button does nothing.
            if (msgTypes != null) {
                for (NoReadMsgResponse msgType : msgTypes) {
                    // One readMsg call goes out per kind with unread messages; kinds already at 0
                    // get no request.
                    if (msgType.noReadMsgCount > 0) {
                        mPresenter.readMsg(msgType.msgType);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asked on every resume rather than once in initData, so counts cleared on a child screen
        // show as gone on return.
        mPresenter.getNoReadMsgs();
    }

    /**
     * The title of a kind of message, as the message screens name them.
     */
    static String msgTitle(int msgType) {
        // Types 5 and 6 share one title. Any number not listed, 0 included, falls back to "消息".
        switch (msgType) {
            case 1:
                return "系统消息";
            case 2:
                return "资金动态";
            case 3:
                return "叮豆动态";
            case 4:
                return "订单助手";
            case 5:
            case 6:
                return "团队消息";
            case 7:
                return "保单管家";
            case 8:
                return "续期提醒";
            default:
                return "消息";
        }
    }

    @Override
    public void showNoReadMsgs(List<NoReadMsgResponse> result) {
        // Stored before the null check, so a null answer also empties read-all.
        msgTypes = result;
        // Rows are rebuilt from scratch on every answer, so repeated onResume calls never stack
        // duplicate rows.
        llMsgList.removeAllViews();
        if (result == null) {
            return;
        }
        int padding = ArmsUtils.dip2px(this, 16);
        for (NoReadMsgResponse msg : result) {
            TextView row = new TextView(this);
            row.setPadding(padding, padding, padding, padding);
            // Type 2 with 3 unread reads "资金动态  (3条未读)"; with 0 unread only the title shows.
            row.setText(msgTitle(msg.msgType) + (msg.noReadMsgCount > 0 ? "  (" + msg.noReadMsgCount + "条未读)" : ""));
            // Each row captures its own msg, so a tap opens that row's type.
            row.setOnClickListener(v -> openMsgList(msg.msgType));
            llMsgList.addView(row);
        }
    }

    private void openMsgList(int msgType) {
        Intent intent = new Intent(this, msgType == 5 || msgType == 6 ? TeamMsgActivity.class : SystemMsgActivity.class);
        intent.putExtra("msgType", msgType);
        launchActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
