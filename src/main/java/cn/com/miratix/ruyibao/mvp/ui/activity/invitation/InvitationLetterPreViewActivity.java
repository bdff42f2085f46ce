/*
 * Loads one invitation's pages by the id in the "invitationId" extra and shows them in a
 * vertically paging ViewPager2. Its action button opens the making-steps screen for that
 * invitation. initData builds the adapter over pageList and asks the presenter for details.
 * showInvitationPreview stores the response's id in the field and appends the pages, and the click
 * handler reads that field, so it sends 0 until a response has arrived.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.invitation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.InvitationPreviewView;
import cn.com.miratix.ruyibao.di.DaggerInvitationLetterPreViewComponent;
import cn.com.miratix.ruyibao.di.InvitationLetterPreViewComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationPage;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationPreviewResponse;
import cn.com.miratix.ruyibao.mvp.presenter.InvitationLetterPreViewPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.InvitationPreviewAdapter;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class InvitationLetterPreViewActivity extends BaseActivity<InvitationLetterPreViewPresenter> implements InvitationPreviewView {

    Gson gson;

    @BindView(R.id.vp2)
    ViewPager2 vp2;

    @BindView(R.id.tv_action)
    TextView tv_action;

    @BindView(R.id.iv_background)
    ImageView mIvBg;

    private List<InvitationPage> pageList;
    private InvitationPreviewAdapter adapter;
    /**
     * Filled from the response in showInvitationPreview, not from the intent, and read by onClick.
     */
    private int invitationId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        InvitationLetterPreViewComponent.Builder builder = DaggerInvitationLetterPreViewComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
        appComponent.imageLoader();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_letter_pre_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setTitle("\u9080\u8bf7\u51fd");

        // This local, which defaults to 0 when the extra is absent, is used only for the request;
        // the field of the same name is set separately.
        int invitationId = getIntent().getIntExtra("invitationId", 0);

        pageList = new ArrayList<>();

        // Pages swipe up and down instead of sideways.
        vp2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);

        // The adapter wraps pageList, so appending pages and then notifying is enough to show
        // them.
        adapter = new InvitationPreviewAdapter(pageList);

        vp2.setAdapter(adapter);

        mPresenter.queryInvitationDetails(invitationId);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    /**
     * 展示数据
     */
    @Override
    public void showInvitationPreview(InvitationPreviewResponse response) {

        // Keeps the id reported by the server for the action button.
        invitationId = response.getInvitationId();

        // Pages are appended without clearing, so each call adds its pages after any already
        // shown.
        if (!ArmsUtils.isEmpty(response.getInvitationPageList())) {
            pageList.addAll(response.getInvitationPageList());
        }

        adapter.notifyDataSetChanged();

    }

    @OnClick({R.id.tv_action})
    public void onClick(View view) {

        switch (view.getId()) {
            // Only the action view is bound to this handler, and any other id falls through to
            // default and does nothing.
            case R.id.tv_action:

                Intent intent = new Intent(InvitationLetterPreViewActivity.this, InvitationMakeStepActivity.class);
                // Passes isAction as 1 together with the id taken from the response.
                intent.putExtra("isAction", 1);
                intent.putExtra("invitationId", invitationId);
                launchActivity(intent);

                break;
            default:
                break;
        }


    }
}
