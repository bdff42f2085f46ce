/*
 * Reads and writes the user's locally cached login, rank, authentication and settings values
 * through DataHelper, each under a fixed string key, and turns the rank and authentication codes
 * into drawables, labels, web paths and yes/no checks. Most string getters turn a missing entry
 * into "", so getRankDrawableId, goIntent, compareToRank and compareAuthType compare codes against
 * RankType constants or two-digit status strings without their own null checks. Both goIntent
 * overloads put the path under "loadurl" and the title under "identification" and start the
 * activity through ArmsUtils. clearCache wipes the store but carries the two URL entries across
 * the wipe and sets the first-run flags again.
 */
package cn.com.miratix.ruyibao.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

/**
 * @description: 用户状态及本地缓存相关的静态工具类
 */

public class StatusUtils {
    /**
     * 是否首次登录
     *
     * @param activity
     * @return
     */
    public static boolean getFirstLogin(Activity activity) {
        // clearCache writes "isFirst" as true after every wipe, so this reports true again once
        // the cache has been cleared.
        return DataHelper.getBoolean(activity, "isFirst");
    }

    /**
     * 获取该化身
     *
     * @param context
     * @return
     */
    public static String getAvatar(Context context) {
        return DataHelper.getStringOrDefault(context, "avatar", "");

    }

    public static int getSex(Context context) {
        return DataHelper.getIntergerSF(context, "sex");
    }


    /**
     * 获取该手机号码
     *
     * @param context
     * @return
     */
    public static String getPhone(Context context) {
        return DataHelper.getStringOrDefault(context, "userphone", "");

    }

    /**
     * 获取该昵称
     *
     * @param context
     * @return
     */
    public static String getNickName(Context context) {
        return DataHelper.getStringOrDefault(context, "nickName", "");
    }

    /**
     * 获取该accountId
     *
     * @param context
     * @return
     */
    public static String getAccountId(Context context) {
        // The entry is read twice, once for the null test and once for the value; a missing entry
        // yields "".
        return DataHelper.getString(context, "accountId") == null ? "" : DataHelper.getString(context, "accountId");
    }

    /**
     * 获取该accessToken
     *
     * @param context
     * @return
     */
    public static String getAccessToken(Context context) {
        return DataHelper.getString(context, "accessToken") == null ? "" : DataHelper.getString(context, "accessToken");
    }

    /**
     * 获取该refreshToken
     *
     * @param context
     * @return
     */
    public static String getRefreshToken(Context context) {
        return DataHelper.getString(context, "refreshToken") == null ? "" : DataHelper.getString(context, "refreshToken");
    }

    /**
     * 获取该memberStatus
     *
     * @param context
     * @return
     */
    public static String getAuthStatus(Context context) {
        return DataHelper.getString(context, "memberStatus") == null ? "" : DataHelper.getString(context, "memberStatus");
    }

    /**
     * 获取该rankStatus
     *
     * @param context
     * @return
     */
    public static String getRankStatus(Context context) {
        return DataHelper.getString(context, "rankStatus") == null ? "" : DataHelper.getString(context, "rankStatus");
    }

    /**
     * 机构树ID路径存放在busiOrg
     *
     * @param context
     * @return
     */
    public static String getBusiOrg(Context context) {
        return DataHelper.getStringOrDefault(context, "busiOrg", "");
    }

    /**
     * 签署协议
     *
     * @param context
     * @return
     */
    public static String getSignContract(Context context) {
        return DataHelper.getString(context, "signContract");
    }

