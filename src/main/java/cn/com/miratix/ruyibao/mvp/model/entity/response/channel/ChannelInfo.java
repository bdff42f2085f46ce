/*
 * Public-field record of a file name, an int id and a url; id reads 0 when never set.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.channel;

import java.io.Serializable;

public class ChannelInfo implements Serializable {
    public String fileName;
    public int id;
    public String url;
}
