/*
 * Wraps a map from String keys to lists of Strings; the getter returns the stored map itself, and
 * it stays null until setmLinkedHashMap is called.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class SalesAreaResponseDto implements Serializable {
    private LinkedHashMap<String, List<String>> mLinkedHashMap; //LinkedHashMap保持插入顺序


    public LinkedHashMap<String, List<String>> getmLinkedHashMap() {
        return mLinkedHashMap;
    }

    public void setmLinkedHashMap(LinkedHashMap<String, List<String>> mLinkedHashMap) {
        this.mLinkedHashMap = mLinkedHashMap;
    }
}
