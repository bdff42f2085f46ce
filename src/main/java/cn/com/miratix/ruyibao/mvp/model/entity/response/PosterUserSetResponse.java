/*
 * Holds a user's poster display settings: four 0/1 show flags, a QR code type and the current rank
 * name, each with a plain setter and getter.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

public class PosterUserSetResponse implements Serializable {




    /**
     * isShowInfo : 是否显示业务员信息 0-否，1-是
     * isShowLogo : 是否显示logo 0-否，1-是
     * isShowQr : 是否显示业务员二维码 0-否，1-是
     * isShowRank : 是否显示业务员职级 0-否，1-是
     * qrType : 二维码类型 0-小程序码，1-普通二维码
     */

    private int isShowInfo;
    /**
     * Each flag is an int, not a boolean, so values other than 0 and 1 are stored unchecked; an
     * unset flag is 0, which the list above reads as not shown.
     */
    private int isShowLogo;
    private int isShowQr;
    private int isShowRank;
    /**
     * qrType 0 is also the default, so an object that was never filled in selects the first QR
     * type.
     */
    private int qrType;


    /**
     * rankName : 当前业务员职级
     */

    private String rankName;

    public void setIsShowInfo(int isShowInfo) {
        this.isShowInfo = isShowInfo;
    }

    public void setIsShowLogo(int isShowLogo) {
        this.isShowLogo = isShowLogo;
    }

    public void setIsShowQr(int isShowQr) {
        this.isShowQr = isShowQr;
    }

    public void setIsShowRank(int isShowRank) {
        this.isShowRank = isShowRank;
    }

    public void setQrType(int qrType) {
        this.qrType = qrType;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public int getIsShowInfo() {
        return isShowInfo;
    }

    public int getIsShowLogo() {
        return isShowLogo;
    }

    public int getIsShowQr() {
        return isShowQr;
    }

    public int getIsShowRank() {
        return isShowRank;
    }

    public int getQrType() {
        return qrType;
    }

    public String getRankName() {
        return rankName;
    }
}
