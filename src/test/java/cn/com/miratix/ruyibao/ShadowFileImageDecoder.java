/*
 * Gives ImageDecoder a file-descriptor decoder on SDK 31 and later by opening a stream on the
 * descriptor and passing it to the stream-based nCreate that ShadowImageDecoder already
 * implements, so a file URI decodes like any image stream.
 */
package cn.com.miratix.ruyibao;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;

/**
 * Fills a gap of the host: Robolectric's legacy graphics (the mode it runs in on both machines)
 * has no ImageDecoder for a file descriptor on SDK 31 and later, so an ImageView shown a file's
 * URI (the camera's cut-out) gets no decoder and fails. This one decodes the same file through the
 * stream decoder that Robolectric does have. Registered for all tests and tries in
 * robolectric.properties.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false)
public class ShadowFileImageDecoder extends ShadowImageDecoder {

    @Implementation(minSdk = 31)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source source) {
        // The 16 KiB array is the read buffer for the stream decoder. The length argument goes
        // unused because the stream is read to its end.
        return nCreate(new FileInputStream(fd), new byte[16 * 1024], preferAnimation, source);
    }
}
