/*
 * Wraps a code and message around a member record reused from LoginResponse.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MemberInfo implements Serializable {

    private String code;
    private String message;
    private LoginResponse.MemberResponse member;

}
