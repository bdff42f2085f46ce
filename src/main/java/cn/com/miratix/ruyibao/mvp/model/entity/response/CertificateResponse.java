/*
 * Holds the reply to a certificate check: a status code, a pass flag, a message, a fail reason and
 * a practicingCertificate string, each behind a plain getter and setter.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

public class CertificateResponse {

    /**
     * code : 200
     * isPass : 1
     * message : 验证通过
     */



    private String failReason;
    /**
     * isPass is a primitive int, so a reply without it reads as 0, while the sample comment shows
     * 1 for a passed check.
     */
    private int isPass;
    private String message;
    private String practicingCertificate;

    /**
     * code is kept as a String, so the sample value 200 has to be compared as the text "200", not
     * as a number.
     */
    private String code;


    public String getCode() {
        return code;
    }

    public String getFailReason() {
        return failReason;
    }

    public int getIsPass() {
        return isPass;
    }

    public String getMessage() {
        return message;
    }

    public String getPracticingCertificate() {
        return practicingCertificate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPracticingCertificate(String practicingCertificate) {
        this.practicingCertificate = practicingCertificate;
    }
}
