/*
 * Reads the permissions listed in this app's manifest, keeps the dangerous ones not yet granted,
 * and asks for them in one system request under REQUEST_CODE. The answer arrives in the activity's
 * onRequestPermissionsResult. After a refusal, showDeniedDialog offers a button that opens the
 * app's details page in system settings. The shared instance holds no state.
 */
package com.jess.arms.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: asking for those the app declares, and sending the user to the settings
 * for one that was refused for good.
 */
public final class RuntimePermissions {
    /**
     * Request code passed to requestPermissions, used to match the result in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE = 0x300;
    private static final RuntimePermissions INSTANCE = new RuntimePermissions();

    private RuntimePermissions() {
    }

    public static RuntimePermissions getInstance() {
        return INSTANCE;
    }

    /**
     * Asks for the dangerous permissions that the manifest declares and the app does not hold yet.
     */
    public void requestDeclared(Activity activity) {
        List<String> missing = new ArrayList<>();
        try {
            PackageManager pm = activity.getPackageManager();
            // GET_PERMISSIONS is what fills requestedPermissions; without it the array stays null.
            PackageInfo info = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (isDangerous(pm, permission)
                            && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, nothing is asked for.
            return;
        }
        // When nothing is missing, no request is made, so no result reaches the activity.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @SuppressWarnings("deprecation")
    private static boolean isDangerous(PackageManager pm, String permission) {
        try {
            PermissionInfo info = pm.getPermissionInfo(permission, 0);
            // The mask keeps only the base protection level and drops the flag bits, so a
            // dangerous permission that also carries flags still counts. A permission the system
            // does not know is treated as not dangerous and is never requested.
            return (info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Tells the user that the permission (e.g. "位置") was refused and offers its settings page;
     * "取消" goes to cancelListener.
     */
    public static void showDeniedDialog(final Activity activity, String permissionName, DialogInterface.OnClickListener cancelListener,
                         boolean cancelable) {
        // A missing or finishing activity gets no dialog.
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("您已拒绝" + permissionName + "权限，请前往设置中开启")
                .setCancelable(cancelable)
                .setNegativeButton("取消", cancelListener)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package URI opens this app's own details page in system settings,
                        // where its permissions can be switched on.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                })
                .show();
    }
}
