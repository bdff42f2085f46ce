/*
 * Holds one bound bank card as listed by WithdrawApi.getMemberBankList: holder, card number and
 * id, bank name and id, reserved mobile, card type code and label, a withdrawal amount, and three
 * logo paths. The class has only plain getters and setters, so nothing is checked or derived here.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw;

import java.io.Serializable;

/**
 * Every field is a String or an int, so Java serialization needs no custom handling.
 */
public class WithDrawUserResponse implements Serializable {


    /**
     * bank : 光大银行
     * withdrawalAmount : 0.00
     * bankId : 972
     * cardType : 2
     * cardTypeStr : 信用卡
     * logoA : images/bank/gdyh1-50.png
     * logoB : images/bank/gdyh1-65.png
     * logoC : images/bank/gdyh1-128.png
     */

    private String owner;
    /**
     * The card number is kept as a String. A 16 to 19 digit number would overflow int, which stops
     * at ten digits, and a numeric type would also lose leading zeros.
     */
    private String bankCardNo;
    private String bank;
    /**
     * Kept as the text the server sent, such as 0.00 in the sample, so both decimals stay as
     * received. Parse it before doing any arithmetic.
     */
    private String withdrawalAmount;
    /**
     * bankId is an int while bankCardId is a String. They are separate fields, and this class does
     * not relate them.
     */
    private int bankId;
    private String reservedMobile;
    /**
     * cardType is the code and cardTypeStr its label. Both are stored as received, with no mapping
     * between them.
     */
    private int cardType;
    private String cardTypeStr;
    private String bankCardId;
    /**
     * In the sample, these three fields are relative paths to variants of one image.
     */
    private String logoA;
    private String logoB;
    private String logoC;

    public String getBank() {
        return bank;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public int getBankId() {
        return bankId;
    }

    public int getCardType() {
        return cardType;
    }

    public String getCardTypeStr() {
        return cardTypeStr;
    }

    public String getLogoA() {
        return logoA;
    }

    public String getLogoB() {
        return logoB;
    }

    public String getLogoC() {
        return logoC;
    }

    public String getOwner() {
        return owner;
    }

    public String getReservedMobile() {
        return reservedMobile;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeStr(String cardTypeStr) {
        this.cardTypeStr = cardTypeStr;
    }

    public void setLogoA(String logoA) {
        this.logoA = logoA;
    }

    public void setLogoB(String logoB) {
        this.logoB = logoB;
    }

    public void setLogoC(String logoC) {
        this.logoC = logoC;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setReservedMobile(String reservedMobile) {
        this.reservedMobile = reservedMobile;
    }

    public void setWithdrawalAmount(String withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }
}
