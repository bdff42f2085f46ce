/*
 * Downloads PDF files and draws them page by page. initData reads the intent extras and calls
 * openPdf, either for the single "pdf" url or for the first entry of the list. openPdf empties the
 * frame, closes any earlier renderer and places a new RemotePDFViewPager that reports back to this
 * activity through the DownloadFile.Listener methods. When onSuccess arrives for the current
 * pdfUrl, a PdfRenderer is opened on the downloaded file, and a PageAdapter renders each page into
 * a bitmap as the pager asks for it. The renderer is the one native resource shared by these
 * steps: it is closed before every new file and in onDestroy.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.PermissionView;
import cn.com.miratix.ruyibao.di.DaggerShowWebComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.PdfResponse;
import cn.com.miratix.ruyibao.mvp.presenter.ShowWebPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.PdfStrAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.RemotePDFViewPager;
import cn.com.miratix.ruyibao.share.ShareDialogActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a PDF: one file ("pdf", an url) or a list of files ("pdfJson", PdfResponse items) from
 * which one is opened. A RemotePDFViewPager downloads the file and reports its local path to
 * onSuccess; its pages then show in the pager, one page each. "titlestr" is the title and
 * "isShowShareIcon" puts a share icon on the toolbar.
 */
public class PDFActivity extends BaseActivity<ShowWebPresenter> implements PermissionView, DownloadFile.Listener {
    @BindView(R.id.ll_include_view)
    LinearLayout llIncludeView;
    @BindView(R.id.rv_pdf_list)
    RecyclerView rvPdfList;
    @BindView(R.id.fl_pdf)
    FrameLayout flPdf;
    @BindView(R.id.tv_pdf_name)
    TextView tvPdfName;

    /**
     * The viewer of the open file, inside flPdf; its renderer once the file is there.
     */
    private RemotePDFViewPager pdfPager;
    /**
     * Non-null only between a successful onSuccess and the next openPdf or onDestroy. PageAdapter
     * reads pages through the same object.
     */
    private PdfRenderer renderer;
    private String title;
    /**
     * The url last passed to openPdf. onSuccess compares against it to ignore a download whose
     * file is no longer the one shown, and sharePdf sends it on.
     */
    private String pdfUrl;
    /**
     * Created on first use in getRxPermissions and reused after that.
     */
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
        title = getIntent().getStringExtra("titlestr");
        // A null or empty "titlestr" extra falls back to the default heading.
        setTitle(ArmsUtils.isEmpty(title) ? "文件详情" : title);
        if (getIntent().getBooleanExtra("isShowShareIcon", false)) {
            ImageView shareView = UIUtils.getImageView(this, R.drawable.ic_share);
            shareView.setOnClickListener(v -> sharePdf());
            llIncludeView.addView(shareView);
        }
        String pdfJson = getIntent().getStringExtra("pdfJson");
        // A missing or empty "pdfJson" gives null and the single-file path. A JSON "[]" gives an
        // empty list instead, which shows the list and opens nothing.
        List<PdfResponse> pdfList = ArmsUtils.isEmpty(pdfJson) ? null : new Gson().fromJson(pdfJson, new TypeToken<List<PdfResponse>>() {
        }.getType());
        if (pdfList == null) {
            rvPdfList.setVisibility(View.GONE);
            openPdf(getIntent().getStringExtra("pdf"), title);
        } else {
            // The list stays on top; a tapped file is drawn below it.
            ArmsUtils.configRecyclerView(rvPdfList, new LinearLayoutManager(this));
            DefaultAdapter<PdfResponse> adapter = new PdfStrAdapter(pdfList);
            // The position indexes pdfList, the same list the adapter was built from, so a row and
            // its file always match.
            adapter.setOnItemClickListener((view, viewType, data, position) -> openPdf(pdfList.get(position).url, pdfList.get(position).fileName));
            rvPdfList.setAdapter(adapter);
            if (!pdfList.isEmpty()) {
                openPdf(pdfList.get(0).url, pdfList.get(0).fileName);
            }
        }
    }

    /**
     * An empty url only shows a message and leaves whatever file is already shown in place.
     */
    private void openPdf(String url, String fileName) {
        if (ArmsUtils.isEmpty(url)) {
            showMessage("文件地址为空");
            return;
        }
        pdfUrl = url;
        tvPdfName.setText(fileName);
        // The old viewer is removed and its renderer closed before the new download starts. This
        // keeps the frame from ever holding two viewers and releases the previous file.
        flPdf.removeAllViews();
        closeRenderer();
        // Paired with the hideLoading in onSuccess or onFailure, whichever the viewer reports.
        showLoading();
        pdfPager = new RemotePDFViewPager(this, url, this);
        flPdf.addView(pdfPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void sharePdf() {
        Intent intent = new Intent(this, ShareDialogActivity.class);
        // When no "titlestr" was given, the name of the file on screen serves as the share title
        // as well as the content.
        intent.putExtra("title", ArmsUtils.isEmpty(title) ? tvPdfName.getText().toString() : title);
        intent.putExtra("content", tvPdfName.getText().toString());
        intent.putExtra("url", pdfUrl);
        startActivity(intent);
    }

    /**
     * The file of url is downloaded to path: the pager shows its pages, each as wide as the screen.
     */
    @Override
    public void onSuccess(String url, String path) {
        hideLoading();
        // With a list, a slower download of a file the user already left can finish after a newer
        // openPdf. The url check drops that result so it cannot replace the current file.
        if (!url.equals(pdfUrl) || pdfPager == null) {
            return;
        }
        try {
            closeRenderer();
            // PdfRenderer takes ownership of the descriptor and closes it when the renderer itself
            // is closed, which is why no separate close for the descriptor appears here.
            renderer = new PdfRenderer(ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY));
            pdfPager.setAdapter(new PageAdapter(renderer));
        } catch (Exception e) {
            showMessage("文件加载失败！");
        }
    }

    @Override
    public void onFailure(Exception e) {
        hideLoading();
        showMessage("文件加载失败！");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
    }

    /**
     * Can be called any number of times, because renderer is set to null after closing.
     */
    private void closeRenderer() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Closing before super.onDestroy means the native renderer never outlives the activity.
        closeRenderer();
        super.onDestroy();
    }

    /**
     * One image a page, drawn when the pager needs it.
     */
    private class PageAdapter extends PagerAdapter {
        private final PdfRenderer pages;

        PageAdapter(PdfRenderer pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.getPageCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int width = ArmsUtils.getScreenWidth(PDFActivity.this);
            ImageView pageView = new ImageView(PDFActivity.this);
            pageView.setAdjustViewBounds(true);
            // PdfRenderer allows only one open page at a time, so the try-with-resources closes
            // each page before the pager asks for the next one.
            try (PdfRenderer.Page page = pages.openPage(position)) {
                // The height keeps the page's aspect ratio at screen width. For example, width
                // 1080 and a 612×792 page give 1080*792/612 = 1397 by integer division. Both
                // Math.max guards keep the divisor and the bitmap height at least 1.
                Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth())), Bitmap.Config.ARGB_8888);
                // Pages are drawn onto the bitmap without a background, so it is filled white
                // first; otherwise the unpainted areas would stay transparent.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                pageView.setImageBitmap(bitmap);
            }
            container.addView(pageView);
            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the key, so identity is the match.
            return view == object;
        }
    }

    /**
     * The presenter's download is not used here: the viewer downloads the file itself.
     */
    @Override
    public void showPermissionResult(String url, String path) {
    }

    /**
     * Forwards to showMessage, so a null message throws there as well.
     */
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
        // Throws on a null message before anything is shown.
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
