/*
 * Static providers for a member screen: empty lists for fragments and request codes, a version
 * dialog, and an RxPermissions helper; the last two are built from the MemberView's activity.
 */
package cn.com.miratix.ruyibao.di.factory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.com.miratix.ruyibao.contract.MemberView;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.VersionDialog;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public abstract class FragmentModule {
    static List<Fragment> provideFragments() {
        return new ArrayList<>();
    }

    static List<Integer> provideRequestCodes() {
        return new ArrayList<>();
    }

    static VersionDialog provideVersionDialog(MemberView view) {
        VersionDialog dialog = new VersionDialog(view.provideActivity());
        // 拦截所有按键，弹窗无法被返回键关闭
        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> true);
        return dialog;
    }

    static RxPermissions providePermissions(MemberView view) {
        // The cast throws ClassCastException if provideActivity() returns an activity that is not
        // a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.provideActivity());
    }
}
