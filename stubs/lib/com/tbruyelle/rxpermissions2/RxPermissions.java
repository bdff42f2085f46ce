// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions), which no registry we reach
// serves. Holds only the members the app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

/**
 * Runtime permissions of an activity as Observables. A permission is reported as it stands when
 * the Observable is subscribed to (ContextCompat.checkSelfPermission); no system dialog is shown,
 * so a permission is granted only where it is already held.
 */
public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * One {@link Permission} per name, in the order given.
     */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> Observable.fromArray(permissions).map(this::check));
    }

    private Permission check(String name) {
        boolean granted = isGranted(name);
        boolean rationale = !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
        return new Permission(name, granted, rationale);
    }
}
