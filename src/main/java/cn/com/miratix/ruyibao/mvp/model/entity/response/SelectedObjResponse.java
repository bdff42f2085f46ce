/*
 * Tree node with public fields: three lists of the same type make each node a parent of further
 * nodes, and three booleans start as false.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;
import java.util.List;

public class SelectedObjResponse implements Serializable {

    public String accessToken;
    public String accountId;
    public String accountName;
    public String accountRank;
    /**
     * Nested nodes are plain references, so one node object can appear in several lists.
     */
    public List<SelectedObjResponse> directlyUnders;
    public boolean isCheck;
    public boolean isExpandsible;
    public boolean istitle;
    public List<SelectedObjResponse> mteamLeaders;
    public List<SelectedObjResponse> mteamMembers;
    public String namePinYin;
    public String rankCode;

}
