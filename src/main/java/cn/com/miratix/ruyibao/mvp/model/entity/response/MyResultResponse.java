/*
 * Holds one premium summary row: premium amounts kept as Strings exactly as received, plus three
 * int codes (resId, type, riskType) that callers set and read through plain accessors. Nothing
 * here converts, totals or validates the values, so any arithmetic on the premiums needs the
 * caller to parse the Strings first.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

public class MyResultResponse implements Serializable {


    /**
     * carPremium : 0
     * insuranceName :
     * lifeScalePremium : 0
     * lifeValuePremium : 0
     * netPremium :
     * noLifePremium : 0
     */

    private String carPremium;        //车险保费
    private String insuranceName;
    private String lifeScalePremium;  // 寿险项目规模保费
    private String lifeValuePremium;  //寿险项目有效保费
    private String netPremium;
    private String noLifePremium;     //非寿险保费

    /**
     * resId is not derived from the premium fields; it is an int that starts at 0 and changes only
     * through setResId.
     */
    private int resId;
    /**
     * Because an unset int is 0, a freshly built object already reads as the 0 case of this code,
     * so 0 cannot tell a real value from a missing one; 123 is one int value, not a list of the
     * three codes.
     */
    private int type; //0=非寿险;1=寿险;2=车险;123=所有;
    private int riskType;


    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }

    public String getCarPremium() {
        return carPremium;
    }

    public void setCarPremium(String carPremium) {
        this.carPremium = carPremium;
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    public String getLifeScalePremium() {
        return lifeScalePremium;
    }

    public void setLifeScalePremium(String lifeScalePremium) {
        this.lifeScalePremium = lifeScalePremium;
    }

    public String getLifeValuePremium() {
        return lifeValuePremium;
    }

    public void setLifeValuePremium(String lifeValuePremium) {
        this.lifeValuePremium = lifeValuePremium;
    }

    public String getNetPremium() {
        return netPremium;
    }

    public void setNetPremium(String netPremium) {
        this.netPremium = netPremium;
    }

    public String getNoLifePremium() {
        return noLifePremium;
    }

    public void setNoLifePremium(String noLifePremium) {
        this.noLifePremium = noLifePremium;
    }

    /**
     * 0=非寿险;1=寿险;2=车险;123=所有;
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRiskType(int riskType) {
        this.riskType = riskType;
    }

    public int getRiskType() {
        return riskType;
    }
}
