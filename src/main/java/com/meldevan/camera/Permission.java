/*
 * Checks that all four camera, storage and audio permissions are held and, through
 * checkPermission, requests any that are missing under REQUEST_CODE. The outcome arrives later in
 * the activity's permission callback.
 */
package com.meldevan.camera;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Permission {
	public final static int REQUEST_CODE = 5;
	
	private final static String [] permission = new String[] {
		"android.permission.CAMERA",
		"android.permission.READ_EXTERNAL_STORAGE",
		"android.permission.WRITE_EXTERNAL_STORAGE",
		"android.permission.RECORD_AUDIO"
	}; 
	
	/**
	 * A false return means a request was just launched, not that the user refused, so callers
	 * should wait for the REQUEST_CODE result.
	 */
	public static boolean checkPermission(Activity context) {
		boolean isGranted = true;
		if (isPermissionGranted(context) == false) {
			ActivityCompat.requestPermissions(context, permission, REQUEST_CODE);
			isGranted = false;
		}
		return isGranted;
	}
	
	public static boolean isPermissionGranted(Activity context) {
		// Below API 23 permissions are granted at install, so no runtime check is needed.
		if (Build.VERSION.SDK_INT < 23) {
		    return true;
		} else {
		    for (int i = 0; i < permission.length; i++) {
		        if (ContextCompat.checkSelfPermission(context, permission[i]) != PackageManager.PERMISSION_GRANTED) {
		            return false;
		        }
		    }
		    return true;
		}
	}
}
