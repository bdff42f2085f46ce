/*
 * Carries one branch record in public fields with no behaviour; the boxed Integer and Long fields
 * may be null, and unboxing a null one throws NullPointerException.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.channel;

import java.io.Serializable;

public class BranchResponse implements Serializable {

    public Integer id;
    public String orgCode;
    public String orgAddress;
    public String numberId;
    public Integer partnerId;
    public Long createTime;
    public Long updateTime;
}
