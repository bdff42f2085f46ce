/*
 * Lists the camera operations a screen calls, along with the enums for lens, media type and flash
 * mode that those operations take; CameraController implements it.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.camera;

/**
 * What a camera screen asks of its camera, and the choices it names.
 */
public interface ICamera {

    enum CameraType {
        FRONT, BACK
    }

    enum MediaType {
        JPEG
    }

    enum FlashState {
        AUTO, OPEN, CLOSE
    }

    void openCamera(CameraType cameraType);

    void switchCamera(CameraType cameraType);

    void closeCamera();

    void setFlashState(FlashState flashState);

    void takePicture(String path, MediaType mediaType);

    void focusAt(int x, int y);
}
