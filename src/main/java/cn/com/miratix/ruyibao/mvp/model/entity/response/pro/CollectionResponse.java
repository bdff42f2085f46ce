/*
 * Result holding a code and message plus an int collId and collStatus.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;

public class CollectionResponse implements Serializable {
    public String code;
    public String msg;
    public int collId;
    public int collStatus;


}
