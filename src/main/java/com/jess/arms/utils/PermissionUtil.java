/*
 * Runs a runtime permission request through RxPermissions and turns the per-permission results
 * into callbacks on a RequestPermission. requestPermission drops the permissions already held and
 * asks for the rest in one requestEach call. It gathers every answer into a single list and sorts
 * refusals by whether the rationale may still be shown. Stream errors go to the given
 * RxErrorHandler through ErrorHandleSubscriber, and the named helpers only fix which permissions
 * are asked for.
 */
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Asks for runtime permissions and reports the outcome to a {@link RequestPermission}.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        /**
         * Every permission asked for is granted.
         */
        void onRequestPermissionSuccess();

        /**
         * Some permissions were refused; they may be asked for again.
         */
        void onRequestPermissionFailure(List<String> permissions);

        /**
         * Some permissions were refused for good ("don't ask again").
         */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /**
     * Asks for the permissions not held yet; when all are held already, reports success at once.
     */
    public static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions,
                         RxErrorHandler errorHandler, String... permissions) {
        // With no permissions at all, the method returns without calling any callback, not even
        // success.
        if (permissions == null || permissions.length == 0) return;
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) needRequest.add(permission);
        }
        // When everything is already granted, success is reported synchronously, before this
        // method returns, and no dialog is shown.
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        // requestEach emits one Permission per name, and buffer(n) with n equal to the number
        // asked collects all answers into one list, so onNext runs once per request. For example,
        // launchCamera with storage already held asks only for CAMERA, uses buffer(1), and a
        // refusal with rationale reports onRequestPermissionFailure([CAMERA]).
        rxPermissions.requestEach(needRequest.toArray(new String[0]))
                .buffer(needRequest.size())
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> results) {
                        List<String> failures = new ArrayList<>();
                        List<String> neverAgain = new ArrayList<>();
                        for (Permission p : results) {
                            if (p.granted) continue;
                            // A refusal where the rationale may still be shown can be asked again;
                            // a refusal without it is treated as "don't ask again".
                            if (p.shouldShowRequestPermissionRationale) {
                                failures.add(p.name);
                            } else {
                                neverAgain.add(p.name);
                            }
                        }
                        // Both failure callbacks can fire for one request when the refusals are
                        // mixed. Success follows only when both lists are empty.
                        if (!failures.isEmpty()) requestPermission.onRequestPermissionFailure(failures);
                        if (!neverAgain.isEmpty()) requestPermission.onRequestPermissionFailureWithAskNeverAgain(neverAgain);
                        if (failures.isEmpty() && neverAgain.isEmpty()) requestPermission.onRequestPermissionSuccess();
                    }
                });
    }

    /**
     * Asks to make phone calls.
     */
    public static void callPhone(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.CALL_PHONE);
    }

    /**
     * Asks to write to external storage.
     */
    public static void externalStorage(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Asks for the camera, and storage for the pictures.
     */
    public static void launchCamera(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Asks to read the phone state.
     */
    public static void readPhonestate(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.READ_PHONE_STATE);
    }
}
