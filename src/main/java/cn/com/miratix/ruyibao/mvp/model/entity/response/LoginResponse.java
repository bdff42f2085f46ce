/*
 * Carries a login result: a message and code, token fields with an int expiry, and a nested
 * MemberResponse describing the member. Lombok's @Getter and @Setter generate the accessors for
 * every field, so the classes declare none themselves. MemberInfo reuses MemberResponse by
 * referencing the nested type directly.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LoginResponse implements Serializable {

    /**
     * Declared as a static nested class, so it can be created and referenced as
     * LoginResponse.MemberResponse without an outer instance.
     */
    @Getter
    @Setter
    public static class MemberResponse implements Serializable{

        private int accountId;
        private int id;
        private String mobile;
        private String realName;
        private int basicStatus;
        private String idCard;
        private String idPhoto;
        private String recommendCode;
        private String pushId;
        private String recommender;
        /**
         * Fields typed Object accept a value of any type, so readers must check the runtime type
         * before casting.
         */
        private Object beginMonth;
        private int sex;
        private Object education;
        private int registerDuration;
        /**
         * Times and dates are held as plain Strings, and nothing here parses or validates them.
         */
        private String createTime;
        private String updateTime;
        private String entryDate;
        private String certificateNumber;
        private String registDate;
        private Object mail;
        private String memberStatus;
        private Object nation;
        private Object headSculpture;
        private Object provinceCode;
        private Object cityCode;
        private String avatar;
        private Object perfect;
        private Object politicalOutlook;
        private Object serArea;
        private int openAiFlag;
        private String subOrg;
        private String busiOrg;
        private String busiOrgName;
        private String rank;
        private String rankName;
        private Object rankBeginTime;
        private String isChangeServerArea;
        private String serAreaName;
        private int managerStatus;
        private int signContract;
        private String isIssueCertificate;
        private int uploadIdCard;
        private Object memberLevel;
        private int passExam;
        private int isIdentify;
        private Object registrationDate;
        private Object certificationIndate;
        private Object issueCertificateTime;
        /**
         * needSignContract is the only Integer in MemberResponse, so it can be null when unset,
         * while every int field reads 0.
         */
        private Integer needSignContract;
        private String nickName;
    }

    private String message;
    private String code;
    private MemberResponse member;
    private String accessToken;
    private String tokenType;
    private String refreshToken;
    /**
     * expiresIn is a primitive int, so it reads 0 when no value was set.
     */
    private int expiresIn;
    private String linkMobileToken;

}
