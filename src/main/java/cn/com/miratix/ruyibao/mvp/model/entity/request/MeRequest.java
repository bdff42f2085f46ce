/*
 * Carries only an access token and account id as a serializable bean; both are strings that stay
 * null until their setters run.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.request;

import java.io.Serializable;

public class MeRequest implements Serializable {
    private String accessToken;
    private String accountId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
