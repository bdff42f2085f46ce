/*
 * Edits a personal introduction made of a free text with a remaining-character counter, up to
 * three service names and a list of images. initData asks the presenter for the saved
 * introduction. showOfficePersonal then fills the text fields and downloads each saved image on
 * the shared executor, storing each result by index in imageResults. Once results for every index
 * have arrived, uiHandler appends them to uploadedImages in index order on the main thread. Images
 * picked from the gallery return through onActivityResult as compressed copies in the cache
 * directory. The save button joins the non-empty service names with commas and passes them, with
 * the text and images, to the presenter.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.office;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.BitmapUtils;
import cn.com.miratix.ruyibao.contract.OfficeView;
import cn.com.miratix.ruyibao.di.EditorIntroduceComponentImpl;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.HomeOfficePersonalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.UploadPersonalImgResponse;
import cn.com.miratix.ruyibao.mvp.presenter.EditorIntroducePresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.UploadImgAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.bumptech.glide.request.FutureTarget;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

import timber.log.Timber;

public class EditorIntroduceActivity extends BaseActivity<EditorIntroducePresenter> implements OfficeView {

    @BindView(R.id.rv_upload)
    RecyclerView rvUpload;
    @BindView(R.id.linear_add)
    LinearLayout linearAdd;
    @BindView(R.id.et_print)
    EditText etPrint;
    @BindView(R.id.tv_print_count)
    TextView tvPrintCount;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_service_1)
    EditText etService1;
    @BindView(R.id.et_service_2)
    EditText etService2;
    @BindView(R.id.et_service_3)
    EditText etService3;

    /**
     * Id of the loaded introduction; it stays 0 until showOfficePersonal runs and is sent as a
     * string on save.
     */
    private int introduceId;

    private UploadImgAdapter imageAdapter;
    /**
     * Backing list of the image adapter. Removals, gallery picks and finished downloads all change
     * this list and then notify the adapter.
     */
    private List<UploadPersonalImgResponse> uploadedImages;
    private String mediaPath;
    private LoadingDialog loadingDialog;

    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("个人简历");
        mPresenter.getIntroduceInfo();
        uploadedImages = new ArrayList<>();

        // Lets showOfficePersonal fill the service fields by index instead of naming each one.
        serviceEditTexts = new ArrayList<>();
        serviceEditTexts.add(etService1);
        serviceEditTexts.add(etService2);
        serviceEditTexts.add(etService3);

        imageResults = new HashMap<>();

        rvUpload.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setReverseLayout(true);
        rvUpload.setLayoutManager(new LinearLayoutManager(this));
        imageAdapter = new UploadImgAdapter(uploadedImages);
        rvUpload.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Only a click whose view is an ImageView removes the image at that position;
                // other clicks just refresh.
                if (view instanceof ImageView) {
                    uploadedImages.remove(position);
                }
                // A removal can bring the count below 9, so the add button may need to reappear.
                updateAddButtonVisibility();
                imageAdapter.notifyDataSetChanged();
            }
        });

        etPrint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows 200 minus the current length, floored at 0. For example, 150 characters
                // gives "50" and 230 characters gives "0".
                tvPrintCount.setText(200 - etPrint.getText().toString().length() > 0 ? (200 - etPrint.getText().toString().length()) + "" : "0");
            }
        });
    }

    private void updateAddButtonVisibility() {
        // The add button is hidden when the list holds exactly 9 images.
        linearAdd.setVisibility(uploadedImages.size() == 9 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog; hideLoading dismisses the one from the latest call.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        EditorIntroduceComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
        // Shared executor from the app component; downloadImage submits its work here, so image
        // downloads run off the main thread.
        executor = appComponent.executorService();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading being called before any showLoading.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // layout.
        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_editor_introduce;
    }

    @Override
    public void killMyself() {
        finish();
    }

    private ExecutorService executor;
    /**
     * Keyed by image index. It is written from executor threads under its own lock and read by
     * uiHandler once every index is present. A failed download stores null, which still counts
     * toward completion.
     */
    private HashMap<Integer, UploadPersonalImgResponse> imageResults;
    /**
     * Number of images expected from the last response; onImageFinished compares the result count
     * against it.
     */
    private int imageCount;

    @Override
    public void showOfficePersonal(HomeOfficePersonalResponse response) {
        if (response != null) {
            introduceId = response.id;
            etPrint.setText(response.context);
            if (!ArmsUtils.isEmpty(response.serverName)) {
                // Each part goes into the service field with the same index; parts beyond the
                // available service fields are ignored.
                String[] s = response.serverName.split(",");
                for (int i = 0; i < s.length && i < serviceEditTexts.size(); i++) {
                    serviceEditTexts.get(i).setText(s[i]);
                }
            }
            if (!ArmsUtils.isEmpty(response.showImageUrl)) {
                // Set before any download is submitted, because onImageFinished compares against
                // it as soon as the first result arrives.
                imageCount = response.showImageUrl.size();
                for (int i = 0; i < imageCount; i++) {
                    // Each index gets its own result object, which the background task fills in.
                    UploadPersonalImgResponse imageResult = new UploadPersonalImgResponse();
                    downloadImage(response, imageResult, i);
                }
            }
        }
    }

    private List<EditText> serviceEditTexts;

    private void downloadImage(HomeOfficePersonalResponse response, UploadPersonalImgResponse imageResponse, int position) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocks this executor thread until Glide has the file. Its absolute path
                    // becomes imgUrl, the same kind of value as paths from the gallery.
                    FutureTarget<File> future = GlideArms.with(EditorIntroduceActivity.this).downloadOnly().load(response.showImageUrl.get(position)).submit();
                    imageResponse.imgUrl = future.get().getAbsolutePath();
                    // The remark is copied only when showContext has a non-null entry at this
                    // index. txtCount is 20 minus its length, so a 6-character remark gives 14.
                    if(response.showContext.size() > position && response.showContext.get(position) != null){
                        imageResponse.imgRemark = response.showContext.get(position);
                        imageResponse.txtCount = 20 - imageResponse.imgRemark.length();
                    }
                    Timber.d("position---==" + position);
                    onImageFinished(position, imageResponse);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                    // null marks a failed download. It still fills its slot so the count can reach
                    // imageCount, and uiHandler skips it.
                    onImageFinished(position, null);
                }
            }
        });
    }

    private void onImageFinished(int position, UploadPersonalImgResponse imageResponse) {
        // Several executor threads may call this at once, so the put and the size check share one
        // lock. Without it, a HashMap update could be lost or the final count could be seen twice
        // or not at all.
        synchronized (imageResults) {
            imageResults.put(position, imageResponse);
            // 全部图片下载完成后通知主线程
            if (imageResults.size() == imageCount) {
                // The handler does not read the message code; any message triggers the merge.
                uiHandler.sendEmptyMessage(1);
            }
        }
    }

    // 按原顺序把下载好的图片加入列表
    private final Handler uiHandler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that creates the activity,
        // which is the main thread, so the list and adapter are changed only there.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            for (int i = 0; i < imageCount; i++) {
                // Walking indexes from 0 to imageCount-1 keeps the server's order no matter which
                // download finished first. For example, if index 2 finished before index 0, it
                // still lands third; null slots are skipped.
                UploadPersonalImgResponse image = imageResults.get(Integer.valueOf(i));
                if (image != null) {
                    uploadedImages.add(image);
                }
            }
            imageAdapter.notifyDataSetChanged();
            updateAddButtonVisibility();
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 899 is the request code passed to openGallary in onClick; other results and cancelled
        // picks are ignored.
        if (requestCode == 899 && resultCode == Activity.RESULT_OK) {
            //返回已选择的图片数据
            List<MediaEntity> selectList = Phoenix.result(data);
            if (selectList != null && selectList.size() > 0) {
                // Uses the compressed path when the picker produced one, and the local path
                // otherwise.
                mediaPath = TextUtils.isEmpty(selectList.get(0).getCompressPath()) ?
                        selectList.get(0).getLocalPath() :
                        selectList.get(0).getCompressPath();
                Timber.d("压缩了没？" + TextUtils.isEmpty(selectList.get(0).getCompressPath()) + mediaPath);
                File file = new File(mediaPath);
                Bitmap bitmap = BitmapUtils.getBitemapFromFile(file);
                bitmap = BitmapUtils.compressImage(bitmap);
                // Writes the compressed bitmap to a copy in the cache directory, so the original
                // file is kept.
                File compressed = new File(getCacheDir(), file.getName());
                BitmapUtils.convertBitmap2Jpg(bitmap, compressed.getAbsolutePath());
                // mediaPath now points at the cache copy, so the list entry refers to the
                // recompressed file.
                mediaPath = compressed.getAbsolutePath();

                UploadPersonalImgResponse imgResponse = new UploadPersonalImgResponse();
                imgResponse.imgUrl = mediaPath;

                // Only the first selected entry is added to the list.
                uploadedImages.add(imgResponse);
            }
            imageAdapter.notifyDataSetChanged();
            updateAddButtonVisibility();
        }
    }

    @OnClick({R.id.linear_add, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_add:
                // 从相册选择图片
                mPresenter.openGallary(getResources().getColor(R.color.txt_color_2e50ff), 1, true, false, 500, 899);
                break;
            case R.id.tv_save:
                // 保存个人简介
                List<String> names = new ArrayList<>();

                StringBuilder serverName = new StringBuilder();
                // Empty service fields are skipped, so the saved string contains no empty parts.
                if (!ArmsUtils.isEmpty(etService1.getText().toString())) {
                    names.add(etService1.getText().toString());
                }
                if (!ArmsUtils.isEmpty(etService2.getText().toString())) {
                    names.add(etService2.getText().toString());
                }
                if (!ArmsUtils.isEmpty(etService3.getText().toString())) {
                    names.add(etService3.getText().toString());
                }

                // A comma goes only between names. For example, "A", "" and "C" give "A,C", and no
                // names give an empty string.
                for (int i = 0; i < names.size(); i++) {
                    serverName.append(i != names.size() - 1 ? names.get(i) + "," : names.get(i));
                }

                // uploadedImages is passed as it stands, holding both downloaded cache paths and
                // copies of picked images.
                mPresenter.saveIntroduceInfo(String.valueOf(introduceId), etPrint.getText().toString(), serverName.toString(), uploadedImages);
                break;

        }
    }
}
