package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

/**
 * One car insurance entry of the home page's car insurance dialog; the dialog reads no field yet.
 */
public class QueryCarInsuranceResponse implements Serializable {
}
