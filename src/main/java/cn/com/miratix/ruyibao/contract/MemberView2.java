/*
 * View contract that supplies the Activity and an androidx FragmentManager to its presenter, and
 * receives MemberInfo and toast text.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;

import com.jess.arms.mvp.IView;

public interface MemberView2 extends IView {

    Activity provideActivity();

    FragmentManager provideFragmentManager();

    void showMemberInfo(MemberInfo memberInfo);

    void showToast(String msg);
}
