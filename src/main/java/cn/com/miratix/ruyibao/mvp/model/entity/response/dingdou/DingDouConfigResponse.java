/*
 * Public-field record of one DingDou configuration row, where complete and enable are int flags,
 * not booleans.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou;

import java.io.Serializable;

public class DingDouConfigResponse implements Serializable{

    public String subTitle;
    public int complete;


    public int itemType;
    public String memberType;
    public int enable;
    /**
     * getPoints is a String field, not an accessor method.
     */
    public String getPoints;
    public int itemId;
    public String itemName;
    public boolean isTitle;

}
