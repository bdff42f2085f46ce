// Stand-in for ProgressManager (me.jessyan:progressmanager), which no registry we reach serves.
// Holds only the members the app calls.
package me.jessyan.progressmanager.body;

/**
 * A snapshot of one transfer. Transfers started later have larger ids.
 */
public class ProgressInfo {
    private final long id;
    private final long contentLength;
    private final long currentBytes;
    private final boolean finish;

    ProgressInfo(long id, long contentLength, long currentBytes, boolean finish) {
        this.id = id;
        this.contentLength = contentLength;
        this.currentBytes = currentBytes;
        this.finish = finish;
    }

    public long getId() {
        return id;
    }

    /**
     * Bytes done as a whole percentage of the length; 100 once finished, 0 while the length is
     * unknown.
     */
    public int getPercent() {
        if (finish) {
            return 100;
        }
        if (contentLength <= 0 || currentBytes <= 0) {
            return 0;
        }
        return (int) Math.min(100, currentBytes * 100 / contentLength);
    }

    public boolean isFinish() {
        return finish;
    }

    @Override
    public String toString() {
        return "ProgressInfo{id=" + id + ", currentBytes=" + currentBytes
                + ", contentLength=" + contentLength + ", finish=" + finish + "}";
    }
}
