/*
 * Serializable public-field record for one team message.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.msg;

import java.io.Serializable;

/**
 * 团队消息返回数据Dto
 */

public class TeamMsgResponseDto implements Serializable {

    public int type;
    public int id;
    public int readStatus;
    /**
     * This is a long, wider than the int id above, and it defaults to 0 when absent.
     */
    public long fromAccountId;

    public String createTime;
    public String msgContent;
    public String sendUserName;
    public String fromAccountName;
    public String fromAccountRank;
    public String fromAccountRankName;

}
