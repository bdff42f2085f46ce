/*
 * Wraps one public String, data, which stays null until assigned.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;

public class RenewalCheckShareResponse implements Serializable {

    public String data;
}
