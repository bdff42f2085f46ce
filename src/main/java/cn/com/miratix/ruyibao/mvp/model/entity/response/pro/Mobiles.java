/*
 * Wraps a single mobile number string so it can be used in lists.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;

public class Mobiles implements Serializable {
    public String mobile;
}
