/*
 * Shows one points task with its name, reward text and an action button. The button is either
 * disabled as done, gated on the user's auth status for list positions 5 to 9, or enabled. A click
 * opens a web page, the sign-in screen or a product jump chosen by the item's itemId. Title rows
 * ignore clicks.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouConfigResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SignInActivity;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

/**
 * 任务Holder
 */
public class DingDouTaskHolder extends BaseHolder<DingDouConfigResponse> {

    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_task_score)
    TextView tvTaskScore;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    public DingDouTaskHolder(View itemView) {
        super(itemView);
    }

    // 仅当认证状态与给定状态一致时按钮可点
    private void updateButtonState(String state) {
        // Calling equals on the non-null literal means a null auth status simply leaves the button
        // disabled.
        if (state.equals(StatusUtils.getAuthStatus(itemView.getContext()))) {
            tvComplete.setEnabled(true);
            tvComplete.setBackground(itemView.getContext().getDrawable(R.drawable.radius_4dp_color_2e50ff));
        } else {
            tvComplete.setEnabled(false);
            tvComplete.setBackground(itemView.getContext().getDrawable(R.drawable.radius_4dp_color_909399));
        }
    }

    @Override
    public void setData(DingDouConfigResponse data, int position) {
        tvTaskName.setText(data.itemName);
        // A non-empty subTitle wins; otherwise the getPoints field is shown with a plus, e.g. 10
        // becomes +10.
        tvTaskScore.setText(!ArmsUtils.isEmpty(data.subTitle)?data.subTitle:"+" + data.getPoints);
        if (data.complete != 1) {
            tvComplete.setText("去完成");
            // The required auth status is chosen by list position, not by item data, so positions
            // 5 to 9 must hold the matching tasks. For example, position 8 is enabled only when
            // the status equals 02.
            switch (position) {
                case 5:
                    updateButtonState("06");
                    break;
                case 6:
                    updateButtonState("07");
                    break;
                case 7:
                    updateButtonState("08");
                    break;
                case 8:
                    updateButtonState("02");
                    break;
                case 9:
                    updateButtonState("03");
                    break;
                // Positions outside 5 to 9 are always clickable while the task is not complete.
                default:
                    tvComplete.setEnabled(true);
                    tvComplete.setBackground(itemView.getContext().getDrawable(R.drawable.radius_4dp_color_2e50ff));
                    break;
            }
        } else {
            // A completed task (complete == 1) is disabled regardless of position or auth status.
            tvComplete.setText("已完成");
            tvComplete.setEnabled(false);
            tvComplete.setBackground(itemView.getContext().getDrawable(R.drawable.radius_4dp_color_dddfe7));
        }
        // A new listener is set on every bind so the click acts on the item currently shown, not
        // on one bound earlier to this recycled row.
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title rows are skipped, and itemIds not listed below fall through the switch
                // with no action.
                if (!data.isTitle) {
                    switch (data.itemId) {
                        case 1:
                        case 2:
                            // Items 1 and 2 share the certification page; the empty string is
                            // passed as the second argument for every web route here.
                            StatusUtils.goIntent(itemView.getContext(), ShowWebActivity.class, "", "/len/Certification");
                            break;
                        case 3:
                            StatusUtils.goIntent(itemView.getContext(), ShowWebActivity.class, "", "/myself/requirements/index");
                            break;
                        case 4:
                            // The apply page gets the current auth status read at click time as a
                            // query value, so it reflects any change since the row was bound.
                            StatusUtils.goIntent(itemView.getContext(), ShowWebActivity.class, "", "/myself/apply/index?status=" + StatusUtils.getAuthStatus(itemView.getContext()));
                            break;
                        case 5:
                            StatusUtils.goIntent(itemView.getContext(), ShowWebActivity.class, "", "/myself/protocol/agentPro");
                            break;
                        case 7:
                            // Item 7 opens the native sign-in screen instead of a web page.
                            ArmsUtils.startActivity(SignInActivity.class);
                            break;
                        case 8:
                        // Items 6 and 8 post a NativeJump carrying products under the nativeJump
                        // tag on the default EventBus. They then call AppManager.killAll with
                        // MainActivity as the argument.
                        case 6:
                            EventBus.getDefault().post(new NativeJump("products"), "nativeJump");
                            AppManager.getAppManager().killAll(MainActivity.class);
                            break;
                    }
                }
            }
        });
    }

}
