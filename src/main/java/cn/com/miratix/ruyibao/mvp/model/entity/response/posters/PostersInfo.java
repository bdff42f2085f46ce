/*
 * Mutable template record, used both for items read from a reply and for entries built in code.
 * Setters cover id, name, links, level and check, which is enough to build a level header by hand;
 * fileType, familyOfficeFlag and recommendArticle have only getters, so such a built entry keeps
 * them at 0 or null.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.posters;

import java.io.Serializable;

/**
 * One poster template. An entry with only a level name and an empty thumbnail stands for the
 * header of that level in the lists.
 */
public class PostersInfo implements Serializable {
    private int id;
    private String fileName;
    private String url;
    private String thumbnailUrl;
    private String levelName;
    private int fileType;
    private int familyOfficeFlag;
    private String recommendArticle; //推荐文案
    /**
     * Local selection flag, starting false; setCheck is the only way it changes in this class.
     */
    private boolean check;

    public int getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getFileType() {
        return fileType;
    }

    public int getFamilyOfficeFlag() {
        return familyOfficeFlag;
    }

    public String getRecommendArticle() {
        return recommendArticle;
    }

    public boolean isCheck() {
        return check;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
