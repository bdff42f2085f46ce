/*
 * Public-field summary whose balance is text and whose total is a nullable Long; unboxing a null
 * total throws NullPointerException.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou;

import java.io.Serializable;

public class DingDouInfo implements Serializable{

    public String balance;
    public boolean signContract;
    public boolean register;
    public boolean firstOrder;
    public boolean perfct;
    public Long total;
    public int toBeEffective;
}
