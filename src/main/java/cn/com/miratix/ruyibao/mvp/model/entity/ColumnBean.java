/*
 * Describes one column entry in a list: its id, its text, a red-dot count in tip, a resource id
 * for its selected state, a url, and two flags for selected and clicked. All fields are primitives
 * or Strings with plain getters and setters, so the ints default to 0, the flags to false, and
 * text and url to null.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

import java.io.Serializable;

public class ColumnBean implements Serializable {
    private int id;//标示id
    private int tip;//红点数量
    private int resId;//选中状态资源id
    private String text;//栏目文字
    private boolean isCheck;//是否选中
    private boolean isClick;//是否被点击
    private String url;//路径

    public int getId() {
        return id;
    }

    public int getResId() {
        return resId;
    }

    public String getText() {
        return text;
    }

    public int getTip() {
        return tip;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isClick() {
        return isClick;
    }

    /**
     * setCheck and setClick write isCheck and isClick; the two flags are independent, so setting
     * one leaves the other as it was.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
