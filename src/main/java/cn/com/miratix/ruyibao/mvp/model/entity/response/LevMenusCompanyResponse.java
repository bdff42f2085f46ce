/*
 * Holds one company entry of a two-level menu: its identifiers, an age range, a list of
 * LevTwoMenusResponse children, and the mutable flags isShow, isCheck and clickcount. Equality and
 * hashing depend only on supplierCode and supShortName, so two instances with different ids,
 * lists, ages or flags count as the same entry in sets and maps.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class LevMenusCompanyResponse implements Serializable {
    /**
     * isShow, isCheck and clickcount are left out of equals and hashCode, so changing them leaves
     * the hash code unchanged and an instance held in a hash set or used as a map key stays
     * findable.
     */
    private boolean isShow;
    private Integer id;
    /**
     * The getter returns and the setter stores this exact list object, so changes made through
     * either reference show up in both places.
     */
    private List<LevTwoMenusResponse> insuranceList;
    /**
     * Neither age setter checks its value against the other, so nothing enforces minAge <= maxAge;
     * both read 0 until set.
     */
    private int maxAge;
    private int minAge;
    private String supShortCode;
    private String supShortName;
    private String supplierCode;
    private boolean isCheck;
    private int clickcount;

    public int getClickcount() {
        return clickcount;
    }

    public void setClickcount(int clickcount) {
        this.clickcount = clickcount;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public Integer getId() {
        return id;
    }

    public List<LevTwoMenusResponse> getInsuranceList() {
        return insuranceList;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public int getMinAge() {
        return minAge;
    }

    public String getSupShortCode() {
        return supShortCode;
    }

    public String getSupShortName() {
        return supShortName;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInsuranceList(List<LevTwoMenusResponse> insuranceList) {
        this.insuranceList = insuranceList;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public void setSupShortCode(String supShortCode) {
        this.supShortCode = supShortCode;
    }

    public void setSupShortName(String supShortName) {
        this.supShortName = supShortName;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShow() {
        return isShow;
    }

    @Override
    public boolean equals(Object o) {
        if(this==o) return true;
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals this type, which keeps equals symmetric.
        if(o==null||o.getClass() !=LevMenusCompanyResponse.class)return false;
        LevMenusCompanyResponse response = (LevMenusCompanyResponse) o;
        // This object's supplierCode and supShortName are dereferenced, so both must be non-null
        // here; nulls on the other object just give false. For example, entries with supplierCode
        // "A" and supShortName "B" but ids 1 and 2 are equal.
        return supplierCode.equals(response.supplierCode)&&supShortName.equals(response.supShortName);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same two fields keeps hashCode consistent with equals and accepts
        // nulls without throwing.
        return Objects.hash(supplierCode,supShortName);
    }
}
