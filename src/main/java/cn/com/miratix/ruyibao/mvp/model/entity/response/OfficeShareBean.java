/*
 * Exposes an account id and a share token as public fields, with no accessors or checks.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

public class OfficeShareBean implements Serializable{
    /**
     * "accountId": 0,
     * "shareToken": ""
     */

    public Integer accountId;
    public String shareToken;


}
