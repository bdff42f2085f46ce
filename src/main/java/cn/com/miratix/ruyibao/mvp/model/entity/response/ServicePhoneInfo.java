/*
 * Holds a service time string and a list of PageMobiles entries, each pairing an area name, a
 * phone number and an int order.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;
import java.util.List;

public class ServicePhoneInfo implements Serializable {
    private List<PageMobiles> pageMobiles;
    private String serviceTime;

    /**
     * Returns the stored list itself, so sorting it in place reorders this object's data too.
     */
    public List<PageMobiles> getPageMobiles() {
        return this.pageMobiles;
    }

    public String getServiceTime() {
        return this.serviceTime;
    }

    public void setPageMobiles(List<PageMobiles> pageMobiles) {
        this.pageMobiles = pageMobiles;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public static class PageMobiles implements Serializable {
        private String areaName;
        private String mobile;
        /**
         * Nothing here sorts by order; entries with order 2 and then 1 come back as stored, 2
         * first, unless the caller sorts the list.
         */
        private int order;

        public String getAreaName() {
            return this.areaName;
        }

        public String getMobile() {
            return this.mobile;
        }

        public int getOrder() {
            return this.order;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOrder(int order) {
            this.order = order;
        }
    }
}
