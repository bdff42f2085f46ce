/*
 * Flat holder of seven public String fields that are read and written directly, with no accessors;
 * each starts as null.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

public class SelectedObjDto implements Serializable {

    public String accessToken;
    public String accountId;
    public String accountName;
    public String accountRank;
    public String namePinYin;
    public String rankCode;
    public String sendList;
}
