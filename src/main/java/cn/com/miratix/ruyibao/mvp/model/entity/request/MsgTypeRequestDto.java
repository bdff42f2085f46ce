/*
 * Wraps a SendMsgTypeRequest payload with an access token and an Integer account id.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.request;

import java.io.Serializable;

public class MsgTypeRequestDto implements Serializable {
    public String accessToken;
    public Integer accountId;
    public SendMsgTypeRequest data;
}
