/*
 * Shared event bus tags: string keys that posters and subscribers must match exactly, plus integer
 * codes that identify fragment pages. Changing a value breaks every sender or receiver that still
 * uses the old one.
 */
package cn.com.miratix.ruyibao.app;

public interface EventBusTags {
    String nativeJump = "nativeJump";
    String web_share = "webshare";
    String WX_RESPONSE_SUCCESS = "wxcode_tag";

    String pro_compare_share = "pro_request";

    String ACTIVITY_FRAGMENT_REPLACE = "ActivityFragmentReplace";
    /**
     * Page codes: 11 for the main home page and 12 to 16 for the pages under settings. The values
     * must stay distinct so a receiver can tell them apart.
     */
    int MAIN_FRAGMENT_HOME = 11;
    int SETTING_FRAGMENT_HOME = 12;
    int SETTING_FRAGMENT_PRODUCE = 13;
    int SETTING_FRAGMENT_MANAGER = 14;
    int SETTING_FRAGMENT_TOOLS = 15;
    int SETTING_FRAGMENT_ME = 16;

    String MESSAGE_COUNT = "msgcount";
    String NOT_READ_MSG_COUNT = "notReadMsgCount";
    String deletecustomer = "deletecustomer";

    String customeredit = "customeredit";
    String RESETAGREEMENT="resetagreement";
    String memberinfo="memberinfo";
    String selectobj="selectobj";
    String teamresultcount="teamresultcount";
    String loginOut="loginOut";
    String carTip="carTip";
    String produceTip="produceTip";
    String editWork="editWork";
}
