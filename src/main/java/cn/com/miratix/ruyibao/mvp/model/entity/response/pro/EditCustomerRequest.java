/*
 * Customer edit payload: the scalar fields are all strings, even height, weight and sex, while
 * addresses and mobiles are lists of Address and Mobiles.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;
import java.util.List;

public class EditCustomerRequest implements Serializable {
    public int id;
    public String name;
    public String sex;
    public String birthday;
    public String certificateType;
    public String certificateNumber;
    public String height;
    public String weight;
    public String email;
    public List<Address> addressList;
    public String annualEarnings;
    public List<Mobiles> mobileList;
}
