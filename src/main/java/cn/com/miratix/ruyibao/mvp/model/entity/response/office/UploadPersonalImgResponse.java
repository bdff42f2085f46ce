/*
 * Serializable public-field reply to an image upload, with an image URL, remark and text count.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.office;

import java.io.Serializable;

/**
 * Description: 上传个人图片返回
 */

public class UploadPersonalImgResponse implements Serializable {

    public int txtCount;
    public String imgUrl;
    public String imgRemark;
}
