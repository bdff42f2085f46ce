/*
 * Serializable public-field record for one medal level, with ids and level counters as ints that
 * default to 0.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.medal;

import java.io.Serializable;

/**
 *
 * @menu 勋章等级
 *
 */
public class MedalLevelInfo implements Serializable {
    public int id;
    public int medalInfoId;

    public int level;           //等级
    public int currentMaxlevel;      // 是否当前所需达到等级
    public String medalContent;       // 勋章说明
    /**
     * These are boxed Long values, so both timestamps stay null when absent.
     */
    public Long createTime;     // 创建时间
    public Long updateTime;     // 修改时间
    public int maxlevel;            //所需达到最高等级
    public int subResId;
}
