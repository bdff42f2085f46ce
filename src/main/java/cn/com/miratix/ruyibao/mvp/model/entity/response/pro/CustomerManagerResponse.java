/*
 * Generic customer response: customer and customers share type T, next to a code, a message, three
 * int counts and three CustomerResponseDto lists for renewal, birthday and today's-birthday tips.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;
import java.util.List;

public class CustomerManagerResponse<T> implements Serializable {

    public String code;
    public T customer;
    public String message;
    public int customerCount;
    public int birthdayCount;
    public int renewalCount;
    public T customers;
    public List<CustomerResponseDto> renewalTip;
    public List<CustomerResponseDto> birthdayTip;
    public List<CustomerResponseDto> todayBirthday;

}
