/*
 * Tells whether sharing is allowed and holds the share content for two targets, circle and firend,
 * each as a CircleBean with a description, image url, title and url. canShare defaults to "0" and
 * every CircleBean field defaults to the empty string, so unset texts read as blank; circle and
 * firend themselves start as null.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

/**
 * @Description : 是否能分享的实体类
 */
public class ShareBean {

    /**
     * canShare : 1
     * circle : {"shareDescription":"","shareImageURL":"","shareTitle":"","shareURL":""}
     * firend : {"shareDescription":"","shareImageURL":"","shareTitle":"","shareURL":""}
     */

    private String canShare = "0";//是否可以分享,0:不可以,1:可以
    /**
     * circle and firend share the CircleBean type; each is null until set, so check it before
     * calling its getters.
     */
    private CircleBean circle;
    private CircleBean firend;

    public String getCanShare() {
        return canShare;
    }

    public CircleBean getCircle() {
        return circle;
    }

    public CircleBean getFirend() {
        return firend;
    }

    /**
     * Stores the value as given; passing null replaces the "0" default.
     */
    public void setCanShare(String canShare) {
        this.canShare = canShare;
    }

    public void setCircle(CircleBean circle) {
        this.circle = circle;
    }

    public void setFirend(CircleBean firend) {
        this.firend = firend;
    }


    /**
     * A static nested class, so it can be created without a ShareBean; its four strings start as
     * "" and keep that value unless a setter stores another, including null.
     */
    public static class CircleBean {

        private String shareDescription = "";
        private String shareImageURL = "";
        private String shareTitle = "";
        private String shareURL = "";

        public String getShareDescription() {
            return shareDescription;
        }

        public String getShareImageURL() {
            return shareImageURL;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareURL() {
            return shareURL;
        }

        public void setShareDescription(String shareDescription) {
            this.shareDescription = shareDescription;
        }

        public void setShareImageURL(String shareImageURL) {
            this.shareImageURL = shareImageURL;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setShareURL(String shareURL) {
            this.shareURL = shareURL;
        }
    }
}
