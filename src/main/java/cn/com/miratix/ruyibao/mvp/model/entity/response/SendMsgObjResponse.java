/*
 * Groups three separate lists of SendMsgObjDto trees; each list is null until assigned.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;
import java.util.List;

public class SendMsgObjResponse implements Serializable {
    public List<SendMsgObjDto> partnerList;
    public List<SendMsgObjDto> rankList;
    public List<SendMsgObjDto> statusList;

}
