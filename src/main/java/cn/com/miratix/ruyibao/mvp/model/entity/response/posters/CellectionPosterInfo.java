/*
 * Serializable record for a poster entry, pairing a file path and poster id with a collection
 * flag, type, keyword and login name. Each field has a plain getter and setter with no checks.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.posters;

import java.io.Serializable;

public class CellectionPosterInfo implements Serializable {
    /**
     * fileName : /jinjrq/posterPic/20160315102044536_6.jpg
     * id : 349
     * isCollection : 0
     * posterId : 0
     * type : 0
     */

    private String fileName;
    private int id;
    /**
     * Stored as an int rather than a boolean and reads 0 when unset; nothing here limits it to two
     * values.
     */
    private int isCollection;
    private String keyword;
    private String loginName;
    /**
     * Separate from id; both default to 0, so an unset posterId cannot be told apart from a stored
     * zero.
     */
    private int posterId;
    /**
     * int code whose values this class does not define; it defaults to 0.
     */
    private int type;

    public String getFileName() {
        return fileName;
    }

    public int getId() {
        return id;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLoginName() {
        return loginName;
    }

    public int getPosterId() {
        return posterId;
    }

    public int getType() {
        return type;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPosterId(int posterId) {
        this.posterId = posterId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
