/*
 * Shows a PDF fetched from a URL in a pager whose pages move vertically. Each constructor stores
 * the context and a listener and installs the vertical page transformer. It then gives a
 * downloader the URL and a destination path in the app cache directory. Download callbacks arrive
 * at this view and are passed unchanged to the stored listener. Touch events are copied and their
 * axes swapped before the standard pager handles them, so vertical drags act as horizontal swipes.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.com.miratix.ruyibao.R;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.remote.DownloadFileUrlConnectionImpl;

import java.io.File;

public class RemotePDFViewPager extends ViewPager implements DownloadFile.Listener {
    protected DownloadFile downloadFile;

    protected Context context;

    /**
     * Receives every callback forwarded from this view.
     */
    protected DownloadFile.Listener listener;

    public RemotePDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context is set before any init call because those calls read it for styled
        // attributes and the cache directory.
        this.context = context;
        // The XML path has no caller listener, so a no-op one gives forwarded callbacks a target.
        this.listener = new NullListener();
        this.init();
        this.init(attrs);
    }

    public RemotePDFViewPager(Context context, DownloadFile downloadFile, String listUrl, DownloadFile.Listener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.init();
        this.init(downloadFile, listUrl);
    }

    public RemotePDFViewPager(Context context, String listUrl, DownloadFile.Listener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.init();
        // This view is the download listener, so progress, success and failure pass through its
        // overrides to the caller's listener.
        this.init(new DownloadFileUrlConnectionImpl(context, new Handler(), this), listUrl);
    }

    public RemotePDFViewPager(Context context, String listUrl, DownloadFile.Listener listener, String fileName) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.init();
        // Saves under the given file name instead of one derived from the URL.
        this.init(new DownloadFileUrlConnectionImpl(context, new Handler(), this), listUrl, fileName);
    }

    private void init() {
        // Passing true draws pages in reverse order; the transformer cancels the horizontal slide
        // and moves pages vertically.
        this.setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private void init(AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray styledAttrs = this.context.obtainStyledAttributes(attrs, R.styleable.PDFViewPager);
        // Reads the styleable attribute at index 1 as the URL; if it is missing or empty, no
        // download starts.
        String listUrl = styledAttrs.getString(1);
        if (listUrl != null && listUrl.length() > 0) {
            this.init(new DownloadFileUrlConnectionImpl(this.context, new Handler(), this), listUrl);
        }
        styledAttrs.recycle();
    }

    private void init(DownloadFile downloadFile, String listUrl) {
        this.setDownloader(downloadFile);
        // The destination is the cache directory plus a name the library helper derives from the
        // URL.
        String localFilename = es.voghdev.pdfviewpager.library.util.FileUtil.extractFileNameFromURL(listUrl);
        downloadFile.download(listUrl, new File(context.getCacheDir(), localFilename).getAbsolutePath());
    }

    private void init(DownloadFile downloadFile, String listUrl, String localFilename) {
        this.setDownloader(downloadFile);
        downloadFile.download(listUrl, new File(context.getCacheDir(), localFilename).getAbsolutePath());
    }

    private MotionEvent swapTouchEvent(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();

        // Each coordinate is scaled to the other axis. On a 1000x2000 view, a touch at (200, 500)
        // becomes x = 500/2000*1000 = 250 and y = 200/1000*2000 = 400, so a vertical drag reads as
        // a horizontal one.
        float swappedX = (event.getY() / height) * width;
        float swappedY = (event.getX() / width) * height;

        event.setLocation(swappedX, swappedY);

        return event;
    }

    private class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {

            // Positions are in page widths from the current page; pages beyond one page away are
            // hidden.
            if (position < -1) {     // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0f);

            } else if (position <= 1) { // [-1,1]
                view.setAlpha(1f);

                // Counteract the default slide transition

                view.setTranslationX(view.getWidth() * -position);
                //set Y position to swipe in from top
                float yPosition = position * view.getHeight();
                view.setTranslationY(yPosition);

            } else {                // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0f);
            }
        }

    }


    /**
     * Used by the XML constructor, which has no caller listener.
     */
    public class NullListener implements DownloadFile.Listener {
        public void onSuccess(final String url, final String destinationPath) { /*Do Nothing*/ }

        public void onFailure(Exception e) { /*Do Nothing*/ }

        public void onProgressUpdate(int progress, int total) { /*Do Nothing*/ }
    }

    public void setDownloader(DownloadFile downloadFile) {
        this.downloadFile = downloadFile;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A copy is obtained so the setLocation call inside swapTouchEvent leaves the caller's
        // event unchanged.
        return super.onInterceptTouchEvent(swapTouchEvent(MotionEvent.obtain(event)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(swapTouchEvent(MotionEvent.obtain(event)));
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        this.listener.onSuccess(url, destinationPath);
    }

    @Override
    public void onFailure(Exception e) {
        this.listener.onFailure(e);
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        this.listener.onProgressUpdate(progress, total);
    }
}
