// Stand-in for PDFViewPager (es.voghdev.pdfviewpager), which no registry serves.
// Holds only the members the app calls.
package es.voghdev.pdfviewpager.library.remote;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads with HttpURLConnection on a background thread; the listener is called through the
 * given Handler, so on the thread that made it.
 */
public class DownloadFileUrlConnectionImpl implements DownloadFile {
    private static final int BUFFER_SIZE = 8192;

    private final Handler uiThread;
    private final Listener listener;

    /** The context is not needed here: the destination path is given to download. */
    public DownloadFileUrlConnectionImpl(Context context, Handler uiThread, Listener listener) {
        this.uiThread = uiThread;
        this.listener = listener;
    }

    @Override
    public void download(final String url, final String destinationPath) {
        new Thread(() -> {
            try {
                File destination = new File(destinationPath);
                File parent = destination.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IOException("Cannot create " + parent);
                }
                copy(url, destination);
                uiThread.post(() -> listener.onSuccess(url, destinationPath));
            } catch (IOException e) {
                uiThread.post(() -> listener.onFailure(e));
            }
        }, "pdf-download").start();
    }

    private void copy(String url, File destination) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.connect();
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            final int total = connection.getContentLength();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    final int progress = done;
                    uiThread.post(() -> listener.onProgressUpdate(progress, total));
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
