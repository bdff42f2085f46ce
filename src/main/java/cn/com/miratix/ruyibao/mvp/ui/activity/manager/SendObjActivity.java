/*
 * Lets the user pick message recipients from an expandable list of groups and their children.
 * initData asks the presenter for the groups; showSendMsg fills sendObjList from the response and
 * hands it to SendObjAdapter, and item clicks expand or collapse groups and flip the isCheck flags
 * on those same list objects. Tapping the header's 完成 view has the presenter build a
 * SendMsgTypeRequest from the flags, posts it under tag selectobj and returns to the message
 * screen.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.SendMsgView;
import cn.com.miratix.ruyibao.di.SendObjComponent;
import cn.com.miratix.ruyibao.di.SendObjComponentImpl;
import cn.com.miratix.ruyibao.mvp.model.entity.request.SendMsgTypeRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SendMsgObjDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SendMsgObjResponse;
import cn.com.miratix.ruyibao.mvp.presenter.SendObjPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.SendObjAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.swipe.OnItemClickListener;
import com.jess.arms.widget.swipe.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SendObjActivity extends BaseActivity<SendObjPresenter> implements SendMsgView {
    @BindView(R.id.recycleView)
    SwipeRecyclerView recycleView;
    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;

    private SendObjAdapter adapter;
    /**
     * Group list shared by the displayed adapter, by the click handler that edits its
     * isExpandsible and isCheck flags, and by onClick, which reads the flags to build the request.
     */
    private List<SendMsgObjDto> sendObjList;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SendObjComponent.Builder builder = SendObjComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_send_obj;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("发送对象");
        // The added text view is the header's visible 完成 button; a click on ll_include_view is
        // bound to onClick.
        llIncludeView.addView(UIUtils.getTextView(this,"完成", R.color.txt_color_2e50ff));
        sendObjList = new ArrayList<>();
        mPresenter.getSendObj();
        recycleView.setLayoutManager(new LinearLayoutManager(this));

        recycleView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //如果为父节点
                if (adapter.isParentItem(position)) {
                    //获取在是所有控件中的位置
                    int parentPosition = adapter.parentItemPosition(position);
                    // isExpandsible is updated and notifyParentChanged called before the collapse
                    // or expand so the parent row redraws in its new state; a group whose child
                    // list ArmsUtils.isEmpty reports as empty is never expanded.
                    if (adapter.isExpanded(parentPosition)) { //该父节点已经展开
                        sendObjList.get(parentPosition).isExpandsible = false;
                        adapter.notifyParentChanged(parentPosition);
                        adapter.collapseParent(parentPosition);//折叠父节点
                    } else if (!ArmsUtils.isEmpty(sendObjList.get(parentPosition).childList)) {
                        sendObjList.get(parentPosition).isExpandsible = true;
                        adapter.notifyParentChanged(parentPosition);
                        adapter.expandParent(parentPosition);//展开父节点
                    }
                    // a selectable parent replaces every other selection
                    if (sendObjList.get(parentPosition).isShow){
                        // Clears every group flag and every child flag before marking this group.
                        // Example: tapping group 2 after checking child 0 of group 5 leaves only
                        // group 2 checked.
                        for (int i = 0; i < sendObjList.size(); i++) {
                            sendObjList.get(i).isCheck = false;
                            if (!ArmsUtils.isEmpty(sendObjList.get(i).childList)){
                                for (int j = 0; j < sendObjList.get(i).childList.size(); j++) {
                                    sendObjList.get(i).childList.get(j).isCheck = false;
                                }
                            }
                        }
                        sendObjList.get(parentPosition).isCheck = true;
                    }

                    // Tapping the last group also opens SelectedObjActivity with request code 300,
                    // after any flag changes above.
                    if (parentPosition == (sendObjList.size() - 1)) {
                        Intent intent = new Intent(SendObjActivity.this, SelectedObjActivity.class);
                        startActivityForResult(intent, 300);
                    }

                } else {
                    // A child tap toggles that child. Unchecking changes nothing else; checking
                    // clears every group flag but leaves children of other groups checked, apart
                    // from the rule below.
                    int parentPosition = adapter.parentItemPosition(position);
                    int childPosition = adapter.childItemPosition(position);
                    if (sendObjList.get(parentPosition).childList.get(childPosition).isCheck){
                        sendObjList.get(parentPosition).childList.get(childPosition).isCheck = false;
                    }else {
                        sendObjList.get(parentPosition).childList.get(childPosition).isCheck = true;

                        for (int i = 0; i < sendObjList.size(); i++) {
                            sendObjList.get(i).isCheck = false;
                        }
                        // children of groups 5 and 6 exclude each other
                        if (parentPosition == 5){
                            // Example: checking a child of group 5 unchecks every child of group
                            // 6; this needs group 6 to exist with a non-null child list.
                            for (int i = 0; i < sendObjList.get(parentPosition + 1).childList.size(); i++) {
                                sendObjList.get(parentPosition+1).childList.get(i).isCheck = false;
                            }
                        }
                        if (parentPosition == 6){
                            for (int i = 0; i < sendObjList.get(parentPosition - 1).childList.size(); i++) {
                                sendObjList.get(parentPosition-1).childList.get(i).isCheck = false;
                            }
                        }
                    }
                }
                // One full refresh covers flags changed in other groups as well.
                adapter.notifyDataSetChanged();
            }
        });
        adapter = new SendObjAdapter(this);
        recycleView.setAdapter(adapter);
    }

    @OnClick({R.id.ll_include_view})
    public void onClick(View view) {
        // The presenter turns the current isCheck flags into the request sent back to the message
        // screen.
        SendMsgTypeRequest sendMsgRequest = mPresenter.getSelectData(sendObjList);
        // Delivered to subscribers of tag selectobj, such as StandInsideMsgActivity.onSelectData,
        // which shows its text and keeps it for sending.
        EventBus.getDefault().post(sendMsgRequest, "selectobj");
        // Finishes every activity except MainActivity and StandInsideMsgActivity, this one
        // included.
        AppManager.getAppManager().killAll(MainActivity.class, StandInsideMsgActivity.class);
    }

    @Override
    public void showSendMsg(SendMsgObjResponse sendMsgObj) {
        // A null response or empty partnerList leaves the list unchanged, but the adapter is still
        // given the list and redrawn.
        if (sendMsgObj != null && !ArmsUtils.isEmpty(sendMsgObj.partnerList)){
            sendObjList.addAll(sendMsgObj.partnerList);
            // Every group starts selectable. Groups keyed 6 and 7 become non-selectable and take
            // rankList or statusList as children, and key 8 becomes non-selectable with its
            // children left as received; the click handler only expands non-selectable groups,
            // never checks them.
            for (int i = 0; i < sendObjList.size(); i++) {
                sendObjList.get(i).isShow = true;
                if ("6".equals(sendObjList.get(i).key)){
                    sendObjList.get(i).isShow = false;
                    sendObjList.get(i).childList = sendMsgObj.rankList;
                }
                if ("7".equals(sendObjList.get(i).key)){
                    sendObjList.get(i).isShow = false;
                    sendObjList.get(i).childList = sendMsgObj.statusList;
                }
                if ("8".equals(sendObjList.get(i).key)){
                    sendObjList.get(i).isShow = false;
                }
            }
        }
        adapter.setItems(sendObjList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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

    @Override
    public boolean useEventBus() {
        return true;
    }
}
