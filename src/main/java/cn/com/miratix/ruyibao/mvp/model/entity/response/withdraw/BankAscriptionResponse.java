/*
 * Holds the card-lookup reply that WithdrawApi.getBankAscription parses: the bank, a display
 * string, a card type code and label, a support flag, three logo paths, and a code and message.
 * That call is not wrapped in BaseResponse, so the status code and message are fields of this
 * class, alongside the card data.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw;

import java.io.Serializable;

/**
 * Every field is a String or an int, so Java serialization handles the class without custom code.
 */
public class BankAscriptionResponse implements Serializable {


    /**
     * ascriptionBank : 招商银行
     * bankCardStr : 招商银行 | 信用卡 | 尾号1333
     * ascriptionBankId : 963
     * support : 1
     * cardType : 2
     * cardTypeStr : 信用卡
     * logoA : images/bank/zsyh1-50.png
     * logoB : images/bank/zsyh1-65.png
     * logoC : images/bank/zsyh1-128.png
     */

    private String ascriptionBank;
    /**
     * Display text that combines bank, card type and tail number. It arrives from the server and
     * is not built from the other fields.
     */
    private String bankCardStr;
    private int ascriptionBankId;
    /**
     * An int flag that nothing in this class interprets, so its meaning is left to callers.
     */
    private int support;
    /**
     * cardType is the numeric code and cardTypeStr its label. Both come from the reply, and this
     * class does not keep them in step.
     */
    private int cardType;
    private String cardTypeStr;
    /**
     * In the sample, the three logo fields are relative paths to variants of one image that differ
     * only in a numeric suffix.
     */
    private String logoA;
    private String logoB;
    private String logoC;

    /**
     * The lookup's own status code, held here because the reply has no BaseResponse wrapper around
     * it.
     */
    private String code;

    /**
     * The server text sent alongside that status code.
     */
    private String message;

    public String getAscriptionBank() {
        return ascriptionBank;
    }

    public int getAscriptionBankId() {
        return ascriptionBankId;
    }

    public String getBankCardStr() {
        return bankCardStr;
    }

    public int getCardType() {
        return cardType;
    }

    public String getCardTypeStr() {
        return cardTypeStr;
    }

    public String getCode() {
        return code;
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

    public String getMessage() {
        return message;
    }

    public int getSupport() {
        return support;
    }

    public void setAscriptionBank(String ascriptionBank) {
        this.ascriptionBank = ascriptionBank;
    }

    public void setAscriptionBankId(int ascriptionBankId) {
        this.ascriptionBankId = ascriptionBankId;
    }

    public void setBankCardStr(String bankCardStr) {
        this.bankCardStr = bankCardStr;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeStr(String cardTypeStr) {
        this.cardTypeStr = cardTypeStr;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSupport(int support) {
        this.support = support;
    }
}
