/*
 * Shows a saved invitation as vertically swiped pages and lets the user share it, edit it again,
 * delete it or close the flow. initData reads invitationId and the mode flag from the intent, asks
 * the presenter for the invitation, and builds the bottom bar for one of two modes. The presenter
 * answers through showInvitationResult, which stores accountInvitationId and refills
 * invitationPages, the list handed to the ViewPager2 adapter. showInvitationPreview then uses that
 * id and the first page's titles to start sharing. Delete and the share link both use
 * accountInvitationId, which stays 0 until showInvitationResult has run.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.invitation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.InvitationView;
import cn.com.miratix.ruyibao.di.DaggerSaveAndShareComponent;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationPage;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.MakeInvitaionResponse;
import cn.com.miratix.ruyibao.mvp.presenter.SaveAndSharePresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.InvitationPreviewAdapter;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class SaveAndShareActivity extends BaseActivity<SaveAndSharePresenter> implements InvitationView {

    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.vp2)
    ViewPager2 vp2;
    @BindView(R.id.tv_reset_editor)
    TextView tvResetEditor;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    /**
     * Set only from the query result and 0 until then. It differs from invitationId, which comes
     * from the intent and is what the query, the editor and saveAndShare receive.
     */
    private int accountInvitationId;
    private int invitationId;
    private List<InvitationPage> invitationPages;
    private InvitationPreviewAdapter adapter;
    private boolean isSaveAndShare;
    Gson gson;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_save_and_share;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("制作邀请函");
        // Defaults to 0 when the extra is absent, and that 0 is sent to queryAccountInvitation
        // unchanged.
        invitationId = getIntent().getIntExtra("invitationId",0);
        isSaveAndShare = getIntent().getBooleanExtra("isSaveAndShare",true); //true保存并分享
        invitationPages = new ArrayList<>();
        vp2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        adapter = new InvitationPreviewAdapter(invitationPages);
        vp2.setAdapter(adapter);
        mPresenter.queryAccountInvitation(invitationId);
        // Save-and-share mode, which is also the default when the extra is missing, hides the
        // edit-again button and adds a close label. The other mode, used when a finished record is
        // opened from the list, adds a delete label and shows edit-again.
        if(isSaveAndShare){
            tvShare.setText("保存并分享");
            tvResetEditor.setVisibility(View.GONE);
            TextView tvClose = UIUtils.getTextView(this, "关闭", R.color.txt_color_303133);
            llIncludeView.addView(tvClose);
            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes every activity except MainActivity and InvitationRecordActivity,
                    // which ends this creation flow, this screen included.
                    AppManager.getAppManager().killAll(MainActivity.class, InvitationRecordActivity.class);
                }
            });
        }else{
            TextView tvDelete = UIUtils.getTextView(this, "删除", R.color.txt_color_303133);
            llIncludeView.addView(tvDelete);
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete goes through the presenter with accountInvitationId, so it passes 0
                    // if tapped before showInvitationResult has run.
                    mPresenter.clickLoginOutDialog(accountInvitationId);
                }
            });
            tvShare.setText("去分享");
            tvResetEditor.setVisibility(View.VISIBLE);
        }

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

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSaveAndShareComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showInvitationResult(MakeInvitaionResponse result) {
        // result is used without a null check, so the presenter must pass a non-null response.
        accountInvitationId = result.getAccountInvitationId();
        invitationPages.clear();
        if(!ArmsUtils.isEmpty(result.getInvitationPageList())){
            invitationPages.addAll(result.getInvitationPageList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showInvitationPreview(MakeInvitaionResponse result) {
        // The relative share link carries accountInvitationId, not invitationId, so it holds the
        // real id only after showInvitationResult.
        String url = "/invitationH5?accountInvitationId="+accountInvitationId;
        // Uses the first page's titles for the share, so nothing is shared until a page has been
        // loaded.
        if (invitationPages.isEmpty()) {
            return;
        }
        mPresenter.intentShare(
                invitationPages.get(0).getMainTitle() ,
                invitationPages.get(0).getSubTitle(),
                url
        );
    }

    @OnClick({R.id.tv_reset_editor, R.id.tv_share})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Edit-again opens the step editor for the same invitationId with isAction 2, the same
            // extras the record list sends for drafts.
            case R.id.tv_reset_editor:
                intent = new Intent(this, InvitationMakeStepActivity.class);
                intent.putExtra("isAction",2);
                intent.putExtra("invitationId",invitationId);
                launchActivity(intent);
                break;
            case R.id.tv_share:
                // Both modes send the share button through saveAndShare with the intent's
                // invitationId; only the button label differs between them.
                mPresenter.saveAndShare(invitationId);
                break;
        }
    }
}