    /**
     * The context only builds the Intent; ArmsUtils.startActivity does the launch, and the target
     * activity reads the two extras under these exact keys.
     */
    public static void goIntent(Context context, Class cls, String title, String loadURL) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("loadurl", loadURL);
        intent.putExtra("identification", title);
        ArmsUtils.startActivity(intent);
    }

    public static void goIntent(Context context, String title) {
        Intent intent = new Intent(context, ShowWebActivity.class);
        String loadURL = "";
        // Nothing is started unless the cached rank is "001"; every other rank, including a
        // missing one read as "", leaves this call with no effect.
        if ("001".equals(StatusUtils.getRankStatus(context))) {
            if ("04".equals(getAuthStatus(context))) {//审核未通过
                loadURL = "/myself/apply/index?status=" + getAuthStatus(context);
            } else if ("06".equals(getAuthStatus(context))) {//正在申请认证专员
                // Only "06" and "07" get their own paths; every other status, listed or not, falls
                // to the apply page with the status appended.
                loadURL = "/len/Certification";
            } else if ("07".equals(getAuthStatus(context))) {//未做认证（包括法人被人人代替）
                loadURL = "/myself/requirements/index";
            } else if ("08".equals(getAuthStatus(context))) {//审核通过
                loadURL = "/myself/apply/index?status=" + getAuthStatus(context);
            } else if ("09".equals(getAuthStatus(context))) {//申请中
                loadURL = "/myself/apply/index?status=" + getAuthStatus(context);
            } else {
                // Example: a status of "04" gives "/myself/apply/index?status=04", and a missing
                // status gives "/myself/apply/index?status=".
                loadURL = "/myself/apply/index?status=" + getAuthStatus(context);
            }

            intent.putExtra("loadurl", loadURL);
            intent.putExtra("identification", title);
            ArmsUtils.startActivity(intent);
        }

    }

    /**
     * Starts from the ordinary member background and replaces it only when the rank matches a case
     * below; an unknown rank keeps bg_general_vip_5.
     */
    public static int getRankDrawableId(Context context) {
        int resId = R.drawable.bg_general_vip_5;//普通会员
        // getRankStatus turns a missing entry into "", so the string switch never receives null
        // and a missing rank takes the default branch.
        switch (getRankStatus(context)) {
            case RankType.NORMAL_AUTH_001:
                // Inside rank "001", a status outside 04, 06, 07, 08 and 09 keeps the ordinary
                // member background set above.
                if ("06".equals(getAuthStatus(context))) {//认证专员
                    resId = R.drawable.bg_authtype_6;
                } else if ("07".equals(getAuthStatus(context))) {//未做认证（包括法人被人人代替）
                    resId = R.drawable.bg_authtype_7;
                } else if ("08".equals(getAuthStatus(context))) {//审核通过
                    resId = R.drawable.bg_authtype_8;
                } else if ("09".equals(getAuthStatus(context))) {//申请中
                    resId = R.drawable.bg_authtype_9;
                } else if ("04".equals(getAuthStatus(context))) {//审核未通过
                    resId = R.drawable.bg_authtype_4;
                }
                break;
            case RankType.BUSINESS_VIP_RANK_101:
                resId = R.drawable.bg_general_vip_7;//商务会员
                break;
            case RankType.AUTH_VIP_RANK_103:
                resId = R.drawable.bg_general_vip_6;//认证会员
                break;
            case RankType.ONLINE_STORE_RANK_105:
                resId = R.drawable.bg_general_vip_8;//在线店铺
                break;
            case RankType.STANDARD_PARTNER_301:
                resId = R.drawable.bg_general_vip_1;//标准合伙人
                break;
            case RankType.MAKE_STANDARD_PARTNER_300:
                resId = R.drawable.bg_general_vip_2;//正在申请标准合伙人
                break;
            case RankType.HIGH_RANKING_PARTNER_501:
                resId = R.drawable.bg_general_vip_4;//高级合伙人
                break;
            case RankType.MAKE_HIGH_RANKING_PARTNER_500:
                resId = R.drawable.bg_general_vip_3;//正在申请高级合伙人
                break;
            case RankType.SENIOR_PARTNER_701:
                resId = R.drawable.bg_general_vip_9;//资深合伙人
                break;
            // Ranks "700" and "701" map to the same drawable, so the image alone cannot tell them
            // apart.
            case RankType.MAKE_SENIOR_PARTNER_700:
                resId = R.drawable.bg_general_vip_9;//正在申请资深合伙人
                break;
            default:
                break;

        }
        return resId;
    }

    /**
     * 判断是否签署协议
     *
     * @param context
     * @return
     */
    public static boolean isSignProtocol(Context context) {
        // True only when the stored "signContract" value is exactly "0".
        return getSignContract(context).equals("0");
    }


    /**
     * 获取该currentTimeMillis
     *
     * @param context
     * @return
     */
    public static long getServiceTime(Context context) {
        // An empty cached value counts as 0; a non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        Long serviceTime = ArmsUtils.isEmpty(DataHelper.getString(context, "currentTimeMillis")) ? 0 : Long.parseLong(DataHelper.getString(context, "currentTimeMillis"));
        // Zero, whether from an empty entry or a stored "0", falls back to the device clock; a
        // stored "12345" is returned as 12345.
        return serviceTime == 0 ? System.currentTimeMillis() : serviceTime;
    }

    /**
     * 获取该服务区域Name
     *
     * @param context
     * @return
     */
    public static String getServiceArea(Context context) {
        return DataHelper.getStringOrDefault(context, "areaname", "");
    }

    /**
     * 获取是否是发证机构
     *
     * @param context
     * @return
     */
    public static String getIsCertificate(Context context) {
        return DataHelper.getString(context, "isIssueCertificate");
    }

    /**
     * 获取是否需要切换到该服务区域
     *
     * @param context
     * @return
     */
    public static String getIsChangeArea(Context context) {
        return DataHelper.getString(context, "isChangeServerArea");
    }

    public static boolean isChangeUser(Context context) {
        // True only when the stored "isChangeServerArea" value is exactly "0".
        return getIsChangeArea(context).equals("0");
    }

    /**
     * Returns true as soon as any given code equals the cached rank; called with no codes it
     * returns false. Example: a cached rank of "501" with arguments "301" and "501" returns true
     * on the second code.
     */
    public static boolean compareToRank(Context context, String... ranks) {
        for (int i = 0; i < ranks.length; i++) {
            if (ranks[i].equals(getRankStatus(context))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same matching as compareToRank, checked against the cached authentication status instead of
     * the rank.
     */
    public static boolean compareAuthType(Context context, String... authtypes) {
        for (int i = 0; i < authtypes.length; i++) {
            if (authtypes[i].equals(getAuthStatus(context))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rank "001" and any unlisted or missing rank give "". Rank "105" is labelled 资深顾问, and "700"
     * shares the label of "701".
     */
    public static String getRankStr(Context context) {
        String statusStr = "";
        String status = StatusUtils.getRankStatus(context);
        if (RankType.AUTH_VIP_RANK_103.equals(status)) {
            statusStr = "认证会员";
        } else if (RankType.BUSINESS_VIP_RANK_101.equals(status)) {
            statusStr = "商务会员";
        } else if (RankType.SENIOR_PARTNER_701.equals(status)) {
            statusStr = "资深合伙人";
        } else if (RankType.HIGH_RANKING_PARTNER_501.equals(status)) {
            statusStr = "高级合伙人";
        } else if (RankType.STANDARD_PARTNER_301.equals(status)) {
            statusStr = "标准合伙人";
        } else if (RankType.ONLINE_STORE_RANK_105.equals(status)) {
            statusStr = "资深顾问";
        } else if (RankType.MAKE_HIGH_RANKING_PARTNER_500.equals(status)) {
            statusStr = "筹备高级合伙人";
        } else if (RankType.MAKE_SENIOR_PARTNER_700.equals(status)) {
            statusStr = "资深合伙人";
        } else if (RankType.MAKE_STANDARD_PARTNER_300.equals(status)) {
            statusStr = "筹备标准合伙人";
        }
        return statusStr;
    }


    /**
     * The setter and getter must use the same key spelling, "passowordvisible", or the stored flag
     * is never found.
     */
    public static void setPasswordVisible(Context context, boolean isVisible) {
        DataHelper.putBoolean(context, "passowordvisible", isVisible);
    }

    public static boolean getPasswordVisible(Context context) {
        return DataHelper.getBoolean(context, "passowordvisible");
    }

    /**
     * Checks whether the cached "busiOrg" equals any non-empty entry in orgs; an empty array, or
     * one holding only empty entries, gives false.
     */
    public static boolean checkOrg(Context context, String[] orgs) {
        if (orgs.length > 0) {
            for (int org = 0; org < orgs.length; org++) {
                // Empty entries are skipped, so a missing "busiOrg", read as "", cannot match an
                // empty entry and give a false positive.
                if (!ArmsUtils.isEmpty(orgs[org])) {
                    if (DataHelper.getStringOrDefault(context, "busiOrg", "").equals(orgs[org])) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void clearCache(Context context) {
        // Both URLs are read before the clear, because DataHelper.clear removes them along with
        // everything else.
        String webloadurl = DataHelper.getString(context, "webloadurl");
        String hosturl = DataHelper.getString(context, "hosturl");
        DataHelper.clear(context);
        // Sets the first-run flags again so the next launch behaves as a first start, which
        // getFirstLogin then reports.
        DataHelper.putBoolean(context, "isFirstDialog", true);
        DataHelper.putBoolean(context, "isFirst", true);
        // Writes the saved URLs back, so they are the only user-independent entries that survive a
        // cache clear apart from the two flags.
        DataHelper.putString(context, "webloadurl", webloadurl);
        DataHelper.putString(context, "hosturl", hosturl);
    }

    /**
     * //获取弹窗得数量
     *
     * @param context
     * @param count
     * @return
     */
    public static int getRobotCount(Context context, int count) {
        // Reads the popup count stored under "popcount", the same key that setRobotHintCount
        // writes.
        return DataHelper.getIntergerSF(context, "popcount");
    }

    /**
     * //设置弹窗的数量
     *
     * @param context
     * @param count
     */
    public static void setRobotHintCount(Context context, int count) {
        DataHelper.putInt(context, "popcount", count);
    }

    public static boolean isChangeCertificate(Context context) {
        // True only when the stored "isIssueCertificate" value is exactly "0".
        return getIsCertificate(context).equals("0");
    }

    public static int getddStudyCount(Context context) {
        // Reads the integer stored under "ddStudyTipNo" through the same DataHelper integer getter
        // used for "sex" and "popcount".
        return DataHelper.getIntergerSF(context, "ddStudyTipNo");
    }
}
