/*
 * Runs a step-by-step invitation editor built from two pagers: a small scaled preview and an
 * editor the user cannot swipe. Both are backed by the lists pages and editablePages, which every
 * server response refills in place before currentPage moves both pagers. Editor callbacks copy
 * typed text into the current page's fields by page type and view id, then refresh that preview
 * item. A picture tap first records imageSlot and then opens the gallery. The chosen file goes to
 * the presenter's upload, and the URL it sends back is written into that slot. The bottom buttons
 * and the copy/delete popup send the current page to the presenter for paging, copying or
 * deleting.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.invitation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.MakeInvitationView;
import cn.com.miratix.ruyibao.di.ComponentBuilderFactory;
import cn.com.miratix.ruyibao.di.InvitationMakeStepComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationPage;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.MakeInvitaionResponse;
import cn.com.miratix.ruyibao.mvp.presenter.InvitationStepPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.InvitationPageAdapter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.InvitationPreviewSmallAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.ScalePageTransformer2;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.ScrollFrameLayout;

import com.google.gson.Gson;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The presenter reports its results through the MakeInvitationView methods below, each of which
 * receives a MakeInvitaionResponse.
 */
public class InvitationMakeStepActivity extends BaseActivity<InvitationStepPresenter> implements MakeInvitationView {

    @BindView(R.id.vp2_preview)           ViewPager2     vp2Preview;
    @BindView(R.id.fragmelayout)          ScrollFrameLayout  fragmelayout;
    @BindView(R.id.vp2_editor)            ViewPager2     vp2Editor;
    @BindView(R.id.tv_count)              TextView       tv_count;
    @BindView(R.id.tv_up_step)            TextView       tvUpStep;
    @BindView(R.id.tv_next_step)          TextView       tvNextStep;
    @BindView(R.id.linear_bottom)         LinearLayout   linearBottom;
    @BindView(R.id.tv_saveanddelete)      TextView tv_saveanddelete;
    @BindView(R.id.img_left_back)         ImageView      imgLeftBack;

    private InvitationPreviewSmallAdapter previewAdapter;
    private InvitationPageAdapter         editorAdapter;
    /**
     * This is a zero-based index into pages and is shared by both pagers. Server page numbers
     * start at 1, so responses store pageNo - 1; for example, page 3 becomes index 2.
     */
    private int                           currentPage      = 0;
    private CommonPopupWindow             popupWindow;
    /**
     * Both lists are filled from the same response list, so they hold the same InvitationPage
     * references. A setter called through pages is therefore also seen through editablePages.
     */
    private List<InvitationPage>          pages;
    private List<InvitationPage>          editablePages;
    private int                           invitationId;
    private CommonPopupWindow.Builder     popupBuilder;
    /**
     * Set before the gallery opens or the delete dialog shows. It keeps its last value until
     * another picture tap changes it.
     */
    private int                           imageSlot        = 0;
    @Inject
    Gson                                  gson;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("制作邀请函");
        // A value of 1 starts a new making flow for the id. Any other value, including the -1
        // default when the extra is absent, loads an existing account invitation instead.
        int isAction = getIntent().getIntExtra("isAction", -1);
        invitationId = getIntent().getIntExtra("invitationId", -1);
        if (isAction == 1) {
            mPresenter.startMaking(invitationId);
        } else {
            mPresenter.queryAccountInvitation(invitationId);
        }
        // The builder is fetched once. Each tap on tv_saveanddelete creates a fresh window from
        // it.
        popupBuilder = mPresenter.getPopwindow();
        // The lists are created before the adapters so that each adapter holds these exact
        // instances. Later handlers clear and refill them rather than replacing them.
        pages = new ArrayList<>();
        editablePages = new ArrayList<>();
        setupPreview();
        setupEditor();

