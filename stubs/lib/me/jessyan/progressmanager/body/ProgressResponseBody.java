// Stand-in for ProgressManager (me.jessyan:progressmanager), which no registry we reach serves.
// Holds only the members the app calls.
package me.jessyan.progressmanager.body;

import android.os.Handler;

import java.io.IOException;

import me.jessyan.progressmanager.ProgressListener;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps a response body and reports the bytes read through it to the listeners, at most once per
 * refresh interval, and always at the end.
 */
public class ProgressResponseBody extends ResponseBody {
    private static long lastId;

    private final Handler handler;
    private final ResponseBody delegate;
    private final ProgressListener[] listeners;
    private final int refreshTime;
    private final long id = nextId();
    private BufferedSource source;

    public ProgressResponseBody(Handler handler, ResponseBody delegate, ProgressListener[] listeners, int refreshTime) {
        this.handler = handler;
        this.delegate = delegate;
        this.listeners = listeners;
        this.refreshTime = refreshTime;
    }

    private static synchronized long nextId() {
        lastId = Math.max(lastId + 1, System.currentTimeMillis());
        return lastId;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(delegate.source()) {
                private long total;
                private long lastReport;
                private boolean done;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read;
                    try {
                        read = super.read(sink, byteCount);
                    } catch (IOException e) {
                        reportError(e);
                        throw e;
                    }
                    if (done) {
                        return read;
                    }
                    if (read == -1) {
                        done = true;
                        report(new ProgressInfo(id, contentLength(), total, true));
                        return read;
                    }
                    total += read;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= refreshTime) {
                        lastReport = now;
                        report(new ProgressInfo(id, contentLength(), total, false));
                    }
                    return read;
                }
            });
        }
        return source;
    }

    private void report(ProgressInfo info) {
        for (ProgressListener listener : listeners) {
            handler.post(() -> listener.onProgress(info));
        }
    }

    private void reportError(Exception e) {
        for (ProgressListener listener : listeners) {
            handler.post(() -> listener.onError(id, e));
        }
    }
}
