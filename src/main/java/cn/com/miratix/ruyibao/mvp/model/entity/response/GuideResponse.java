/*
 * Holds a simple reply whose data is a single boolean, as in the sample above, together with a
 * string code and message.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

//"{"code":"200","data":false,"message":"成功"}"

public class GuideResponse {

    private String code;
    private boolean data;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns false both when the reply carried false and when no data value was ever set.
     */
    public boolean isData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
