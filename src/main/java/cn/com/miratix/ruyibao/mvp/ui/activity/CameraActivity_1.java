/*
 * Runs a full-screen camera that photographs one side of an ID card inside a framed mask, then
 * crops, rotates and saves the photo and returns its path to the caller. initData binds the views,
 * builds the CameraController when mode is 0, and sizes the card frame. onResume then starts the
 * controller's background thread and opens the back camera once the TextureView has a surface. A
 * shutter tap hands the mask rectangle and display rotation to the controller before takePicture,
 * and the controller's onPhotoSaved callback finishes the image work on the UI thread and ends the
 * activity. Tap-to-focus goes from FocusTouchListener through startFocus to the controller, with
 * FocusAnimation drawing a shrinking ring.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.BitmapUtils;
import cn.com.miratix.ruyibao.mvp.ui.widget.camera.AutoFitTextureView;
import cn.com.miratix.ruyibao.mvp.ui.widget.camera.CameraController;
import cn.com.miratix.ruyibao.mvp.ui.widget.camera.ICamera;
import cn.com.miratix.ruyibao.mvp.ui.widget.camera.PhotoSavedListener;
import cn.com.miratix.ruyibao.mvp.ui.widget.camera.ReadyCallback;
import cn.com.miratix.ruyibao.mvp.ui.widget.camera.Shadow;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CameraActivity_1 extends com.jess.arms.base.BaseActivity implements PhotoSavedListener, ReadyCallback, View.OnClickListener {
    /**
     * Filled from BitmapUtils.getScreenMetrics in initData, and used as the target size when the
     * saved photo is scaled before cropping.
     */
    private int screenWidth;
    private int screenHeight;
    private LoadingDialog loadingDialog;
    private ImageView closeView;
    private RelativeLayout cardLayout;
    private int cardType;
    private ImageView frontImageView;
    private ImageView backImageView;
    AutoFitTextureView textureView;
    ImageButton recordButton;
    ImageButton saveButton;
    ImageView focusView;
    RelativeLayout bottomLayout;
    TextView hintText;
    /**
     * Read from the "mode" intent extra, default 0. Only mode 0 creates the controller in initData
     * and lets onResume and onPause open or close the camera.
     */
    private int mode;
    private CameraController cameraController;
    private String photoPath;
    /**
     * Set when any of the three checked permissions is missing, so the next onPause returns early
     * once instead of closing the camera.
     */
    private boolean permissionRequested;
    private Shadow maskView;
    /**
     * currentName is set to one of these two by cardType, and the save button reports that file.
     */
    private String frontName = "idcard_front.jpg";
    private String backName = "idcard_back.jpg";
    private String currentName = "";

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The fullscreen flag is set here, before the layout id is handed back to the base
        // activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_camera_1;
    }

    /**
     * Turns the shutter off before closing, so no picture can be requested while the camera shuts
     * down. Only onReady turns it back on. Called on close, after a photo is saved, and in
     * onDestroy.
     */
    private void releaseCamera() {
        recordButton.setClickable(false);
        cameraController.closeCamera();
        cameraController.stopBackgroundThread();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImageView photoView = (ImageView) findViewById(R.id.video_photo);
        recordButton = (ImageButton) findViewById(R.id.video_record);
        saveButton = (ImageButton) findViewById(R.id.video_save);
        textureView = (AutoFitTextureView) findViewById(R.id.video_texture);
        hintText = (TextView) findViewById(R.id.video_hint_text);
        focusView = (ImageView) findViewById(R.id.video_fouces);
        bottomLayout = (RelativeLayout) findViewById(R.id.layout_bottom);
        maskView = (Shadow) findViewById(R.id.maskview);
        ImageView personalView = (ImageView) findViewById(R.id.img_personal);
        closeView = (ImageView) findViewById(R.id.img_close);
        cardLayout = (RelativeLayout) findViewById(R.id.relative_card);
        frontImageView = (ImageView) findViewById(R.id.img_card_front);
        backImageView = (ImageView) findViewById(R.id.img_card_back);
        saveButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        closeView.setOnClickListener(this);
        views.clear();
        views.add(bottomLayout);

        mode = getIntent().getIntExtra("mode", 0);
        if (mode == 0) {
            initCamera();

        }
        // Built before the touch listener is attached, because a tap calls startFocus, which uses
        // focusAnimation.
        focusAnimation = new FocusAnimation();
        textureView.setOnTouchListener(new FocusTouchListener());
        Point metrics = BitmapUtils.getScreenMetrics(this);
        screenWidth = metrics.x;
        screenHeight = metrics.y;
        // If the controller gives no path, a shutter tap skips the capture.
        photoPath = cameraController.getPhotoPath();
        loadingDialog = new LoadingDialog(this, "处理中...");

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cardLayout.getLayoutParams();
        // The card frame is 80% of the value from ArmsUtils.getScreenWidth wide, with height 1.6 times the width. For
        // example, 1080 gives 864 × 1382.
        params.width = (int) (com.jess.arms.utils.ArmsUtils.getScreenWidth(this) * 0.8);
        params.height = (int) (params.width * 1.6);
        cardLayout.setLayoutParams(params);


        // The "type" extra defaults to 2. Only 3 shows the front guide image and targets
        // frontName; any other value shows the back guide and targets backName.
        cardType = getIntent().getIntExtra("type", 2);
        if (cardType == 3) {
            currentName=frontName;
            frontImageView.setVisibility(View.VISIBLE);
            backImageView.setVisibility(View.GONE);
        } else {
            currentName=backName;
            backImageView.setVisibility(View.VISIBLE);
            frontImageView.setVisibility(View.GONE);
        }


    }


    /**
     * Records whether permissions are missing, then creates the controller and registers this
     * activity as its photo-saved listener and ready callback, with hintText as its hint view.
     */
    private void initCamera() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                || androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
           ) {
            permissionRequested = true;
        }
        openCamera(cameraType);

        cameraController = new CameraController(this);

        cameraController.setPhotoSavedListener(this);
        cameraController.setReadyCallback(this);
        cameraController.setHintView(hintText);
        List<String> mPermissionList = new ArrayList<>();
        mPermissionList.add("");

    }






    /**
     * Only state 0 lets the lifecycle methods open or close the camera, and the close button
     * deletes photoPath only when state is 2.
     */
    private ICamera.CameraType cameraType = ICamera.CameraType.BACK;
    public int state = 0;
    /**
     * Returns without doing anything if there is no controller or the CAMERA permission is not
     * granted. Otherwise it binds textureView first, so the preview has a surface to draw into
     * when the camera opens.
     */
    private void openCamera(ICamera.CameraType type) {
     if (cameraController==null){
         return;
     }
       if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return;
       cameraController.setTextureView(textureView);
        cameraController.openCamera(type);
    }






    @Override
    public void onPhotoSaved(final File file, final int rotation, final Rect r) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Decodes the file, turns it upright by the degree that readPictureDegree reads
                // from the file, and scales it to screenWidth × screenHeight, the space the crop
                // rectangle r is applied in.
                Bitmap bimp = BitmapUtils.zoomBitmap(BitmapUtils.rotateMyBitmap(BitmapFactory.decodeFile(file.getPath()),
                        BitmapUtils.readPictureDegree(file.getAbsolutePath())), (int) (screenWidth), (int) (screenHeight));
                // 按遮罩区域裁剪
                if (r != null) {
                    // Negative edges are clamped to 0 so createBitmap gets no negative origin. For
                    // example, r = (-20, 100, 500, 900) becomes left 0, which gives a crop 500
                    // wide and 800 tall.
                    if (r.left < 0) {
                        r.left = 0;
                    }
                    if (r.right < 0) {
                        r.right = 0;
                    }
                    if (r.top < 0) {
                        r.top = 0;
                    }
                    if (r.bottom < 0) {
                        r.bottom = 0;
                    }
                    // Math.abs keeps the size positive even if the edges are swapped, though the
                    // crop still starts at r.left and r.top.
                    int width = Math.abs(r.left - r.right);
                    int height = Math.abs(r.top - r.bottom);
                    // A zero-width or zero-height rectangle skips cropping and keeps the whole
                    // scaled image. The crop rectangle must lie inside bimp, or createBitmap
                    // throws.
                    if (width > 0 && height > 0) {
                        Bitmap ret = Bitmap.createBitmap(bimp, r.left, r.top, width, height);
                        bimp = BitmapUtils.ImageCompressL(ret);
                    }
                }
                // Turns the image back by the display rotation the controller reported, undoing
                // the rotation it was taken at.
                bimp = BitmapUtils.rotateMyBitmap(bimp, -rotation);

                // Overwrites the captured file in place at quality 100, so the returned path
                // points to the processed image.
                BitmapUtils.saveJPGE_After(CameraActivity_1.this, bimp, file.getPath(), 100);

                Intent intent = new Intent();
                intent.putExtra("pic", file.getPath());
                setResult(RESULT_OK, intent);

                // The camera is released before finish so the controller's thread is stopped even
                // if onDestroy comes later.
                releaseCamera();

                finish();
            }
        });
    }

    @Override
    public void onReady() {
        // The controller calls this when the camera is ready, which re-arms the shutter that
        // releaseCamera disabled.
        recordButton.setClickable(true);
    }




    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close: {
                if (state == 2) {
                    File file = new File(photoPath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                releaseCamera();

            }
            break;
            case R.id.video_record: {
                // recording is set and cleared within this one block, so it only guards against
                // the block being entered again while it runs.
                if (recording) return;
                recording = true;
                if (photoPath != null) {
                    loadingDialog.show();
                    // The crop rectangle from the mask and the current display rotation are handed
                    // to the controller before takePicture, and onPhotoSaved later receives a
                    // rectangle and a rotation.
                    cameraController.setCropRect(maskView.getRect());
                    int rotation = getWindowManager().getDefaultDisplay().getRotation();
                    cameraController.setDisplayRotation(rotation);
                    cameraController.takePicture(photoPath, ICamera.MediaType.JPEG);
                }
                recording = false;
            }
            return;
            case R.id.video_save: {
                Intent resultIntent = new Intent();
                // Returns external storage/dingdongbao/currentName under "path", with "mediaType"
                // set to "image". The same file is passed to the media scan.
                File f=new File(Environment.getExternalStorageDirectory()+"/dingdongbao",currentName);
                resultIntent.putExtra("path", f.getAbsolutePath());
                resultIntent.putExtra("mediaType", "image");

                scanMediaFile(new File(new File(Environment.getExternalStorageDirectory(),"dingdongbao"),currentName));
                setResult(RESULT_OK, resultIntent);

            }
             break;
                            default:
                return;
        }
        finish();
    }
    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with the file's URI so the media store indexes the
     * file.
     */
    private void scanMediaFile(File photo) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }
    private boolean recording = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After permissions were found missing, the first pause is skipped and the flag cleared,
        // so the camera stays open through that one pause.
        if (permissionRequested) {
            permissionRequested = false;
            return;
        }
        Log.e("camera", "mode:"+mode);
        if (mode==0 && state == 0) {
            cameraController.closeCamera();
            cameraController.stopBackgroundThread();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The background thread is restarted before any open, because onPause stops it together
        // with closing the camera.
        if (cameraController!=null){
        cameraController.startBackgroundThread();
        }

        // If the surface already exists, the camera opens now. Otherwise opening waits for
        // onSurfaceTextureAvailable.
        if (textureView.isAvailable()) {
            if (mode==0 && state == 0) {
                openCamera(cameraType);
            }
        } else {
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    if (mode==0 && state == 0) {
                        openCamera(cameraType);
                    }
                }
                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }
                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    // Returning true tells TextureView that it may release the SurfaceTexture
                    // itself.
                    return true;
                }
                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        }
    }




    private Runnable hideFocusRunnable = new Runnable() {
        @Override
        public void run() {
            focusView.setVisibility(View.GONE);
        }
    };

    /**
     * Treats a gesture as a tap only if it uses one pointer, moves less than 10 px and lifts
     * within 500 ms. Movement sets downTime to 0, which makes pastTime the full epoch time, far
     * above 500. Example: down at 1000 ms and up at 1300 ms gives 300, so focus starts.
     */
    private class FocusTouchListener implements View.OnTouchListener {
        private long downTime;
        private float downX;
        private float downY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    if (event.getPointerCount() == 1) {
                        downTime = System.currentTimeMillis();
                        downX = event.getX();
                        downY = event.getY();
                    }
                }
                break;
                case MotionEvent.ACTION_MOVE: {
                    float moveX = event.getX() - downX;
                    float moveY = event.getY() - downY;
                    if (Math.abs(moveX) >= 10.0f || Math.abs(moveY) >= 10.0f) {
                        downTime = 0;
                    }
                }
                break;
                case MotionEvent.ACTION_UP: {
                    if (event.getPointerCount() == 1) {
                        long pastTime = System.currentTimeMillis() - downTime;
                        if (pastTime < 500) {
                            startFocus((int) event.getX(), (int) event.getY());
                        }
                    }
                }
                break;
            }
            // Returning false leaves the touch unconsumed for other handlers.
            return false;
        }
    }

    /**
     * Shows the ring, runs a single 500 ms shrink centred on the tap, and asks the controller to
     * focus at the same view coordinates.
     */
    private void startFocus(int x, int y) {
        focusView.setVisibility(View.VISIBLE);
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) focusView.getLayoutParams();
        focusView.setLayoutParams(layoutParams);
        focusAnimation.setDuration(500);
        focusAnimation.setRepeatCount(0);
        focusAnimation.start(x, y);
        focusView.startAnimation(focusAnimation);
        cameraController.focusAt(x, y);
    }

    /**
     * The pending hide is cancelled before a new one is scheduled, so each tap restarts the 500 ms
     * timer instead of an earlier tap hiding the ring early.
     */
    private void cancelHideFocus() {
        focusView.removeCallbacks(hideFocusRunnable);
    }

    private void scheduleHideFocus() {
        focusView.postDelayed(hideFocusRunnable, 500);
    }

    private FocusAnimation focusAnimation;

    /**
     * Shrinks the focus ring from 150 dp to 65 dp, both converted to pixels once in the
     * constructor.
     */
    private class FocusAnimation extends Animation {
        private int minSize;
        private int maxSize;
        private int focusX;
        private int focusY;

        private FocusAnimation() {

            maxSize = com.jess.arms.utils.ArmsUtils.dip2px(CameraActivity_1.this, 150.0F);
            minSize = com.jess.arms.utils.ArmsUtils.dip2px(CameraActivity_1.this, 65.0F);
        }

        /**
         * This overload only stores the centre and resets the hide timer. The animation itself is
         * run by startAnimation in startFocus.
         */
        public void start(int x, int y) {
            focusX = x;
            focusY = y;
            cancelHideFocus();
            scheduleHideFocus();
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) focusView.getLayoutParams();
            // The size falls linearly from maxSize and is clamped at minSize. At density 3, max is
            // 450 px and min is 195 px, so t = 0.5 gives 225 px, and the clamp takes over once t
            // is above about 0.567.
            int curSize = (int) (maxSize * (1.0f - interpolatedTime));
            if (curSize < minSize) {
                curSize = minSize;
            }
            layoutParams.width = curSize;
            layoutParams.height = curSize;
            // Margins move only while the size is above the minimum, so a clamped ring stays where
            // it was last placed. The left margin centres it horizontally on the tap, and the top
            // margin puts it curSize/8 below the tap.
            if (curSize != minSize) {
                layoutParams.leftMargin = focusX - (curSize / 2);
                layoutParams.topMargin = focusY + (curSize / 8);
            }
            focusView.setLayoutParams(layoutParams);
        }
    }

    private List<View> views = new LinkedList<>();
}
