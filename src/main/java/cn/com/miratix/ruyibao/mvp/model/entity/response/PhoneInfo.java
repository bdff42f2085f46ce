/*
 * Holds one phone contact entry: area, mobile, name, a recommendation String and a status code,
 * each with a plain getter and setter.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

public class PhoneInfo implements Serializable {


    //area : 0755
    //isNotReamNameOrCancel : 1
    //mobile :
    //name :
    //recommendStr :

    private String area;
    /**
     * Codes 0 and 2 both display grey; an object whose code was never set reads as 0, the
     * internal-list case.
     */
    private int isNotReamNameOrCancel;      //1 = 非实名，黑色显示  0 = 内部名单，灰色显示   2 = 非实名，被推,灰色显示
    private String mobile;
    private String name;
    private String recommendStr;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getIsNotReamNameOrCancel() {
        return isNotReamNameOrCancel;
    }

    public void setIsNotReamNameOrCancel(int isNotReamNameOrCancel) {
        this.isNotReamNameOrCancel = isNotReamNameOrCancel;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRecommendStr() {
        return recommendStr;
    }

    public void setRecommendStr(String recommendStr) {
        this.recommendStr = recommendStr;
    }


}
