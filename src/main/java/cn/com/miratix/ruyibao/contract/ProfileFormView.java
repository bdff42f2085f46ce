/*
 * View contract that supplies profile field values through getters and takes values back through
 * saveProfile.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IView;

public interface ProfileFormView extends IView {

    int getMemberType();

    String getAvatarUrl();

    String getNickname();

    String getPhone();

    String getEmail();

    void saveProfile(int memberType,String avatarUrl, String nickname);

}
