package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.PermissionView;
import cn.com.miratix.ruyibao.di.DaggerShowWebComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.PdfResponse;
import cn.com.miratix.ruyibao.mvp.presenter.ShowWebPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.PdfStrAdapter;
import cn.com.miratix.ruyibao.share.ShareDialogActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a PDF: one file ("pdf", an url) or a list of files ("pdfJson", PdfResponse items) from
 * which one is opened. The presenter downloads the file and hands back its local path through
 * showPermissionResult; the pages are then drawn one under the other. "titlestr" is the title and
 * "isShowShareIcon" puts a share icon on the toolbar.
 */
public class PDFActivity extends BaseActivity<ShowWebPresenter> implements PermissionView {
    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.rv_pdf_list)
    RecyclerView rvPdfList;
    @BindView(R.id.scroll_pdf)
    ScrollView scrollPdf;
    @BindView(R.id.tv_pdf_name)
    TextView tvPdfName;

    /**
     * The pages, one under the other, inside scrollPdf.
     */
    private LinearLayout llPdfPages;
    private String title;
    private String pdfUrl;
    private RxPermissions rxPermissions;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShowWebComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectPDFActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pdf;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        llPdfPages = new LinearLayout(this);
        llPdfPages.setOrientation(LinearLayout.VERTICAL);
        scrollPdf.addView(llPdfPages);
        title = getIntent().getStringExtra("titlestr");
        setTitle(ArmsUtils.isEmpty(title) ? "文件详情" : title);
        if (getIntent().getBooleanExtra("isShowShareIcon", false)) {
            ImageView shareView = UIUtils.getImageView(this, R.drawable.ic_share);
            shareView.setOnClickListener(v -> sharePdf());
            llIncludeView.addView(shareView);
        }
        String pdfJson = getIntent().getStringExtra("pdfJson");
        List<PdfResponse> pdfList = ArmsUtils.isEmpty(pdfJson) ? null : new Gson().fromJson(pdfJson, new TypeToken<List<PdfResponse>>() {
        }.getType());
        if (pdfList == null) {
            rvPdfList.setVisibility(View.GONE);
            openPdf(getIntent().getStringExtra("pdf"), title);
        } else {
            // The list stays on top; a tapped file is drawn below it.
            ArmsUtils.configRecyclerView(rvPdfList, new LinearLayoutManager(this));
            DefaultAdapter<PdfResponse> adapter = new PdfStrAdapter(pdfList);
            adapter.setOnItemClickListener((view, viewType, data, position) -> openPdf(pdfList.get(position).url, pdfList.get(position).fileName));
            rvPdfList.setAdapter(adapter);
            if (!pdfList.isEmpty()) {
                openPdf(pdfList.get(0).url, pdfList.get(0).fileName);
            }
        }
    }

    private void openPdf(String url, String fileName) {
        if (ArmsUtils.isEmpty(url)) {
            showMessage("文件地址为空");
            return;
        }
        pdfUrl = url;
        tvPdfName.setText(fileName);
        llPdfPages.removeAllViews();
        mPresenter.downloadPdfFile(url, fileName);
    }

    private void sharePdf() {
        Intent intent = new Intent(this, ShareDialogActivity.class);
        intent.putExtra("title", ArmsUtils.isEmpty(title) ? tvPdfName.getText().toString() : title);
        intent.putExtra("content", tvPdfName.getText().toString());
        intent.putExtra("url", pdfUrl);
        startActivity(intent);
    }

    /**
     * The file of url is downloaded to path: each page becomes one image, as wide as the screen.
     */
    @Override
    public void showPermissionResult(String url, String path) {
        if (!url.equals(pdfUrl)) {
            return;
        }
        llPdfPages.removeAllViews();
        int width = ArmsUtils.getScreenWidth(this);
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth())), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView pageView = new ImageView(this);
                    pageView.setAdjustViewBounds(true);
                    pageView.setImageBitmap(bitmap);
                    llPdfPages.addView(pageView);
                }
            }
        } catch (Exception e) {
            showMessage("文件加载失败！");
        }
    }

    public void showToast(String message) {
        showMessage(message);
    }

    @Override
    public AppCompatActivity providePopupDialog() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        return rxPermissions;
    }

    @Override
    public void showSmsCode(String value) {
    }

    @Override
    public void showMessageText(String value) {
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
