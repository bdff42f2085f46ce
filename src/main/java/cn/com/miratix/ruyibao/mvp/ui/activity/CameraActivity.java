/*
 * Runs a full-screen photo capture screen. The preview is drawn into a TextureView and driven by a
 * CameraController. Tapping the record button captures a frame; onPhotoSaved then straightens it,
 * shows it for review and sends its bytes to a segmentation client on a worker thread.
 * resultHandler gets the returned Base64 image back on the main thread, writes it to a fixed file
 * on external storage and displays it. Save returns that file's path to the caller and delete
 * discards the capture; both then finish the activity. The preview is opened and closed across
 * resume and pause only while captureState is 0.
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
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.BitmapUtils;
import cn.com.miratix.ruyibao.app.utils.Sample;
import cn.com.miratix.ruyibao.mvp.ui.widget.camera.AgeAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.camera.AutoFitTextureView;
import cn.com.miratix.ruyibao.mvp.ui.widget.camera.AutoLocateHorizontalView;
import cn.com.miratix.ruyibao.mvp.ui.widget.camera.CameraController;
import cn.com.miratix.ruyibao.mvp.ui.widget.camera.ICamera;
import cn.com.miratix.ruyibao.mvp.ui.widget.camera.MaskView;
import cn.com.miratix.ruyibao.mvp.ui.widget.camera.PhotoSavedListener;
import cn.com.miratix.ruyibao.mvp.ui.widget.camera.ReadyCallback;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;

/**
 * Acts as the camera's save and ready callback and as the click listener for every control button,
 * so each of those callbacks arrives back here.
 */
public class CameraActivity extends com.jess.arms.base.BaseActivity implements PhotoSavedListener, ReadyCallback, View.OnClickListener {

    ImageView photoView;
    AutoFitTextureView textureView;
    ImageView flashButton;//闪关灯
    ImageView switchCameraButton;//切换摄像头
    ImageButton deleteButton;//删除
    ImageButton recordButton;
    ImageButton saveButton;//保存
    TextView hintText;//提示文字
    ImageView focusView;
    RelativeLayout bottomLayout;
    TextView subtitleText;

    /*里面的横向控件*/
    private AutoLocateHorizontalView menuView;
    private AgeAdapter menuAdapter;

    /*中间的人体遮罩*/
    private MaskView maskView;
    /*进度条*/
    private LoadingDialog loadingDialog;

    private ImageView personalImage;

