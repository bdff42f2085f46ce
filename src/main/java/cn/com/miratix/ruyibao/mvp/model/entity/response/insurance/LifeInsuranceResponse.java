/*
 * Public-field summary holding actual as a nullable Double, unlike the BigDecimal actual of
 * LifeInsuranceDetailResponse.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.insurance;

import java.io.Serializable;

public class LifeInsuranceResponse implements Serializable {

    public String wageno;
    public Double actual;
}
