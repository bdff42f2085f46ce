/*
 * Serializable bean for a practising certificate record, exposed only through getters and setters
 * that store and return each value as given, without checks or conversion. Timestamps come in two
 * forms: createTime, updateTime, registrationDate and issueDate are boxed Long values that stay
 * null when unset, while effectDate, endDate and endBackDate are kept as strings, so date handling
 * differs by field.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.member;

import java.io.Serializable;

/**
 * @menu 获取出单证信息
 */
public class LicensedInfo implements Serializable {
  /**
   * Unlike the Long fields, the int fields id, sucStatus and importPath default to 0, so an unset
   * importPath reads as 0, the same value as its first listed state.
   */
  private int id; //主键ID
  private String sucName;//姓名
  private String sucIdcard;//身份证号
  private String sucLicenseCode;//执业证编码
  private String operatorInfo;//业务人信息
  private int sucStatus;//证书状态
  private String remarks;//备注
  private int importPath;//状态（0：执业证照，1：工作证照，2：登记证照）
  private Long createTime;//创建时间
  private Long updateTime;//修改时间

  private String comAffiliate; // 公司所属机构
  private String scopeBusiness; // 可营业务范围
  private String practiceArea; // 可执业区域
  private Long registrationDate; // 登记时间
  private Long issueDate;// 签发日期
  private String effectDate;// 生效日期
  private String endDate;// 到期日期
  private String endBackDate;// 证书注销日期

  public String getComAffiliate() {
    return comAffiliate;
  }

  public Long getCreateTime() {
    return createTime;
  }

  public String getEffectDate() {
    return effectDate;
  }

  public String getEndBackDate() {
    return endBackDate;
  }

  public String getEndDate() {
    return endDate;
  }

  public int getId() {
    return id;
  }

  /**
   * Returns 0 when the field was never set, which cannot be told apart from an explicit 0.
   */
  public int getImportPath() {
    return importPath;
  }

  public Long getIssueDate() {
    return issueDate;
  }

  public String getOperatorInfo() {
    return operatorInfo;
  }

  public String getPracticeArea() {
    return practiceArea;
  }

  public Long getRegistrationDate() {
    return registrationDate;
  }

  public String getRemarks() {
    return remarks;
  }

  public String getScopeBusiness() {
    return scopeBusiness;
  }

  /**
   * Getters return the stored reference itself, so a null string or Long is passed straight to the
   * caller.
   */
  public String getSucIdcard() {
    return sucIdcard;
  }

  public String getSucLicenseCode() {
    return sucLicenseCode;
  }

  public String getSucName() {
    return sucName;
  }

  public int getSucStatus() {
    return sucStatus;
  }

  public Long getUpdateTime() {
    return updateTime;
  }

  /**
   * Setters accept null for every reference field and any int, including importPath values outside
   * 0 to 2.
   */
  public void setComAffiliate(String comAffiliate) {
    this.comAffiliate = comAffiliate;
  }

  public void setCreateTime(Long createTime) {
    this.createTime = createTime;
  }

  public void setEffectDate(String effectDate) {
    this.effectDate = effectDate;
  }

  public void setEndBackDate(String endBackDate) {
    this.endBackDate = endBackDate;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setImportPath(int importPath) {
    this.importPath = importPath;
  }

  public void setIssueDate(Long issueDate) {
    this.issueDate = issueDate;
  }

  public void setOperatorInfo(String operatorInfo) {
    this.operatorInfo = operatorInfo;
  }

  public void setPracticeArea(String practiceArea) {
    this.practiceArea = practiceArea;
  }

  public void setRegistrationDate(Long registrationDate) {
    this.registrationDate = registrationDate;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public void setScopeBusiness(String scopeBusiness) {
    this.scopeBusiness = scopeBusiness;
  }

  public void setSucIdcard(String sucIdcard) {
    this.sucIdcard = sucIdcard;
  }

  public void setSucLicenseCode(String sucLicenseCode) {
    this.sucLicenseCode = sucLicenseCode;
  }

  public void setSucName(String sucName) {
    this.sucName = sucName;
  }

  public void setSucStatus(int sucStatus) {
    this.sucStatus = sucStatus;
  }

  public void setUpdateTime(Long updateTime) {
    this.updateTime = updateTime;
  }
}
