/*
 * Serializable record for one file entry: code, creation time, creator, file name with its pinyin
 * form, file address, id, name, and product data code and id. Each private field has a plain
 * getter and setter that store and return the value unchanged.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;

public class ProResColumnResponse implements Serializable {
    /**
     * code : 0
     * createTime : 1540104484000
     * fileName : 产品彩页莫斯
     * fileNamePinyin : chanpincaiyemoosi
     * id : 1
     * name : 制服诱惑
     * pinyinList : null
     * productDataCode : 1
     * productDataId : 21
     */

    private String code;
    /**
     * Boxed Long, so it can be null when absent; unboxing a null value throws
     * NullPointerException.
     */
    private Long createTime;
    private String createUser;
    private String fileName;
    /**
     * Stores the pinyin spelling exactly as given; nothing here derives it from fileName.
     */
    private String fileNamePinyin;
    private String fileUrl;
    private int id;
    private String name;
    /**
     * Typed as Object, so any shape is accepted, and callers must cast or inspect it before use.
     */
    private Object pinyinList;
    /**
     * Primitive ints default to 0 when unset, so a missing productDataCode or productDataId reads
     * as 0.
     */
    private int productDataCode;
    private int productDataId;

    public String getCode() {
        return code;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileNamePinyin() {
        return fileNamePinyin;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Object getPinyinList() {
        return pinyinList;
    }

    public int getProductDataCode() {
        return productDataCode;
    }

    public int getProductDataId() {
        return productDataId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileNamePinyin(String fileNamePinyin) {
        this.fileNamePinyin = fileNamePinyin;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinyinList(Object pinyinList) {
        this.pinyinList = pinyinList;
    }

    public void setProductDataCode(int productDataCode) {
        this.productDataCode = productDataCode;
    }

    public void setProductDataId(int productDataId) {
        this.productDataId = productDataId;
    }
}
