/*
 * Holds one banner entry: image and url strings, a name, an order string, an int jumpType, two
 * boolean flags and a nested ProductInfo, all through plain accessors.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProductInfo;

/**
 * Does not implement Serializable, so ObjectOutputStream rejects it as is.
 */
public class TopBannerResponse {

    private String img;
    private int jumpType;
    private String name;
    private boolean needToLogin;
    /**
     * Kept as a String, so sorting by it compares text: "10" sorts before "9" unless the values
     * are parsed to numbers first.
     */
    private String order;
    private ProductInfo productInfo;
    private boolean showNavigationBar;

    public boolean isShowNavigationBar() {
        return showNavigationBar;
    }

    /**
     * Declared after isShowNavigationBar, but placement has no effect; it is a private field like
     * the rest.
     */
    private String url;

    public String getImg() {
        return img;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getName() {
        return name;
    }

    public String getOrder() {
        return order;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public String getUrl() {
        return url;
    }

    public boolean isNeedToLogin() {
        return needToLogin;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedToLogin(boolean needToLogin) {
        this.needToLogin = needToLogin;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public void setShowNavigationBar(boolean showNavigationBar) {
        this.showNavigationBar = showNavigationBar;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
