/*
 * Serializable container for a medal wall reply: a count kept as text, a check flag, and two lists
 * of MedalWallResponse entries. Each field is reached only through plain getters and setters that
 * store and return values unchanged.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.medal;

import java.io.Serializable;
import java.util.List;

/**
 *
 * @menu 勋章墙数据返回
 *
 */
public class BaseMedalResponse implements Serializable {

  private String count;//指标

  /**
   * The flag defaults to false until setCheck is called; its field is declared below these
   * accessors.
   */
  public boolean isCheck() {
    return isCheck;
  }

  public void setCheck(boolean check) {
    isCheck = check;
  }

  private boolean isCheck;

  private List<MedalWallResponse>  newTMedalInfo;//获得勋章

  private List<MedalWallResponse> tMedalInfoDtoList;//未获得勋章


  public String getCount() {
    return count;
  }

  public void setCount(String count) {
    this.count = count;
  }

  public List<MedalWallResponse> getNewTMedalInfo() {
    return newTMedalInfo;
  }

  public void setNewTMedalInfo(
      List<MedalWallResponse> newTMedalInfo) {
    this.newTMedalInfo = newTMedalInfo;
  }

  public List<MedalWallResponse> gettMedalInfoDtoList() {
    return tMedalInfoDtoList;
  }

  public void settMedalInfoDtoList(
      List<MedalWallResponse> tMedalInfoDtoList) {
    this.tMedalInfoDtoList = tMedalInfoDtoList;
  }
}
