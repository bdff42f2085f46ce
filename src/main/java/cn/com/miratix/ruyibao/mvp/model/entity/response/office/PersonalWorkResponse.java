package cn.com.miratix.ruyibao.mvp.model.entity.response.office;

import java.io.Serializable;

/**
 * Description: 工作经历
 */

public class PersonalWorkResponse implements Serializable {

    public int id;              //主键ID
    public String name;         //公司名称
    /**
     * Times are kept as Strings, unparsed.
     */
    public String startTime;    //开始时间
    public String endTime;      //结束时间
    public String position;     //职位

}
