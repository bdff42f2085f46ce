/*
 * Serializable public-field record for one system message.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.msg;

import java.io.Serializable;

/**
 * 系统返回消息数据Dto
 */

public class AllMsgResponseDto implements Serializable {

    public String createTime;
    /**
     * This is a boxed Integer, so it can be null, unlike the int fields, which default to 0.
     */
    public Integer msgJumpType;

    public int type;
    public int id;
    public int productType;
    public int readStatus;
    public String markString;
    public String msgContent;
    public String sendUserName;

}
