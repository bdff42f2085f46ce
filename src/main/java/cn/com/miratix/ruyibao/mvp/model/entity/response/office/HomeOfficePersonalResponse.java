/*
 * Serializable public-field personal profile with contact details, avatar and introduction text.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.office;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 个人信息返回
 */

public class HomeOfficePersonalResponse implements Serializable {

    public int id;                          //主键ID
    public String serverName;               //机构名称
    public String name;                     //姓名
    /**
     * This is a boxed Integer, so it can be null, while id is an int that defaults to 0.
     */
    public Integer accountId;
    public String mobile;                   //手机号码
    public String wechatName;               //微信账号
    public String imageUrl;                 //头像
    public String wechatUrl;         //微信图片链接
    /**
     * These are two separate lists; nothing here keeps their lengths in step.
     */
    public List<String> showImageUrl;          //二维码集合链接
    public List<String> showContext;         //二维码标识集合链接
    public String context;                  //个人介绍

}