    /**
     * Set true when any of the camera, audio or storage permissions is missing at init; onPause
     * then skips closing the camera once and clears it.
     */
    private boolean permissionPending;//判断权限有没有获取到
    /**
     * Read from the launching Intent's "mode" extra, defaulting to 0; the camera is only set up
     * and opened when it is 0.
     */
    private int mode;//模式  0：camera
    private CameraController cameraController;
    private FocusAnimation focusAnimation;//是为了完成点击屏幕  出现方框和方框逐渐缩小  的动画
    private String photoPath;//最终想要获取图片的路径
    private String photoFileName = "face.jpg";//最终图片的文件名
    /**
     * Moves from 0 to 2 in onPhotoSaved. onPause, onResume and the surface listener only close or
     * reopen the preview while it is 0.
     */
    public int captureState = 0;//状态  0：就绪状态  2：拍摄后查看状态
    private ICamera.CameraType cameraType = ICamera.CameraType.FRONT; //  默认是前置摄像头  后置为BACK
    private boolean recording = false;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent component) {

    }

    /**
     * Sets the window full screen, then returns the layout id this screen uses.
     */
    @Override
    public int initView(Bundle bundle) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_camera_video;
    }

    /**
     * Binds every view and wires the click handlers. The controller is built inside initCamera, so
     * photoPath is read from it only afterwards.
     */
    @Override
    public void initData(Bundle bundle) {
        photoView = (ImageView) this.findViewById(R.id.video_photo);
        textureView = (AutoFitTextureView) this.findViewById(R.id.video_texture);
        flashButton = (ImageView) this.findViewById(R.id.video_switch_flash);
        switchCameraButton = (ImageView) this.findViewById(R.id.video_switch_camera);
        recordButton = (ImageButton) this.findViewById(R.id.video_record);
        saveButton = (ImageButton) this.findViewById(R.id.video_save);
        deleteButton = (ImageButton) this.findViewById(R.id.video_delete);
        hintText = (TextView) this.findViewById(R.id.video_hint_text);
        focusView = (ImageView) this.findViewById(R.id.video_fouces);
        bottomLayout = (RelativeLayout) this.findViewById(R.id.layout_bottom);
        subtitleText = (TextView) this.findViewById(R.id.txt_sb_txt);

        menuView = (AutoLocateHorizontalView) this.findViewById(R.id.video_menu);
        maskView = this.findViewById(R.id.maskview);
        personalImage = (ImageView) this.findViewById(R.id.img_personal);

        switchCameraButton.setOnClickListener(this);
        flashButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        // Cleared first so the list holds just the bottom layout, even if initData runs again.
        hideViews.clear();
        hideViews.add(bottomLayout);
        mode = this.getIntent().getIntExtra("mode", 0);
        if (mode == 0) {
            initCamera();
        }
        focusAnimation = new FocusAnimation();
        // Taps on the preview area start the focus animation and a focus request at the tap point.
        textureView.setOnTouchListener(new TapToFocusListener());
        Point p = BitmapUtils.getScreenMetrics(this);
        int width = p.x;
        int height = p.y;
        photoPath = cameraController.getPhotoPath();
        // Shown when a capture starts and dismissed when the segmentation result arrives or the
        // request throws.
        loadingDialog = new LoadingDialog(this, "处理中...");
    }

    /**
     * 初始化相机
     */
    private void initCamera() {
        // Any one of the three permissions being denied is enough to mark the first following
        // pause as one to skip.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionPending = true;
        }

        openCamera(cameraType);

        // The controller reports ready and photo-saved events back to this activity, and writes
        // its tips into subtitleText.
        cameraController = new CameraController(this);
        cameraController.setCameraCallback(this);
        cameraController.setCameraListener(this);
        cameraController.setTipTextView(subtitleText);

        // The horizontal menu gets a one-item list holding an empty string. It shares the
        // tap-to-focus listener, so short taps on it also focus the camera.
        List<String> ss = new ArrayList<>();
        ss.add("");
        menuAdapter = new AgeAdapter(this, ss, menuView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        menuView.setLayoutManager(mLayoutManager);
        menuView.setAdapter(menuAdapter);

        /*滑动菜单*/
        menuView.setOnTouchListener(new TapToFocusListener());
    }


    /**
     * Broadcasts a media-scanner request for the file's URI so the system media index picks up the
     * saved image.
     */
    private void scanMediaFile(File file) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        scanIntent.setData(uri);
        sendBroadcast(scanIntent);
    }

    /**
     * Called by the controller after it writes the capture. All bitmap and view work is moved to
     * the UI thread because it touches views.
     */
    @Override
    public void onPhotoSaved(final File photoFile, final int orientation, final Rect focusRect) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Decodes the saved file, then rotates it by the angle
                // BitmapUtils.readPictureDegree reports for that path, so the bitmap is upright
                // before any later step.
                Bitmap finalBitmap = BitmapFactory.decodeFile(photoFile.getPath());
                int angle = BitmapUtils.readPictureDegree(photoFile.getAbsolutePath());
                finalBitmap = BitmapUtils.rotateMyBitmap(finalBitmap, angle);

                // Any negative edge of the focus rectangle is pulled up to 0 first. The bitmap is
                // compressed only when the rectangle then still has a non-zero width and height.
                if (focusRect != null) {
                    if (focusRect.left < 0) {//矩形的left坐标，左边
                        focusRect.left = 0;
                    }
                    if (focusRect.right < 0) {//矩形的right坐标，右边
                        focusRect.right = 0;
                    }
                    if (focusRect.top < 0) {//矩形的top坐标，上边
                        focusRect.top = 0;
                    }
                    if (focusRect.bottom < 0) {//矩形的bottom坐标，下边
                        focusRect.bottom = 0;
                    }
                    // For example, left -20, right 300, top 10, bottom 10 becomes left 0; the
                    // width is 300 but the height is 0, so no compression happens.
                    if (Math.abs(focusRect.left - focusRect.right) > 0
                            && Math.abs(focusRect.top - focusRect.bottom) > 0) {
                        finalBitmap = BitmapUtils.ImageCompressL(finalBitmap);
                    }
                }

                // Front-camera frames are flipped horizontally before review and upload.
                if (cameraType == ICamera.CameraType.FRONT) {//if camera type is front camera, flip horizontal for bitmap
                    finalBitmap = BitmapUtils.convertMirrorBmp(finalBitmap);
                }

                // Switches to review mode: preview, mask and capture controls are hidden, and
                // save, delete and the photo view are shown.
                maskView.setVisibility(View.GONE);
                personalImage.setVisibility(View.GONE);
                switchCameraButton.setVisibility(View.GONE);
                saveButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
                flashButton.setVisibility(View.GONE);
                recordButton.setVisibility(View.GONE);
                hintText.setVisibility(View.GONE);
                // With captureState at 2, onPause and onResume leave the camera alone while the
                // user reviews the capture.
                captureState = 2;
                textureView.setVisibility(View.GONE);
                photoView.setVisibility(View.VISIBLE);
                // A final copy is needed so the worker Runnable below can capture the bitmap.
                final Bitmap finalFinalBitmap = finalBitmap;

                // The network call runs on a worker thread; its result comes back through
                // resultHandler on the main thread, which also dismisses the loading dialog. If a
                // JSONException is thrown, no message is sent and the dialog is dismissed directly.
                Runnable run2 = new Runnable() {
                    @Override
                    public void run() {
                        sdk.vision.api.segmentation.SegmentationClient client = new sdk.vision.api.segmentation.SegmentationClient("YOUR_APP_ID", "YOUR_API_KEY", "YOUR_SECRET_KEY");
                        try {
                            // Sends the bitmap's bytes from BitmapUtils.getByteFromBitmap to the
                            // client. The string it returns is handed to resultHandler as msg.obj.
                            String result = Sample.sample(client, BitmapUtils.getByteFromBitmap(finalFinalBitmap));
                            Message msg = new Message();
                            msg.obj = result;
                            resultHandler.sendMessage(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                }
                            });
                        }

                    }
                };
                new Thread(run2).start();

                if (finalBitmap.isRecycled()) {
                    finalBitmap.recycle();
                }
            }
        });
    }


    /**
     * Created with the no-argument Handler constructor while the activity is being built, so it is
     * tied to the main thread's Looper and can touch views.
     */
    Handler resultHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            loadingDialog.dismiss();
            // Treats msg.obj as a Base64 image string returned by the segmentation call and
            // decodes it to a bitmap.
            Bitmap result = BitmapUtils.base64ToBitmap((String) msg.obj);
            // This fixed path, a subfolder of external storage plus photoFileName, is the same
            // file the save button later returns to the caller.
            File f = new File(new File(Environment.getExternalStorageDirectory(), "dingdongbao"), photoFileName);
            BitmapUtils.saveJPGE_After(CameraActivity.this, result, f.getAbsolutePath(), 100);
            BitmapUtils.convertBitmap2Jpg(result, f.getAbsolutePath());
            // Displays the written file rather than the in-memory bitmap, so the view shows what
            // was stored.
            photoView.setImageURI(Uri.fromFile(f));
        }

        ;
    };


    /**
     * The record button is re-enabled only once the controller reports ready; releaseCamera
     * disables it again.
     */
    @Override
    public void onReady() {
        recordButton.setClickable(true);
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {
        // Record, flash, camera switch and unknown ids return and keep the activity open. Save and
        // delete break out of the switch and reach finish() below.
        switch (v.getId()) {
            case R.id.video_record: {
                if (recording) {
                    return;
                }
                recording = true;

                // With no photo path from the controller, nothing is captured and no loading
                // dialog appears. The recording flag is set and cleared within this same call.
                if (photoPath != null) {
                    loadingDialog.show();
                    // The controller receives the mask's frame rectangle and the display rotation
                    // (one of the Surface.ROTATION_* values 0 to 3) before it takes the picture.
                    cameraController.setFrameRect(maskView.getFrameRect());//截取部分图像
                    Display display = getWindowManager().getDefaultDisplay();
                    int angle = display.getRotation();
                    cameraController.setRotation(angle);
                    cameraController.takePicture(photoPath, ICamera.MediaType.JPEG);
                }
                recording = false;
                return;
            }
            // The current flash state is kept in the button's tag. With no tag it counts as 0, so
            // taps cycle AUTO, OPEN, CLOSE, then AUTO again.
            case R.id.video_switch_flash: {
                Object tag = flashButton.getTag();
                int state = 0;
                if (tag != null) {
                    state = (int) tag;
                }
                if (state == 0) {
                    flashButton.setBackgroundResource(R.drawable.flash_auto);
                    flashButton.setTag(1);
                    cameraController.setFlashState(ICamera.FlashState.AUTO);
                } else if (state == 1) {
                    flashButton.setBackgroundResource(R.drawable.flash_open);
                    flashButton.setTag(2);
                    cameraController.setFlashState(ICamera.FlashState.OPEN);
                } else {
                    flashButton.setBackgroundResource(R.drawable.flash_close);
                    flashButton.setTag(0);
                    cameraController.setFlashState(ICamera.FlashState.CLOSE);
                }
                return;
            }
            // Returns RESULT_OK with the absolute path of the segmented result file and mediaType
            // "image", after asking the media scanner to index it.
            case R.id.video_save: {
                Intent intent = new Intent();
                File f = new File(new File(Environment.getExternalStorageDirectory(), "dingdongbao"), photoFileName);

                intent.putExtra("path", new File(Environment.getExternalStorageDirectory() + "/dingdongbao", photoFileName).getAbsolutePath());
                intent.putExtra("mediaType", "image");
                scanMediaFile(f);
                setResult(RESULT_OK, intent);
                break;
            }
            // Deletes the file at photoPath only if a capture has been reviewed. It then releases
            // the camera and finishes without setting a result.
            case R.id.video_delete: {

                if (captureState == 2) {
                    File file = new File(photoPath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                releaseCamera();
                break;
            }
            case R.id.video_switch_camera: {
                if (cameraType == ICamera.CameraType.FRONT) {
                    cameraController.switchCamera(ICamera.CameraType.BACK);
                    cameraType = ICamera.CameraType.BACK;
                } else {
                    cameraController.switchCamera(ICamera.CameraType.FRONT);
                    cameraType = ICamera.CameraType.FRONT;
                }
                return;
            }
            default:
                return;

        }

        // Reached only from save and delete.
        finish();
    }

    /**
     * Disables capture before closing, so no new picture request can start while the camera shuts
     * down.
     */
    private void releaseCamera() {
        recordButton.setClickable(false);
        cameraController.closeCamera();
        cameraController.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCamera();
    }

    /**
     * The camera is closed on pause only in the ready state. The first pause after a missing
     * permission is skipped once.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (permissionPending) {
            permissionPending = false;
            return;
        }
        Log.e("camera", "mode:" + mode);


        if (mode == 0) {
            if (captureState == 0) {
                cameraController.closeCamera();
                cameraController.pause();
            }

        }
    }

    /**
     * Resumes the controller, then opens the preview right away if the surface already exists.
     * Otherwise it waits for the surface to become available.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (cameraController != null) {
            cameraController.resume();
        }

        if (textureView.isAvailable()) {
            if (mode == 0) {
                if (captureState == 0) {
                    openCamera(cameraType);
                }
            }
        } else {
            // The listener opens the camera only when a surface first arrives, and only in ready
            // state. Size changes and frame updates are ignored.
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

                    if (mode == 0) {
                        if (captureState == 0) {
                            openCamera(cameraType);
                        }
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

                }

                // Returning true lets the TextureView release its SurfaceTexture itself once the
                // surface is destroyed.
                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {

                }
            });
        }
    }

    /**
     * Does nothing until a controller exists and the CAMERA permission is granted. The texture
     * view is bound before the open call, so the preview has a target.
     */
    private void openCamera(ICamera.CameraType cameraType) {
        if (cameraController == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        cameraController.setTextureView(textureView);
        cameraController.openCamera(cameraType);
    }

    /**
     * Hides the focus box; it is posted 500 ms after each tap.
     */
    private Runnable hideFocusRunnable = new Runnable() {
        @Override
        public void run() {

            focusView.setVisibility(View.GONE);
        }
    };

    /**
     * Both this delay and the focus animation run 500 ms, so the box disappears as the animation
     * ends.
     */
    private void scheduleHideFocus() {
        focusView.postDelayed(hideFocusRunnable, 500);
    }

    /**
     * Removing the pending hide before rescheduling means quick repeated taps restart the 500 ms
     * timer instead of hiding the new box early.
     */
    private void cancelHideFocus() {
        focusView.removeCallbacks(hideFocusRunnable);
    }

    /**
     * Shrinks the focus box from 150 dp toward 65 dp around the tap point while the animation
     * runs.
     */
    private class FocusAnimation extends Animation {

        private int maxSize = com.jess.arms.utils.ArmsUtils.dip2px(CameraActivity.this, 150);
        private int minSize = com.jess.arms.utils.ArmsUtils.dip2px(CameraActivity.this, 65);
        private int focusX;
        private int focusY;


        public void setFocusPosition(int x, int y) {
            focusX = x;
            focusY = y;
            cancelHideFocus();
            scheduleHideFocus();
        }

        /**
         * Size is maxSize scaled by (1 - time), clamped at minSize. With maxSize 300 px and
         * minSize 130 px, time 0.25 gives 225 px and time 0.6 gives 120 px, which is clamped to
         * 130.
         */
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) focusView.getLayoutParams();
            int size = (int) (maxSize * (1 - interpolatedTime));
            if (size < minSize) size = minSize;
            params.width = size;
            params.height = size;
            // Margins are only updated while the box is still shrinking. Once it reaches minSize
            // it stays where it was last placed, with leftMargin focusX - size/2 and topMargin
            // focusY + size/8 (225 px gives x - 112 and y + 28).
            if (size != minSize) {
                params.leftMargin = focusX - (size / 2);
                params.topMargin = focusY + (size / 8);
            }
            focusView.setLayoutParams(params);
        }
    }

    /**
     * Treats a touch as a tap when it lifts within 500 ms of going down and never moves 10 px or
     * more on either axis.
     */
    private class TapToFocusListener implements View.OnTouchListener {

        private float downX, downY;
        private long downTime;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (event.getPointerCount() > 1) {
                        break;
                    }
                    downTime = System.currentTimeMillis();
                    downX = event.getX();
                    downY = event.getY();
                    break;
                // A move of 10 px or more sets downTime to 0, so the elapsed time at ACTION_UP is
                // far above 500 ms and no focus starts.
                case MotionEvent.ACTION_MOVE:
                    float xMove = event.getX() - downX;
                    float yMove = event.getY() - downY;
                    if (Math.abs(xMove) >= 10 || Math.abs(yMove) >= 10) {
                        downTime = 0;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (event.getPointerCount() > 1) {
                        break;
                    }
                    if (System.currentTimeMillis() - downTime < 500) {
                        startFocus((int) event.getX(), (int) event.getY());
                    }
                    break;
            }
            // Returns false so the touch still reaches the view's own handling, such as scrolling
            // the horizontal menu.
            return false;
        }
    }

    /**
     * Shows the box, resets its layout params, and sets the animation to one 500 ms run before
     * starting it. The tap coordinates are in the touched view's own space and go to the
     * controller as given.
     */
    private void startFocus(int x, int y) {
        focusView.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) focusView.getLayoutParams();
        focusView.setLayoutParams(params);
        focusAnimation.setDuration(500);
        focusAnimation.setRepeatCount(0);
        focusAnimation.setFocusPosition(x, y);
        focusView.startAnimation(focusAnimation);
        cameraController.focusAt(x, y);
    }

    /**
     * initData fills this list with the bottom layout.
     */
    private List<View> hideViews = new LinkedList<View>();


}
