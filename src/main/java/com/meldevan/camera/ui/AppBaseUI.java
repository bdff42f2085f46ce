/*
 * Binds the camera screen's shutter, settings button, menu container, cover and preview container
 * from an inflated layout, and forwards their clicks as one "camera.action.click" action to the
 * registered CameraUiEvent. updateUiSize sizes and places the preview container, using display and
 * bar heights measured once in the constructor. setFilePath ends the hosting activity with the
 * captured path as its result.
 */
package com.meldevan.camera.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.meldevan.camera.CameraUtil;
import cn.com.miratix.ruyibao.R;
import com.meldevan.camera.callback.CameraUiEvent;

public  class AppBaseUI implements View.OnClickListener{
    private static final String TAG = "appbaseUI";
    private CoverView mCoverView;
    private RelativeLayout mPreviewRootView;
    private FocusView mFocusView;
    private ImageButton mSetting;
    private ShutterButton mShutter;
    private CameraUiEvent mEvent;
    private LinearLayout mMenuContainer;
    private Point mDisplaySize;
    private int mVirtualKeyHeight;
    private int mTopBarHeight;
    /**
     * updateThumbnail replaces this, and setFilePath casts it to Activity, so it must be an
     * Activity by the time a path arrives.
     */
    private Context context;


    public AppBaseUI(Context context, View root) {
        this.context=context;
        mCoverView= root.findViewById(R.id.cover_view);
        mPreviewRootView= root.findViewById(R.id.preview_root_view);
        mShutter= root.findViewById(R.id.btn_shutter);
        mShutter.setOnClickListener(this);
        mSetting= root.findViewById(R.id.btn_setting);
        mSetting.setOnClickListener(this);
        mMenuContainer=root.findViewById(R.id.menu_container);

        mDisplaySize=CameraUtil.getDisplaySize(context);
        mVirtualKeyHeight=CameraUtil.getVirtualKeyHeight(context);
        mTopBarHeight=context.getResources().getDimensionPixelSize(R.dimen.menu_item_height); //top menu height

        // Starts hidden and is added inside the preview container, so it is drawn over the preview
        // area.
        mFocusView = new FocusView(context);
        mFocusView.setVisibility(View.GONE);
        mPreviewRootView.addView(mFocusView);
    }

    public CoverView getCoverView() {
        return mCoverView;
    }

    public FocusView getFocusView() {
        return mFocusView;
    }

    public RelativeLayout getRootView(){
        return mPreviewRootView;
    }

    /**
     * Index 0 is the only menu, because setMenuView clears the container before adding.
     */
    public void setUIClickable(boolean clickable){
        mShutter.setClickable(clickable);
        mSetting.setClickable(clickable);
        if (mMenuContainer.getChildCount()>0){
            mMenuContainer.getChildAt(0).setClickable(clickable);
        }
    }
    public void setCameraUiEvent(CameraUiEvent event) {
        mEvent = event;
    }

    public void updateThumbnail(Activity activity, Handler handler) {
        context=activity;
    }

    public void setMenuView(View menu){
        mMenuContainer.removeAllViews();
        mMenuContainer.addView(menu);
    }

    public void removeMenuView(){mMenuContainer.removeAllViews();}

    public void setThumbnail(Bitmap bitmap) {
    }

    /**
     * The preview container gets exactly the given pixel size, and the focus area is reset to the
     * same size first; only the top margin is chosen here.
     */
    public void updateUiSize(int aspectRatioWidth, int aspectRatioHeight) {
        mFocusView.initFocusArea(aspectRatioWidth,aspectRatioHeight);
        int displayHeight=mDisplaySize.y+mVirtualKeyHeight;
        int bottomMenuHeight=CameraUtil.getBottomBarHeight(mDisplaySize.x);
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(aspectRatioWidth,aspectRatioHeight);

        int topMargin=0,bottomMargin=0,leftMargin=0,rightMargin=0;

        // Example with a 100 px top bar and a 1920 px display height: 1080x1440 needs
        // 200+1440=1640, which is less than 1920, so it sits at 100; 1080x1920 needs 2120, so it
        // starts at 0.
        boolean isSpaceEnough=mTopBarHeight*2+aspectRatioHeight<displayHeight;
        boolean squareRatio=aspectRatioWidth==aspectRatioHeight;
        if (squareRatio){
            // Square previews are centred below the top bar whatever isSpaceEnough says; with 1920
            // px, a 100 px bar and no virtual keys, 1080x1080 gives (1920-100-0-1080)/2 = 370.
            topMargin=(displayHeight-mTopBarHeight-mVirtualKeyHeight-aspectRatioHeight)/2;
        }else if (isSpaceEnough){
            topMargin=mTopBarHeight;
        }else {
            topMargin=0;
        }
        bottomMargin=displayHeight-topMargin-aspectRatioHeight;

        layoutParams.setMargins(leftMargin,topMargin,rightMargin,0);
        mPreviewRootView.setLayoutParams(layoutParams);
    }



    @Override
    public void onClick(View v) {
        // Clicks arriving before setCameraUiEvent is called, or after it is given null, are
        // dropped.
        if (mEvent != null) {
            mEvent.onAction("camera.action.click", v);
        }
    }

    public void setShutterMode(String Mode){
        mShutter.setMode(Mode);
    }

    /**
     * A non-null path is returned as RESULT_OK under "filepath" and the activity finishes; a null
     * path is only logged.
     */
    public void setFilePath(String filePath) {
            Log.e(TAG,"filePath========"+filePath);
        if (filePath!=null){
            Intent intent=new Intent();
            intent.putExtra("filepath",filePath);
            ((Activity)context).setResult(Activity.RESULT_OK,intent);
            ((Activity)context).finish();
        }
    }
}
