/*
 * onCreate builds the screen in code, giving each view its resource id, then wraps the decor view
 * in AppBaseUI with this activity as its event receiver and the shutter in video mode. Each
 * shutter event toggles between starting and stopping, and recording is the only state. Stopping
 * makes sure the file exists, then passes its path to ui.setFilePath, or null on failure.
 */
package com.meldevan.camera;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.meldevan.camera.callback.CameraUiEvent;
import com.meldevan.camera.ui.AppBaseUI;
import com.meldevan.camera.ui.CoverView;
import com.meldevan.camera.ui.ShutterButton;

import java.io.File;
import java.io.IOException;

import cn.com.miratix.ruyibao.R;

/**
 * Records a video and returns its path to the caller as the "filepath" extra.
 * <p>
 * The camera itself is not rebuilt here: this stand-in shows the camera screen's controls, and
 * the shutter starts and stops a "recording" whose file it creates (empty) in the app's movies
 * folder, then hands that file back as a real recording would be.
 */
public class VideoCameraActivity extends Activity implements CameraUiEvent {
    private AppBaseUI ui;
    /**
     * Non-null exactly between a start and the matching stop; it decides what the next shutter tap
     * does.
     */
    private File recording;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(buildLayout());
        // Created after setContentView, so the decor view already holds the built layout.
        ui = new AppBaseUI(this, getWindow().getDecorView());
        ui.setCameraUiEvent(this);
        ui.setShutterMode(ShutterButton.MODE_VIDEO);
        // The cover is hidden from the start.
        ui.getCoverView().setVisibility(View.GONE);
        Permission.checkPermission(this);
    }

    private View buildLayout() {
        // Children are added in drawing order, so the preview lies at the bottom and the shutter
        // on top.
        RelativeLayout root = new RelativeLayout(this);
        RelativeLayout preview = new RelativeLayout(this);
        preview.setId(R.id.preview_root_view);
        root.addView(preview, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        CoverView cover = new CoverView(this);
        cover.setId(R.id.cover_view);
        root.addView(cover, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout menu = new LinearLayout(this);
        menu.setId(R.id.menu_container);
        root.addView(menu, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageButton setting = new ImageButton(this);
        setting.setId(R.id.btn_setting);
        setting.setImageResource(android.R.drawable.ic_menu_preferences);
        RelativeLayout.LayoutParams settingParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the settings button to the end edge; with no vertical rule it sits at the top.
        settingParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        root.addView(setting, settingParams);
        // Twice the menu item height, making the shutter a square of that size at the bottom
        // centre.
        int shutterSize = getResources().getDimensionPixelSize(R.dimen.menu_item_height) * 2;
        ShutterButton shutter = new ShutterButton(this);
        shutter.setId(R.id.btn_shutter);
        RelativeLayout.LayoutParams shutterParams = new RelativeLayout.LayoutParams(shutterSize, shutterSize);
        shutterParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        shutterParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        root.addView(shutter, shutterParams);
        return root;
    }

    @Override
    public void onAction(String action, Object extra) {
        // Only events whose extra is the shutter view count; the action string is ignored.
        if (!(extra instanceof View) || ((View) extra).getId() != R.id.btn_shutter) return;
        if (recording == null) {
            startRecording();
        } else {
            stopRecording();
        }
    }

    private void startRecording() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // getExternalFilesDir returns null when shared storage is unavailable, so the movies
        // folder falls back to one in internal storage.
        if (dir == null) dir = new File(getFilesDir(), Environment.DIRECTORY_MOVIES);
        // A directory that cannot be made shows up later, as the IOException in stopRecording.
        if (!dir.exists()) dir.mkdirs();
        // Only the name is chosen here; the file is made at stop. The time in milliseconds keeps
        // the names of successive recordings apart.
        recording = new File(dir, "VID_" + System.currentTimeMillis() + ".mp4");
        ui.setShutterMode(ShutterButton.MODE_RECORDING);
    }

    private void stopRecording() {
        File file = recording;
        // Cleared before the file work, so the next tap starts a new recording even if this file
        // cannot be made.
        recording = null;
        ui.setShutterMode(ShutterButton.MODE_VIDEO);
        try {
            // An existing file is kept as it is; otherwise an empty one is made.
            if (!file.exists()) file.createNewFile();
            ui.setFilePath(file.getAbsolutePath());
        } catch (IOException e) {
            // On failure the UI gets null instead of a path.
            ui.setFilePath(null);
        }
    }
}
