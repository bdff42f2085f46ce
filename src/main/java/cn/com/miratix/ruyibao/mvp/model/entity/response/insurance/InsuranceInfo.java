/*
 * Public-field supplier record; unlike its neighbours it does not implement Serializable.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.insurance;

public class InsuranceInfo {

    public String supLevelCode;
    public String supId;
    public String supFullName;
    public String supCode;
}
