/*
 * View contract that renders MemberInfo, HonorResponse and VersionResponse, the payload types
 * MemberModel emits. It also gives a presenter a Gson instance, a FragmentManager and its
 * Activity.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.mvp.IView;

import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;

public interface MemberView extends IView {

    void showMemberInfo(MemberInfo memberInfo);

    void showHonor(HonorResponse honorResponse);

    com.google.gson.Gson provideGson();

    FragmentManager provideFragmentManager();

    Activity provideActivity();

    void showVersion(VersionResponse versionResponse);
}
