/*
 * Carries unread counts for new products, new posts and the school section, plus a show flag. Each
 * constructor fills only its own fields, so values not given start as 0 or false: for example, new
 * ObjTip(3, 5) sets newProTip to 3 and newArticleTip to 5, and leaves dingdongSchoolTip at 0 and
 * isShow false.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

public class ObjTip {

    private int newProTip;//新产品未读数量
    private int newArticleTip;//新帖子未读数量
    private int dingdongSchoolTip;//叮咚学院未读数量

    private boolean isShow;



    /**
     * Sets only dingdongSchoolTip; the other counts stay 0 and isShow stays false.
     */
    public ObjTip(int dingdongSchoolTip) {
        this.dingdongSchoolTip = dingdongSchoolTip;
    }

    public ObjTip(int newProTip, int newArticleTip) {
        this.newProTip = newProTip;
        this.newArticleTip = newArticleTip;
    }

    /**
     * Sets only isShow, leaving all three counts at 0.
     */
    public ObjTip(boolean isShow) {
        this.isShow = isShow;
    }

    public int getDingdongSchoolTip() {
        return dingdongSchoolTip;
    }

    public int getNewArticleTip() {
        return newArticleTip;
    }

    public int getNewProTip() {
        return newProTip;
    }


    public boolean isShow() {
        return isShow;
    }




    public void setDingdongSchoolTip(int dingdongSchoolTip) {
        this.dingdongSchoolTip = dingdongSchoolTip;
    }

    public void setNewArticleTip(int newArticleTip) {
        this.newArticleTip = newArticleTip;
    }

    public void setNewProTip(int newProTip) {
        this.newProTip = newProTip;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
