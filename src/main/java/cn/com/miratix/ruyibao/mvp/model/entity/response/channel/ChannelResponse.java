/*
 * Groups three lists that travel together: partner entries, ChannelInfo entries and
 * ChannelServiceInfo entries. Any of them may be null, so readers check before iterating.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.channel;

import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;

import java.io.Serializable;
import java.util.List;

public class ChannelResponse implements Serializable {
    public List<CooperCompanyResponse> partnerDtoList;
    public List<ChannelInfo> companyProfileList;
    public List<ChannelServiceInfo> customerList;
}
