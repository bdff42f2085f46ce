/*
 * Immutable event: the code is fixed in the constructor, may be null, and is only read afterwards.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

/**
 * Event carrying the code WeChat returned for an authorization request.
 */
public class WxResponse {
    private final String code;

    public WxResponse(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
