package cn.com.miratix.ruyibao.mvp.model.entity.response.wallet;

import java.io.Serializable;

public class MyWalletResponse implements Serializable {
    public String balance;//余额
    /**
     * 1 allows withdrawal and 0 does not. Compare with 1 rather than treating any non-zero value
     * as true.
     */
    public int out;//是否可提现 0-否  1-是
    public String bond;//保证金
    public String expenses;//总支出
    public String income;//总收入
    public String notActiveBusi;//公司现存未活动业务系统个数
    public String total;//总资产
}
