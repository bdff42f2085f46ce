package cn.com.miratix.ruyibao.mvp.ui.widget.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * Runs one camera for a camera screen: shows its preview on a texture view, takes a JPEG into a
 * file and tells the screen when the camera is ready and when the photo is saved. Camera work runs
 * on a background thread, started by resume (or startBackgroundThread) and stopped by pause (or
 * stopBackgroundThread).
 */
public class CameraController implements ICamera {
    private static final int MAX_PREVIEW_SIDE = 1920;

    private final Activity activity;
    private AutoFitTextureView textureView;
    private TextView tipView;
    private ReadyCallback readyCallback;
    private PhotoSavedListener photoSavedListener;

    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private CaptureRequest.Builder previewBuilder;
    private CameraCharacteristics characteristics;
    private ImageReader imageReader;

    private FlashState flashState = FlashState.CLOSE;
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
     * The part of the preview (in the texture view's pixels) to keep from the next photo; it comes
     * back, in sensor pixels, with the saved photo.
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
        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        backgroundThread = null;
        backgroundHandler = null;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void openCamera(CameraType cameraType) {
        if (textureView == null || cameraDevice != null
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startBackgroundThread();
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            String cameraId = findCamera(manager, cameraType);
            if (cameraId == null) {
                showTip("未找到可用的摄像头");
                return;
            }
            characteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size pictureSize = Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)), new CompareByArea());
            imageReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), ImageFormat.JPEG, 1);
            final Size previewSize = choosePreviewSize(map.getOutputSizes(SurfaceTexture.class));
            activity.runOnUiThread(() -> textureView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth()));
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    cameraDevice = camera;
                    startPreview(previewSize);
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    camera.close();
                    cameraDevice = null;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                    cameraDevice = null;
                    showTip("相机打开失败");
                }
            }, backgroundHandler);
        } catch (CameraAccessException | RuntimeException e) {
            showTip("相机打开失败");
        }
    }

    private static String findCamera(CameraManager manager, CameraType cameraType) throws CameraAccessException {
        int wanted = cameraType == CameraType.FRONT ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        String any = null;
        for (String id : manager.getCameraIdList()) {
            Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == wanted) {
                return id;
            }
            if (any == null) {
                any = id;
            }
        }
        return any;
    }

    private static Size choosePreviewSize(Size[] sizes) {
        Size best = sizes[0];
        for (Size size : sizes) {
            boolean fits = size.getWidth() <= MAX_PREVIEW_SIDE && size.getHeight() <= MAX_PREVIEW_SIDE;
            boolean bestFits = best.getWidth() <= MAX_PREVIEW_SIDE && best.getHeight() <= MAX_PREVIEW_SIDE;
            if ((fits && !bestFits) || (fits == bestFits && (long) size.getWidth() * size.getHeight() > (long) best.getWidth() * best.getHeight())) {
                best = size;
            }
        }
        return best;
    }

    private void startPreview(Size previewSize) {
        try {
            SurfaceTexture texture = textureView.getSurfaceTexture();
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            Surface surface = new Surface(texture);
            previewBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewBuilder.addTarget(surface);
            cameraDevice.createCaptureSession(Arrays.asList(surface, imageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession session) {
                            if (cameraDevice == null) {
                                return;
                            }
                            captureSession = session;
                            previewBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                            applyFlash(previewBuilder);
                            repeatPreview();
                            if (readyCallback != null) {
                                activity.runOnUiThread(() -> readyCallback.onReady());
                            }
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession session) {
                            showTip("相机预览失败");
                        }
                    }, backgroundHandler);
        } catch (CameraAccessException | RuntimeException e) {
            showTip("相机预览失败");
        }
    }

    private void repeatPreview() {
        try {
            captureSession.setRepeatingRequest(previewBuilder.build(), null, backgroundHandler);
        } catch (CameraAccessException | RuntimeException e) {
            showTip("相机预览失败");
        }
    }

    @Override
    public void switchCamera(CameraType cameraType) {
        closeCamera();
        openCamera(cameraType);
    }

    @Override
    public void closeCamera() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    @Override
    public void setFlashState(FlashState flashState) {
        this.flashState = flashState;
        if (captureSession != null && previewBuilder != null) {
            applyFlash(previewBuilder);
            repeatPreview();
        }
    }

    private void applyFlash(CaptureRequest.Builder builder) {
        switch (flashState) {
            case AUTO:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            case OPEN:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                break;
            default:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
        }
    }

    /**
     * Takes one still into the given file; the photo-saved listener hears of it with the rotation
     * the picture was taken in and the kept frame in sensor pixels (null when none was set).
     */
    @Override
    public void takePicture(final String path, MediaType mediaType) {
        if (cameraDevice == null || captureSession == null || imageReader == null) {
            showTip("相机未就绪");
            return;
        }
        final int rotation = jpegOrientation();
        final Rect sensorRect = sensorFrameRect();
        imageReader.setOnImageAvailableListener(reader -> {
            try (Image image = reader.acquireLatestImage()) {
                if (image == null) {
                    return;
                }
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                File file = new File(path);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
                if (photoSavedListener != null) {
                    photoSavedListener.onPhotoSaved(file, rotation, sensorRect);
                }
            } catch (IOException e) {
                showTip("照片保存失败");
            }
        }, backgroundHandler);
        try {
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(imageReader.getSurface());
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            applyFlash(builder);
            if (flashState == FlashState.OPEN) {
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_SINGLE);
            }
            builder.set(CaptureRequest.JPEG_ORIENTATION, rotation);
            captureSession.capture(builder.build(), null, backgroundHandler);
        } catch (CameraAccessException | RuntimeException e) {
            showTip("拍照失败");
        }
    }

    private int jpegOrientation() {
        Integer sensor = characteristics == null ? null : characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        int sensorOrientation = sensor == null ? 90 : sensor;
        int degrees = displayRotation * 90;
        Integer facing = characteristics == null ? null : characteristics.get(CameraCharacteristics.LENS_FACING);
        if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
            return (sensorOrientation + degrees) % 360;
        }
        return (sensorOrientation - degrees + 360) % 360;
    }

    private Rect sensorFrameRect() {
        if (frameRect == null || textureView == null || textureView.getWidth() == 0 || textureView.getHeight() == 0) {
            return null;
        }
        RectF preview = new RectF(0, 0, textureView.getWidth(), textureView.getHeight());
        RectF mapped = new PreviewRectMapper(characteristics, preview).mapRect(new RectF(frameRect));
        Rect rect = new Rect();
        mapped.round(rect);
        return rect;
    }

    /**
     * Focuses and meters on the spot tapped at (x, y) in the texture view's pixels.
     */
    @Override
    public void focusAt(int x, int y) {
        if (captureSession == null || previewBuilder == null || textureView == null
                || textureView.getWidth() == 0 || textureView.getHeight() == 0) {
            return;
        }
        int half = Math.min(textureView.getWidth(), textureView.getHeight()) / 10;
        RectF touch = new RectF(x - half, y - half, x + half, y + half);
        RectF preview = new RectF(0, 0, textureView.getWidth(), textureView.getHeight());
        RectF mapped = new PreviewRectMapper(characteristics, preview).mapRect(touch);
        Rect area = new Rect();
        mapped.round(area);
        Rect sensor = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        if (sensor != null && !area.intersect(sensor)) {
            return;
        }
        MeteringRectangle[] regions = {new MeteringRectangle(area, MeteringRectangle.METERING_WEIGHT_MAX)};
        previewBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, regions);
        previewBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, regions);
        previewBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
        previewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
        try {
            captureSession.capture(previewBuilder.build(), null, backgroundHandler);
        } catch (CameraAccessException | RuntimeException e) {
            return;
        }
        previewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE);
        repeatPreview();
    }

    private void showTip(final String tip) {
        if (tipView != null) {
            activity.runOnUiThread(() -> tipView.setText(tip));
        }
    }

    private static class CompareByArea implements Comparator<Size> {
        @Override
        public int compare(Size lhs, Size rhs) {
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
        }
    }
}