        // Page 0 hides both the bottom bar and the copy/delete entry. The last page shows the bar,
        // labels the next button as preview and hides copy/delete. Middle pages show both. With 5
        // pages, position 4 gets the preview label.
        vp2Editor.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position != 0) {
                    tv_saveanddelete.setVisibility(View.GONE);
                    linearBottom.setVisibility(View.VISIBLE);
                    if (position == pages.size() - 1) {
                        tvNextStep.setText("预览");
                    } else {
                        tvNextStep.setText("下一步");
                        tv_saveanddelete.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_saveanddelete.setVisibility(View.GONE);
                    linearBottom.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setupPreview() {
        // Keeps three pages on each side of the current one laid out, so the scale transformer has
        // neighbours to draw.
        vp2Preview.setOffscreenPageLimit(3);
        // Swiping is off on both pagers, so pages change only through setCurrentItem in
        // updatePageIndicator.
        vp2Preview.setUserInputEnabled(false);
        vp2Preview.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        vp2Preview.setPageTransformer(new ScalePageTransformer2());

        previewAdapter = new InvitationPreviewSmallAdapter(pages);
        vp2Preview.setAdapter(previewAdapter);
    }

    private void setupEditor() {
        vp2Editor.setUserInputEnabled(false);
        vp2Editor.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        editorAdapter = new InvitationPageAdapter(editablePages);
        vp2Editor.setAdapter(editorAdapter);

        // The adapter reports the view that changed, the page type as viewType, and the adapter
        // position. Each id read here as text is cast to EditText, so it must be an EditText in
        // the item layout.
        editorAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                if (view == null) return;

                // The viewType values follow the same page types that updatePageIndicator maps to
                // header titles.
                switch (viewType) {
                    case 1:
                        if (view.getId() == R.id.et_main_title) {
                            pages.get(position).setMainTitle(((EditText) view).getText().toString());
                        } else if (view.getId() == R.id.tv_sub_title) {
                            pages.get(position).setSubTitle(((EditText) view).getText().toString());
                        } else if (view.getId() == R.id.tv_action_time) {
                            pages.get(position).setActivityTime(((EditText) view).getText().toString());
                        } else if (view.getId() == R.id.tv_action_address) {
                            pages.get(position).setVenue(((EditText) view).getText().toString());
                        } else if (view.getId() == R.id.tv_company) {
                            pages.get(position).setHost(((EditText) view).getText().toString());
                        } else if (view.getId() == R.id.tv_next_step) {
                            // When validation returns true, nothing is sent and the user stays on
                            // the cover page.
                            if (mPresenter.nonNullValidation(pages.get(position)))
                                return;
                            mPresenter.nextPage(invitationId, pages.get(position));
                        }
                        break;
                    case 2:
                        if (view.getId() == R.id.et_main_title) {
                            pages.get(position).setTitle(((EditText) view).getText().toString());
                        } else if (view.getId() == R.id.tv_sub_title) {
                            pages.get(position).setText(((EditText) view).getText().toString());
                        }
                        break;

                    case 3:
                        if (view.getId() == R.id.et_main_title) {
                            pages.get(position).setMainTitle(((EditText) view).getText().toString());
                        } else if (view.getId() == R.id.et_title1) {
                            pages.get(position).setTitleOne(((EditText) view).getText().toString());
                        } else if (view.getId() == R.id.et_title2) {
                            pages.get(position).setTitleTwo(((EditText) view).getText().toString());
                        } else if (view.getId() == R.id.et_title3) {
                            pages.get(position).setTitleThree(((EditText) view).getText().toString());
                        } else if (view.getId() == R.id.tv_sub_title1) {
                            pages.get(position).setTextOne(((EditText) view).getText().toString());
                        } else if (view.getId() == R.id.tv_sub_title2) {
                            pages.get(position).setTextTwo(((EditText) view).getText().toString());
                        } else if (view.getId() == R.id.tv_sub_title3) {
                            pages.get(position).setTextThree(((EditText) view).getText().toString());
                        } else if (view.getId() == R.id.iv_invitation_pic1) {
                            imageSlot = 1;
                            // The last argument, 899, is the request code that onActivityResult
                            // checks before it uploads the picked file.
                            mPresenter.openGallary(1, true, false, 500, 899);
                        } else if (view.getId() == R.id.iv_invitation_pic2) {
                            imageSlot = 2;
                            mPresenter.openGallary(1, true, false, 500, 899);
                        } else if (view.getId() == R.id.iv_invitation_pic3) {
                            imageSlot = 3;
                            mPresenter.openGallary(1, true, false, 500, 899);
                        }
                        break;

                    case 4:
                        if (view.getId() == R.id.et_main_title) {
                            pages.get(position).setTitle(((EditText) view).getText().toString());
                        } else if (view.getId() == R.id.tv_sub_title) {
                            pages.get(position).setText(((EditText) view).getText().toString());
                        } else if (view.getId() == R.id.iv_invitation_pic) {
                            imageSlot = 4;
                            mPresenter.openGallary(1, true, false, 500, 899);
                        }
                        break;

                    case 5:
                        if (view.getId() == R.id.et_main_title) {
                            pages.get(position).setText(((EditText) view).getText().toString());
                        }
                        break;
                }
                // Every branch ends here, even one where no id matched, and refreshes only this
                // position in the preview.
                previewAdapter.notifyItemChanged(position);
            }
        });
        // This second listener only picks the slot and asks to clear that picture; it never opens
        // the gallery. For types other than 3 and 4, imageSlot keeps its last value and the dialog
        // still shows.
        editorAdapter.setListener((view, position, viewType) -> {
            if (view == null) return;
            if (viewType == 3) {

                if (view.getId() == R.id.iv_invitation_pic1) {
                    imageSlot = 1;
                } else if (view.getId() == R.id.iv_invitation_pic2) {
                    imageSlot = 2;
                } else if (view.getId() == R.id.iv_invitation_pic3) {
                    imageSlot = 3;
                }

            } else if (viewType == 4) {

                if (view.getId() == R.id.iv_invitation_pic) {
                    imageSlot = 4;
                }
            }

            showDeleteConfirm(position);
        });
    }

    /**
     * Moves both pagers to currentPage with animation, then builds the header from the page type
     * and a 1-based count. For example, index 2 of 5 pages gives (3/5). Page types outside 1 to 5
     * leave the title empty. The method reads pages.get(currentPage), so currentPage must be
     * inside pages.
     */
    private void updatePageIndicator() {
        vp2Preview.setCurrentItem(currentPage, true);
        vp2Editor.setCurrentItem(currentPage, true);
        String mainTitle = "";
        switch (pages.get(currentPage).getPageType()) {
            case 1:
                mainTitle = "邀请函封面";
                break;
            case 2:
            case 3:
                mainTitle = "邀请函正文";
                break;
            case 4:
                mainTitle = "公司简介";
                break;
            case 5:
                mainTitle = "邀请函信息";
                break;
        }
        tv_count.setText(mainTitle + "（" + (currentPage + 1) + "/" + pages.size() + ")");
    }

    /**
     * Refills both lists from the response and refreshes the adapters, then the indicator. When
     * ArmsUtils.isEmpty reports the page list empty, both lists stay cleared.
     */
    private void applyResponse(MakeInvitaionResponse response) {
        if (response.getActivityPageNo() != 0) {
            currentPage = response.getActivityPageNo() - 1;
        }
        pages.clear();
        editablePages.clear();
        if (!ArmsUtils.isEmpty(response.getInvitationPageList())) {
            pages.addAll(response.getInvitationPageList());
            editablePages.addAll(response.getInvitationPageList());
        }
        // The adapters are notified before updatePageIndicator runs, so setCurrentItem works
        // against the new item count.
        editorAdapter.notifyDataSetChanged();
        previewAdapter.notifyDataSetChanged();
        updatePageIndicator();
    }

    @Override
    public void showInvitationCreated(MakeInvitaionResponse response) {
        // As in applyResponse, a page number of 0 keeps the current position.
        if (response.getActivityPageNo() != 0) {
            currentPage = response.getActivityPageNo() - 1;
        }
        pages.clear();
        editablePages.clear();
        if (!ArmsUtils.isEmpty(response.getInvitationPageList())) {
            pages.addAll(response.getInvitationPageList());
            editablePages.addAll(response.getInvitationPageList());
        }
        editorAdapter.notifyDataSetChanged();
        previewAdapter.notifyDataSetChanged();

        updatePageIndicator();
    }

    @Override
    public void showInvitationSaved(MakeInvitaionResponse response) {
        // applyResponse refreshes the indicator after it refills the lists, so it reads the pages
        // from this response.
        currentPage = response.getActivityPageNo() - 1;
        applyResponse(response);
    }

    @Override
    public void showInvitationUpdated(MakeInvitaionResponse response) {
        // Both the preview list and the editor list are replaced here.
        currentPage = response.getActivityPageNo() - 1;
        pages.clear();
        editablePages.clear();
        if (!ArmsUtils.isEmpty(response.getInvitationPageList())) {
            pages.addAll(response.getInvitationPageList());
            editablePages.addAll(response.getInvitationPageList());
        }
        editorAdapter.notifyDataSetChanged();
        previewAdapter.notifyDataSetChanged();
        updatePageIndicator();
    }

    /**
     * On the last page, this opens SaveAndShareActivity with the id and all pages serialized to
     * JSON. Otherwise it moves to the page the response names and reloads the lists from it.
     */
    @Override
    public void showInvitationTemplate(MakeInvitaionResponse response) {
        if (currentPage == pages.size() - 1) {
            Intent intent = new Intent(this, SaveAndShareActivity.class);
            intent.putExtra("invitationId", invitationId);
            // gson is filled by the injection in setupActivityComponent, which must run before
            // this call.
            intent.putExtra("invitationJson", gson.toJson(pages));
            launchActivity(intent);
        } else {
            currentPage = response.getActivityPageNo() - 1;
            updatePageIndicator();
            applyResponse(response);
        }
    }

    /**
     * Stores the account invitation id from the response, so later presenter calls use it instead
     * of the id taken from the intent.
     */
    @Override
    public void showInvitationPublished(MakeInvitaionResponse response) {
        this.invitationId = response.getAccountInvitationId();
        applyResponse(response);
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws a NullPointerException for a null message.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * The positive button clears the picture in imageSlot on the current page by writing an empty
     * path. The negative button only dismisses the dialog.
     */
    public void showDeleteConfirm(int position) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setPositive("确认删除", getColor(R.color.txt_color_2e50ff)).setNegtive("取消").setMessage("请确认是否删除图片？").setShowSubMsg(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                setPageImage("");
                dialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * The URL is written into the slot chosen by the last picture tap, on the page currentPage
     * points to.
     */
    @Override
    public void showInvitationImageUrl(String url) {
        setPageImage(url);
    }

    // imageSlot 1-3: the three pictures of a type 3 page, 4: the single picture of a type 4 page
    public void setPageImage(String path) {
        // A slot outside 1 to 4, such as the initial 0, changes no field, but both adapters still
        // refresh.
        if (imageSlot == 1) {
            pages.get(currentPage).setImgOne(path);
            editablePages.get(currentPage).setImgOne(path);
        } else if (imageSlot == 2) {
            pages.get(currentPage).setImgTwo(path);
            editablePages.get(currentPage).setImgTwo(path);
        } else if (imageSlot == 3) {
            pages.get(currentPage).setImgThree(path);
            editablePages.get(currentPage).setImgThree(path);
        } else if (imageSlot == 4) {
            pages.get(currentPage).setImg(path);
            editablePages.get(currentPage).setImg(path);
        }
        editorAdapter.notifyDataSetChanged();
        previewAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 899 matches the request code given to openGallary. Cancelled or other results are
        // ignored.
        if (requestCode == 899 && resultCode == RESULT_OK) {
            List<MediaEntity> mediaEntities = Phoenix.result(data);
            if (mediaEntities != null && mediaEntities.size() > 0) {
                mediaEntities.get(0).getMimeType();
                // Only the first picked item is used, and its compressed path is preferred. If the
                // compressed path is empty, the local path is uploaded instead.
                String videoPath = TextUtils.isEmpty(mediaEntities.get(0).getCompressPath()) ? mediaEntities.get(0).getLocalPath() : mediaEntities.get(0).getCompressPath();
                mPresenter.uploadFile(videoPath);
            }
        }
    }

    @Override
    public Activity provideActivity() {
        return this;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_step;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        InvitationMakeStepComponent.Builder builder = ComponentBuilderFactory.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().injectInvitationMakeStep(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Previous sends the current page to lastPage, and next sends it to nextPage. The presenter's
     * response then sets the new currentPage.
     */
    @OnClick({R.id.tv_up_step, R.id.tv_next_step, R.id.tv_saveanddelete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_saveanddelete:
                // The window is stored in popupWindow so the copy and delete buttons in
                // getPopupViewInterface can dismiss it.
                popupWindow = popupBuilder.create();
                popupWindow.showAsDropDown(tv_saveanddelete);
                break;
            case R.id.tv_up_step:
                mPresenter.lastPage(invitationId, pages.get(currentPage));
                break;
            case R.id.tv_next_step:
            case R.id.img_left_back:
                mPresenter.nextPage(invitationId, pages.get(currentPage));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false for the first BACK press skips super.onKeyDown, where the system back
        // handling begins, so the back key does not close this screen. Repeat events still reach
        // super.
        if (keyCode == event.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The popup calls this with its inflated view. Copy and delete send the current page to the
     * presenter, then dismiss the window that onClick stored.
     */
    @Override
    public CommonPopupWindow.ViewInterface getPopupViewInterface() {
        return new CommonPopupWindow.ViewInterface() {
            @Override
            public void getChildView(View view, int layoutResId) {
                TextView tv_copy = view.findViewById(R.id.tv_copy);
                TextView tv_delete = view.findViewById(R.id.tv_delete);
                tv_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.copyPage(invitationId, pages.get(currentPage));
                        popupWindow.dismiss();
                    }
                });
                tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.deletePage(invitationId, pages.get(currentPage));
                        popupWindow.dismiss();
                    }
                });
            }
        };
    }
}
