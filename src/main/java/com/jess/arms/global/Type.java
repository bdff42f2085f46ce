/*
 * Holds app-wide constants: a camera output directory path and small enums that pair each constant
 * with an int or string code. Each coded enum stores its code in a field read through getValue, so
 * the code stays fixed even if constants are reordered.
 */
package com.jess.arms.global;

import android.os.Environment;

import java.io.File;

/**
 * ================================================
 * 全局接口,放一些全局的标记
 * <p>
 * ================================================
 */
public interface Type {
    /*相机照片目录*/
    String CAMERA_DIRECTORY = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM
            + File.separator + "Camera" + File.separator + "sampleapp" + File.separator;

    /**
     * Codes run 1 to 9 in declaration order, so getValue is ordinal plus one; use getValue, not
     * ordinal, for the code.
     */
    enum SmsType {
        /*类型 1:注册 2:登录 3:修改密码 4:修改手机号 5:绑定银行卡 6:修改支付密码 7:解绑银行卡 8:提现 9:更换银行卡*/
        REGISTER(1),
        LOGIN(2),
        CHANGEPASSWORD(3),
        CHANGEPHONE(4),
        BINDINGCARD(5),
        CHANGEPAYPASS(6),
        UNBINDBANKCARD(7),
        WITHDRAW(8),
        CHANGEBANKCARD(9);

        /**
         * The initial 0 is always overwritten by the constructor.
         */
        private int value = 0;

        SmsType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    //页面类型
    enum EnumPageType {
        PLAYERAPP(1),                 //学车学习页
        DDSTUDY(2);                 //精选听课学习页

        private int value = 0;

        EnumPageType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Each channel carries a string code instead of a number.
     */
    enum ShareChannel {
        /*微信分享*/
        SHARE_WX_FRIEND("WeChatFriends"),

        /*分享到微信朋友圈*/
        SHARE_WX_FRIENDSQUAN("WeChatFriendsQuan"),

        /* 分享到微信收藏*/
        SHARE_WX_COLL("WXSceneFavorite"),

        /* 分享到QQ*/
        SHARE_QQ("QQ"),

        /* 分享到QQ空间*/
        SHARE_Qzone("QZone"),

        /*分享到微博*/
        SHARE_WeiBo("WeiBo"),

        /*微信收藏*/
        SHARE_Wx_Favorite("WeChatFavorite");

        private String value = "";

        ShareChannel(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Carries no code of its own; constants are told apart only by identity.
     */
    enum ShareType {
        /*分享文件 qq分享*/
        SHARE_FILE,

        SHARE_IMG,

        SHARE_WEB
    }
}
