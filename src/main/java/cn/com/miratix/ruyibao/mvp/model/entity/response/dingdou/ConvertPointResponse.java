/*
 * Public-field record of one redemption entry; points and orderStatus are ints that read 0 when
 * unset.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou;

import java.io.Serializable;

public class ConvertPointResponse implements Serializable {

    public String goodName;
    public String consumeTime;
    public int points;
    public int orderStatus;
}
