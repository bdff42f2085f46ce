/*
 * Builds RxPermissions on the PosterView's activity cast to FragmentActivity; any other activity
 * type raises ClassCastException at that cast.
 */
package cn.com.miratix.ruyibao.di.factory;

import androidx.fragment.app.FragmentActivity;

import cn.com.miratix.ruyibao.contract.PosterView;

import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class PermissionModule {

    static RxPermissions provideRxPermissions(PosterView component) {
        return new RxPermissions((FragmentActivity) component.getActivity());
    }
}
