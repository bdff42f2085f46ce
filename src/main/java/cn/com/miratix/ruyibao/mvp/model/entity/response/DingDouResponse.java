/*
 * Holds a summary of three boxed Integer counts plus four yes/no flags, each behind a plain getter
 * and setter. The counts stay null when never set, while the flags default to false.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

public class DingDouResponse implements Serializable {

    /**
     * balance : 10
     * toBeEffective : 10
     * total : 20
     */


    private Integer balance;
    /**
     * The sample pairs balance 10 and toBeEffective 10 with total 20, but total is stored exactly
     * as received and is never summed from the other two.
     */
    private Integer toBeEffective;
    private Integer total;

    private boolean register;//是否注册
    private boolean signContract;//是否签署合同
    private boolean perfect;//资料是否完善
    private boolean firstOrder;//是否第一次投保

    /**
     * Returns the boxed value as stored; assigning it to an int when it is null throws a
     * NullPointerException.
     */
    public Integer getBalance() {
        return balance;
    }

    public Integer getToBeEffective() {
        return toBeEffective;
    }

    public Integer getTotal() {
        return total;
    }

    public boolean isFirstOrder() {
        return firstOrder;
    }

    public boolean isPerfect() {
        return perfect;
    }

    public boolean isRegister() {
        return register;
    }

    public boolean isSignContract() {
        return signContract;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public void setFirstOrder(boolean firstOrder) {
        this.firstOrder = firstOrder;
    }

    public void setPerfect(boolean perfect) {
        this.perfect = perfect;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }

    public void setSignContract(boolean signContract) {
        this.signContract = signContract;
    }

    public void setToBeEffective(Integer toBeEffective) {
        this.toBeEffective = toBeEffective;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
