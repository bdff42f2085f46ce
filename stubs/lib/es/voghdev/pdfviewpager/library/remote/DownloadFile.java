// Stand-in for PDFViewPager (es.voghdev.pdfviewpager), which no registry serves.
// Holds only the members the app calls.
package es.voghdev.pdfviewpager.library.remote;

/**
 * Downloads a file from a URL to a local path and reports to its Listener.
 */
public interface DownloadFile {

    void download(String url, String destinationPath);

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
