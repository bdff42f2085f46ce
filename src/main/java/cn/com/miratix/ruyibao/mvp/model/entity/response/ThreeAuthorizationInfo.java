/*
 * Read-only record: an int oauthId plus the nickname and head image link of the bound account; the
 * strings stay null and the id 0 when never filled.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

/**
 * One third-party (WeChat) authorization bound to the account.
 */
public class ThreeAuthorizationInfo implements Serializable {
    private int oauthId;
    private String nickName;
    private String headImgUrl;

    public int getOauthId() {
        return oauthId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }
}
