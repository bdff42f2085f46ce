/*
 * Public-field medal description with a min and max bound and level and drawable lists; it does
 * not implement Serializable.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.medal;

import java.util.List;

/**
 *
 * @menu 勋章
 *
 */
public class MedalBean {
    public String name;
    public int min;
    public int max;
    public int resId;
    public List<MedalLevelInfo> tMedalLevel;
    public List<Integer> drawableList;
}
