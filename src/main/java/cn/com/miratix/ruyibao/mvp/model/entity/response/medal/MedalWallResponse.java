/*
 * Serializable public-field entry for one medal on the wall, carrying its counters, image data and
 * two MedalLevelInfo lists; the uncommented max, resList and isTitle fields default to 0, null and
 * false.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.medal;

import java.io.Serializable;
import java.util.List;

/**
 *
 * @menu 勋章墙数据返回
 *
 */
public class MedalWallResponse implements Serializable {

  public int          id;            //勋章id

  public int          count;          //指标统计

  public String       accountId;      //用户id

  public int          currentMedalLevel;  //当前勋章等级

  public int          medalType;          //勋章类型

  public int          medalSubtype;       //勋章二级分类

  public Long         createTime;         //创建时间

  public Long         updateTime;         //修改时间

  public int          resId;                //图片

  public String       resName;              //勋章名称

  public List<Integer> resList;

  /**
   * Both level lists hold MedalLevelInfo, so each item's level fields are read the same way.
   */
  public List<MedalLevelInfo> tmedalLevels;        //所有等级

  public List<MedalLevelInfo> customMedalLevelList; //获得等级

  public int   max ;

  public boolean isTitle;
}
