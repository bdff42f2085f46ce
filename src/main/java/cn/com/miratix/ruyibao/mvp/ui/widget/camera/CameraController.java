/*
 * The controller stores the screen's views, callbacks and photo settings in fields set before use,
 * then drives a DeviceCamera through the ICamera calls. openCamera needs the texture view to be
 * set and the camera permission to be granted. takePicture captures the camera, size, rotation and
 * frame at call time, then writes the file on the background thread, or on the calling thread when
 * none is running. Ready callbacks and tips go to the UI thread, but the photo-saved listener runs
 * on whichever thread wrote the file.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.camera;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubdevice.DeviceCamera;

/**
 * Runs the camera for a camera screen: opens it once the screen has its texture view and the
 * camera permission, tells the screen when it is ready, takes a JPEG into a file and hands the
 * file back with the display rotation (degrees) and the kept frame. The camera itself is a
 * device: stubdevice.DeviceCamera stands in for it. Pictures are taken on a background thread,
 * started by resume (or startBackgroundThread) and stopped by pause (or stopBackgroundThread).
 */
public class CameraController implements ICamera {
    private final Activity activity;
    private AutoFitTextureView textureView;
    private TextView tipView;
    private ReadyCallback readyCallback;
    private PhotoSavedListener photoSavedListener;

    /**
     * Both are null when no thread is running; start and stop set or clear them together.
     */
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    private DeviceCamera camera;

    private Rect frameRect;
    private int displayRotation;

    public CameraController(Activity activity) {
        this.activity = activity;
    }

    public void setTextureView(AutoFitTextureView textureView) {
        this.textureView = textureView;
    }

    public void setCameraCallback(ReadyCallback readyCallback) {
        this.readyCallback = readyCallback;
    }

    /**
     * Same as setCameraCallback; each pair of setters below writes the same single field.
     */
    public void setReadyCallback(ReadyCallback readyCallback) {
        this.readyCallback = readyCallback;
    }

    public void setCameraListener(PhotoSavedListener photoSavedListener) {
        this.photoSavedListener = photoSavedListener;
    }

    public void setPhotoSavedListener(PhotoSavedListener photoSavedListener) {
        this.photoSavedListener = photoSavedListener;
    }

    /**
     * The text view where the controller tells the user what went wrong.
     */
    public void setTipTextView(TextView tipView) {
        this.tipView = tipView;
    }

    public void setHintView(TextView hintView) {
        this.tipView = hintView;
    }

    /**
     * The part of the screen to keep from the next photo; it comes back with the saved photo.
     */
    public void setFrameRect(Rect frameRect) {
        this.frameRect = frameRect;
    }

    public void setCropRect(Rect cropRect) {
        setFrameRect(cropRect);
    }

    /**
     * The display rotation (Surface.ROTATION_0 ... ROTATION_270) the next photo is taken in.
     */
    public void setRotation(int displayRotation) {
        this.displayRotation = displayRotation;
    }

    public void setDisplayRotation(int displayRotation) {
        setRotation(displayRotation);
    }

    /**
     * Where a photo may be saved: a file in the app's cache.
     */
    public String getPhotoPath() {
        return new File(activity.getCacheDir(), "camera_photo.jpg").getAbsolutePath();
    }

    public void resume() {
        startBackgroundThread();
    }

    public void pause() {
        stopBackgroundThread();
    }

    public void startBackgroundThread() {
        // If a thread is already running, a second start keeps that one thread.
        if (backgroundThread != null) {
            return;
        }
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    public void stopBackgroundThread() {
        if (backgroundThread == null) {
            return;
        }
        // quitSafely lets pictures already posted finish writing before the thread ends, and join
        // waits for that to happen.
        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it; the fields are cleared
            // either way.
            Thread.currentThread().interrupt();
        }
        backgroundThread = null;
        backgroundHandler = null;
    }

    @Override
    public void openCamera(CameraType cameraType) {
        // Does nothing while a camera is open, which is why switchCamera closes the camera first.
        // Without the permission or the texture view, the call is dropped silently.
        if (textureView == null || camera != null
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startBackgroundThread();
        camera = DeviceCamera.open(cameraType == CameraType.FRONT);
        if (readyCallback != null) {
            // onReady runs on the UI thread, whichever thread opened the camera.
            activity.runOnUiThread(() -> readyCallback.onReady());
        }
    }

    @Override
    public void switchCamera(CameraType cameraType) {
        closeCamera();
        openCamera(cameraType);
    }

    @Override
    public void closeCamera() {
        if (camera != null) {
            camera.close();
            camera = null;
        }
    }

    /**
     * Sets the flash; the stand-in camera has none.
     */
    @Override
    public void setFlashState(FlashState flashState) {
    }

    /**
     * Takes one still, of the texture view's size, into the given file; the photo-saved listener
     * hears of it with the display rotation in degrees and the kept frame (null when none was set).
     */
    @Override
    public void takePicture(final String path, MediaType mediaType) {
        // These are local copies because the capture may run later on the background thread, after
        // closeCamera or the setters have changed the fields.
        final DeviceCamera device = camera;
        if (device == null || textureView == null || textureView.getWidth() == 0 || textureView.getHeight() == 0) {
            showTip("相机未就绪");
            return;
        }
        final int width = textureView.getWidth();
        final int height = textureView.getHeight();
        // Converts the Surface.ROTATION_* values 0 to 3 into degrees; for example, ROTATION_90,
        // which is 1, gives 90.
        final int rotation = displayRotation * 90;
        // Copied so that a later setFrameRect call, or a change to the caller's Rect, cannot alter
        // this photo's frame.
        final Rect kept = frameRect == null ? null : new Rect(frameRect);
        Runnable capture = () -> {
            File file = new File(path);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Writes the device's bytes for the given size, replacing any file already at
                // path.
                out.write(device.takePicture(width, height));
            } catch (IOException e) {
                // On a write error the listener is not called, and the user sees a tip instead.
                showTip("照片保存失败");
                return;
            }
            if (photoSavedListener != null) {
                photoSavedListener.onPhotoSaved(file, rotation, kept);
            }
        };
        // With no background thread (resume not called, or after pause), the picture is taken on
        // the calling thread.
        if (backgroundHandler == null) {
            capture.run();
        } else {
            backgroundHandler.post(capture);
        }
    }

    /**
     * Focuses on the spot tapped; the stand-in camera has a fixed focus.
     */
    @Override
    public void focusAt(int x, int y) {
    }

    private void showTip(final String tip) {
        if (tipView != null) {
            // Tips can come from the background thread, so the text is set on the UI thread.
            activity.runOnUiThread(() -> tipView.setText(tip));
        }
    }
}
