/*
 * Replaces PdfRenderer by scanning the raw file text once when it is constructed: it counts page
 * objects and takes the size of the first MediaBox. Pages opened from the renderer read that
 * shared size through their own shadow and draw nothing. The file is read fully at construction,
 * and close() closes the descriptor it was given.
 */
package cn.com.miratix.ruyibao;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the device's PDF renderer (native pdfium), which Robolectric lacks: its
 * PdfRenderer finds no pages. This one reads the page count (the /Type /Page objects) and the
 * first /MediaBox from the file and draws nothing on a page's bitmap. Registered for all tests and
 * tries in robolectric.properties.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    /**
     * The negative lookahead keeps "/Type /Pages" (the page tree) from being counted as a page.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    /**
     * Captures the four numbers of the first box: lower-left x and y, then upper-right x and y.
     */
    private static final Pattern BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)");

    @RealObject
    private PdfRenderer real;
    private ParcelFileDescriptor input;
    private int pageCount;
    /**
     * US Letter in points (612 by 792) is used when no MediaBox is found.
     */
    private int width = 612;
    private int height = 792;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        this.input = input;
        // ISO-8859-1 maps each byte to exactly one char, so binary content cannot break decoding
        // and the regexes see the bytes unchanged.
        String text = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            throw new IOException("not a PDF");
        }
        for (Matcher m = PAGE.matcher(text); m.find(); ) {
            pageCount++;
        }
        Matcher box = BOX.matcher(text);
        if (box.find()) {
            // Width and height are the differences between the corners, truncated to int. "[0 0
            // 595 842]" gives 595 by 842.
            width = (int) (Double.parseDouble(box.group(3)) - Double.parseDouble(box.group(1)));
            height = (int) (Double.parseDouble(box.group(4)) - Double.parseDouble(box.group(2)));
        }
    }

    @Implementation
    protected int getPageCount() {
        return pageCount;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Only indexes 0 to pageCount - 1 are accepted, so a file with no page objects opens no
        // page.
        if (index < 0 || index >= pageCount) {
            throw new IllegalArgumentException("Invalid page index");
        }
        // Builds a real Page object via the shadow constructor below, handing it this renderer so
        // the page can find this shadow.
        return Shadow.newInstance(PdfRenderer.Page.class, new Class<?>[] {PdfRenderer.class, int.class}, new Object[] {real, index});
    }

    @Implementation
    protected void close() throws IOException {
        input.close();
    }

    /** A page of the stand-in: the document's size; rendering leaves the bitmap as it is. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        /**
         * Every page of one document reports the same size, taken from the first MediaBox.
         */
        private ShadowPdfRenderer document;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            document = Shadow.extract(renderer);
        }

        @Implementation
        protected int getWidth() {
            return document.width;
        }

        @Implementation
        protected int getHeight() {
            return document.height;
        }

        @Implementation
        protected void render(android.graphics.Bitmap destination, android.graphics.Rect clip, android.graphics.Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
