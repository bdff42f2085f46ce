/*
 * Stores a capital summary as seven boxed Double amounts, each with one getter and one setter, and
 * does no arithmetic of its own. Because the fields are boxed, any amount never set reads as null,
 * and unboxing it into a double throws a NullPointerException.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

public class CapitalResponse implements Serializable {

    /**
     * 结余
     */
    private Double balance;

    /**
     * 保证金
     */
    private Double bond;

    /**
     * 支出
     */
    private Double expenses;

    /**
     * 收入
     */
    private Double income;

    /**
     * 未激活体系
     */
    private Double notActiveBusi;

    /**
     * 支出+保证金
     */
    private Double out;

    /**
     * 合计
     */
    private Double total;

    public Double getBalance() {
        return balance;
    }

    public Double getBond() {
        return bond;
    }

    public Double getExpenses() {
        return expenses;
    }

    public Double getIncome() {
        return income;
    }

    public Double getNotActiveBusi() {
        return notActiveBusi;
    }

    /**
     * The field comment describes out as expenses plus bond, but nothing here computes or checks
     * that sum: with expenses 30.0 and bond 20.0 a consistent reply would carry 50.0, yet whatever
     * setOut received is what comes back.
     */
    public Double getOut() {
        return out;
    }

    public Double getTotal() {
        return total;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setBond(Double bond) {
        this.bond = bond;
    }

    public void setExpenses(Double expenses) {
        this.expenses = expenses;
    }

    public void setIncome(Double income) {
        this.income = income;
    }

    public void setNotActiveBusi(Double notActiveBusi) {
        this.notActiveBusi = notActiveBusi;
    }

    public void setOut(Double out) {
        this.out = out;
    }

    public void setTotal(Double total) {
        this.total = total;
    }
}
