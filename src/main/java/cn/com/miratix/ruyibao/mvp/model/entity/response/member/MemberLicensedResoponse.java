/*
 * Serializable result of a certificate check: a pass flag, message, code and failure reason
 * alongside a nested LicensedInfo, all read and written through plain accessors without
 * validation.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.member;

import java.io.Serializable;

/**
 * @menu 获取并验证出单证
 */
public class MemberLicensedResoponse implements Serializable {
  /**
   * isPass is an int, so an unset value reads as 0; code is kept as a string.
   */
  private int isPass;//是否通过
  private String message;
  private String code;//错误码
  private String failReason;//失败原因
  private LicensedInfo practicingCertificate;//实体类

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

  /**
   * Returns null when no certificate object was set.
   */
  public LicensedInfo getPracticingCertificate() {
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

  public void setPracticingCertificate(LicensedInfo practicingCertificate) {
    this.practicingCertificate = practicingCertificate;
  }
}
