/*
 * Public-field record of a service time and a mobile, both kept as text, plus an int id.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.channel;

import java.io.Serializable;

public class ChannelServiceInfo implements Serializable {

    public int id;
    public String serviceTime;
    public String serviceMobile;
}
