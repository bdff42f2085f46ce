package cn.com.miratix.ruyibao.app.utils;

/**
 * Description: 用户身份的类型描述
 */
public interface RankType {

    /**
     * Rank codes are compared as exact strings against the stored rankStatus, so leading zeros
     * matter and "1" never matches "001".
     */
    String NORMAL_AUTH_001 = "001"; //普通会员

    String BUSINESS_VIP_RANK_101 = "101"; //商务会员

    String AUTH_VIP_RANK_103 = "103"; //认证会员

    String ONLINE_STORE_RANK_105 = "105"; //在线店铺

    String STANDARD_PARTNER_301 = "301";  //标准合伙人

    String MAKE_STANDARD_PARTNER_300 = "300";  //正在申请标准合伙人

    String HIGH_RANKING_PARTNER_501 = "501";  //标准高级合伙人

    String MAKE_HIGH_RANKING_PARTNER_500 = "500";  //正在申请高级合伙人

    String SENIOR_PARTNER_701 = "701";  //资深合伙人

    String MAKE_SENIOR_PARTNER_700 = "700";  //正在申请资深合伙人
}
