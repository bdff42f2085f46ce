/*
 * Wraps a reply as success, code, message and a generic payload obj, and is used by
 * WithdrawApi.getWithdrawInfo. isSuccess is true only when code equals "0200"; any other code
 * gives false.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw;

import java.io.Serializable;

public class BaseRecordResponse<T>  implements Serializable {
    private String success;
    private String msg;
    private String code;
    private String message;
    private T obj;
    /**
     * A local selection flag carried with the reply. The other fields and isSuccess never set or
     * read it.
     */
    private boolean isCheck;//是否选中

    public String getCode() {
        return code;
    }

    /**
     * The only accessor for the payload stored in obj.
     */
    public T getData() {
        return obj;
    }

    public String getMsg() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public boolean isSuccess() {
        return this.code.equals("0200");
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
