/*
 * Holds one team member's row: account, names, pinyin and letter, status, rank, member count and
 * premiums, with Lombok generating the accessors. The premium values are Strings, so numeric use
 * requires parsing.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MemberTeamDto implements Serializable {

    private int accountId;
    private String avatar;
    private String directLeader;
    private String letter;
    private int memberCount;
    private String memberStatus;
    private String memberStatusStr;
    private String mobile;
    private String name;
    private String namePinYin;
    private String premium;
    private String rankCode;
    private String rankName;
    private String valuePremium;

}
