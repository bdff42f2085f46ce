/*
 * Maps rectangles from preview coordinates onto the camera sensor's active pixel array. The
 * constructor reads the active array size, sensor orientation and lens facing, and buildTransform
 * composes one matrix from them: mirror horizontally for a front lens, rotate by minus the
 * orientation, then stretch the rotated preview bounds onto the sensor rectangle. mapRect applies
 * that matrix to each query.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.camera;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;

import androidx.annotation.NonNull;

public class PreviewRectMapper {
    private RectF sensorRect;
    private final Matrix transform;
    private boolean hasArea(RectF rectF) {
        return 0 != rectF.width() && 0 != rectF.height();
    }
    private Matrix buildTransform(boolean mirrorX, int rotation, @NonNull RectF previewRect) {
        Matrix matrix = new Matrix();

        matrix.setScale(mirrorX ? -1 : 1, 1);

        matrix.postRotate(-rotation);

        // Rewrites the caller's previewRect in place to its mirrored, rotated bounds, which become
        // the source for the stretch below.
        matrix.mapRect(previewRect);

        Matrix sensorToPreview = new Matrix();
        // FILL scales x and y separately, so the aspect ratio is not kept.
        sensorToPreview.setRectToRect(previewRect, sensorRect, Matrix.ScaleToFit.FILL);

        // setConcat(a, b) applies b first, so points are mirrored and rotated before being
        // stretched.
        matrix.setConcat(sensorToPreview, matrix);
        return matrix;

    }

    public PreviewRectMapper(@NonNull CameraCharacteristics cameraCharacteristics, @NonNull RectF previewRect) {
        // A zero-width or zero-height preview has no area to map from, so it is rejected.
        if(!hasArea(previewRect)) {
            throw new IllegalArgumentException("previewRect");
        }

        Rect sensorSize = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        Integer sensorSizeCameraOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        // 90 is used when the sensor orientation is not reported.
        int rotation = 90;
        if (sensorSizeCameraOrientation != null) {
            rotation = sensorSizeCameraOrientation;
        }

        this.sensorRect = new RectF(sensorSize);

        Integer lensFacingValue = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);


        this.transform = this.buildTransform(lensFacingValue != null && lensFacingValue == CameraCharacteristics.LENS_FACING_FRONT, rotation, previewRect);
    }

    public RectF mapRect(RectF rectF)
    {
        RectF rectF2 = new RectF();
        // Writes the transformed bounds into a new rect and leaves the argument unchanged.
        transform.mapRect(rectF2, rectF);
        return rectF2;
    }


}
