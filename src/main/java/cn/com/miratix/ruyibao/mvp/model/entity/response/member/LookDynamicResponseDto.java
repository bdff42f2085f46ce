/*
 * Serializable public-field record for one entry; ids and timestamps are kept as strings, while
 * id, shareType and readTime are ints that default to 0 when absent.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.member;

import java.io.Serializable;

/**
 * @menu 浏览记录和转发记录返回数据Dto
 */

public class LookDynamicResponseDto implements Serializable{

    public  String accessToken;
    public  String accountId;
    public  String createTime;
    public  String headImgurl;
    public  int id;
    public  String mircoShopReadRecordId;
    public  String nickName;
    public  String openId;
    public  String readRecordId;
    public  String readingTime;
    public  String shareRecordId;
    public  String shareTitle;
    public  int shareType;
    public  int readTime;

}
