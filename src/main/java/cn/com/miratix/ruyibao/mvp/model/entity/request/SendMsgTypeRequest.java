/*
 * Describes a message to send and who should get it: the text, a numeric target type, display
 * text, and arrays of rank, member status and account ids, all in public fields. toString prints
 * each array element by element through Arrays.toString, which shows an unset array as null.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.request;

import java.io.Serializable;
import java.util.Arrays;

public class SendMsgTypeRequest implements Serializable {
    public String msgContent;
    public int targetType;
    public String[] rank;
    public String[] memberStatus;
    public Integer[] accountIds;
    public String showText;

    @Override
    public String toString() {
        return "SendMsgTypeRequest{" +
                "msgContent='" + msgContent + '\'' +
                ", targetType='" + targetType + '\'' +
                ", rank=" + Arrays.toString(rank) +
                ", memberStatus=" + Arrays.toString(memberStatus) +
                ", accountIds=" + Arrays.toString(accountIds) +
                ", showText='" + showText + '\'' +
                '}';
    }
}
