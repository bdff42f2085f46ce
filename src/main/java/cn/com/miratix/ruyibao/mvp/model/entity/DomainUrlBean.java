/*
 * Plain holder with public fields and no methods; the fields are read and written directly, and
 * each stays null until set.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

import java.io.Serializable;

/**
 * One server environment of the domain switch dialog: its name, API host, H5 host and image host.
 */
public class DomainUrlBean implements Serializable {
    public String name;
    public String url;     //接口地址
    public String h5url;   //H5地址
    public String picUrl;  //图片地址
}
