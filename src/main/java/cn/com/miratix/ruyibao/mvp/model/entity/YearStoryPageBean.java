/*
 * Groups the values for one story page in public fields with no accessors: the story response, int
 * codes, two display flags and a content string.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.YearStoryResponse;

import java.io.Serializable;

public class YearStoryPageBean implements Serializable {

    public YearStoryResponse storyResponse;

    public int authType;
    public int platform;
    public int drawableId;

    public boolean isShowQr;
    public boolean isShowGeneratePosterButton;

    public int isRealName;

    public String content;
}
