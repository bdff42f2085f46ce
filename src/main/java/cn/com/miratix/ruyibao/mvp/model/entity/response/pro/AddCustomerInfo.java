/*
 * Describes one customer input field: its key, right id, hint text and required flag.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;

public class AddCustomerInfo implements Serializable {
    public String keyName;
    public int resRightId;
    public String valueHint;
    public boolean isRequired;
}
