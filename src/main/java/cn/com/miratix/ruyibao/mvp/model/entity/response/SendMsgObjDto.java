/*
 * Tree node whose childList holds more nodes of the same type, alongside public key, value and
 * remarks strings and three flags that start false.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;
import java.util.List;

public class SendMsgObjDto implements Serializable{
    public List<SendMsgObjDto> childList;
    public boolean isCheck;
    public boolean isExpandsible;
    public boolean isShow;
    public String key;
    public String remarks;
    public String value;
}
