/*
 * Read-only wrapper whose list holds the collected posters under data; it stays null when never
 * filled.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.posters;

import java.io.Serializable;
import java.util.List;

/**
 * The posters the member has collected.
 */
public class CellectionPostersResponse implements Serializable {
    private List<PostersInfo> data;

    public List<PostersInfo> getData() {
        return data;
    }
}
