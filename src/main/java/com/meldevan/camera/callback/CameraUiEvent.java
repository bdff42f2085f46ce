package com.meldevan.camera.callback;

/**
 * What the camera screen's controls ask of the camera.
 */
public interface CameraUiEvent {
    /**
     * @param action the action, e.g. "camera.action.click"
     * @param extra  what it concerns, e.g. the view that was clicked
     */
    void onAction(String action, Object extra);
}
