/*
 * Read-only step record: a status name, a remark and a creation time kept as a long; the time
 * stays 0 and the strings null when never filled.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.office;

import java.io.Serializable;

/**
 * One step of an appointment's handling track.
 */
public class SubscribeTrackResponse implements Serializable {
    private String statusName;
    private String serverRemake;
    private long createTime;

    public String getStatusName() {
        return statusName;
    }

    public String getServerRemake() {
        return serverRemake;
    }

    public long getCreateTime() {
        return createTime;
    }
}
