/*
 * Gathers everything one home screen reply carries: integer tip counters, a sign-in value, two
 * banner lists, article items, goods items, product items and a phone-info object. Three nested
 * static beans describe item shapes: PageDynamicListBean is also reused by CompanyColumnResponse
 * for paged article columns, PageGoodsListBean fills pageGoodsList, and PageProductListBean
 * describes a product with docking method, supplier codes and images. Outer accessors only get and
 * set, and each class has a toString meant for logging.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import java.io.Serializable;
import java.util.List;

public class HomeResponse implements Serializable {


    /**
     * The five tip fields and signIn are primitive ints, so any value absent from the reply reads
     * as 0, and a caller cannot tell an absent count from a real zero.
     */
    private int branchTipNo;
    private int dingdongSchoolTip;
    private int goodPlayingTip;
    private int newArticleTip;
    private int newProTip;
    /**
     * Both banner lists hold TopBannerResponse items; like every list field here they stay null,
     * not empty, until a setter runs.
     */
    private List<TopBannerResponse> pageBigRotationList;
    private List<PageDynamicListBean> pageDynamicList;
    private List<PageGoodsListBean> pageGoodsList;
    /**
     * pageMobileList holds a single ServicePhoneInfo object, not a list, despite its name.
     */
    private ServicePhoneInfo pageMobileList;
    /**
     * Entries here are ProduceResponse.ContentResponse objects from the product package; changing
     * this type changes what every caller of getPageProductList receives.
     */
    private List<ProduceResponse.ContentResponse> pageProductList;
    private List<TopBannerResponse> pageSmallRotationList;
    private int signIn;

    public int getBranchTipNo() {
        return branchTipNo;
    }

    public int getDingdongSchoolTip() {
        return dingdongSchoolTip;
    }

    public int getGoodPlayingTip() {
        return goodPlayingTip;
    }

    public int getNewArticleTip() {
        return newArticleTip;
    }

    public int getNewProTip() {
        return newProTip;
    }

    /**
     * List getters hand back the stored references, so a caller that adds or removes items edits
     * this response's own data; each list is null until set.
     */
    public List<TopBannerResponse> getPageBigRotationList() {
        return pageBigRotationList;
    }

    public List<PageDynamicListBean> getPageDynamicList() {
        return pageDynamicList;
    }

    public List<PageGoodsListBean> getPageGoodsList() {
        return pageGoodsList;
    }

    public ServicePhoneInfo getPageMobileList() {
        return pageMobileList;
    }

    public List<ProduceResponse.ContentResponse> getPageProductList() {
        return pageProductList;
    }

    public List<TopBannerResponse> getPageSmallRotationList() {
        return pageSmallRotationList;
    }

    public int getSignIn() {
        return signIn;
    }

    public void setBranchTipNo(int branchTipNo) {
        this.branchTipNo = branchTipNo;
    }

    public void setDingdongSchoolTip(int dingdongSchoolTip) {
        this.dingdongSchoolTip = dingdongSchoolTip;
    }

    public void setGoodPlayingTip(int goodPlayingTip) {
        this.goodPlayingTip = goodPlayingTip;
    }

    public void setNewArticleTip(int newArticleTip) {
        this.newArticleTip = newArticleTip;
    }

    public void setNewProTip(int newProTip) {
        this.newProTip = newProTip;
    }

    /**
     * List setters store the given list as is, without copying, so later changes the caller makes
     * to that list show up here.
     */
    public void setPageBigRotationList(List<TopBannerResponse> pageBigRotationList) {
        this.pageBigRotationList = pageBigRotationList;
    }

    public void setPageDynamicList(List<PageDynamicListBean> pageDynamicList) {
        this.pageDynamicList = pageDynamicList;
    }

    public void setPageGoodsList(List<PageGoodsListBean> pageGoodsList) {
        this.pageGoodsList = pageGoodsList;
    }

    public void setPageMobileList(ServicePhoneInfo pageMobileList) {
        this.pageMobileList = pageMobileList;
    }

    public void setPageProductList(List<ProduceResponse.ContentResponse> pageProductList) {
        this.pageProductList = pageProductList;
    }

    public void setPageSmallRotationList(List<TopBannerResponse> pageSmallRotationList) {
        this.pageSmallRotationList = pageSmallRotationList;
    }

    public void setSignIn(int signIn) {
        this.signIn = signIn;
    }


    /**
     * One article item, used both in the home feed and in company columns: display order as text,
     * type codes as ints, date and read count as strings, plus title, picture, search and video
     * fields. The fields are split above and below the accessors, but all of them belong to this
     * one bean.
     */
    public static class PageDynamicListBean implements Serializable {
        /**
         * order :
         * "1"-"999"
         * describtion :
         * 摘要(可换行-请发布时注意控制字长，以便于您自己发布后更加方便的在限定长度区域显示内容）
         * fileType :
         * 文件属性
         * 0	无
         * 1	文档(含pdf)
         * 2	视讯(需填写视频路径)
         * id : 动态咨询id
         * oneLevId : 动态咨询性质
         * "1"-"1"中心要闻
         * "2"-"2"资讯精萃
         * "3"-"3"荐读推广[含有高清视频播出]
         * postDate :
         * 发布时间
         * (来源编辑配置，可手工录入）
         * readCount :
         * 阅读次数
         * (来源系统统计，可根据编辑设置进行自动；或者手工填写）
         * title : 动态咨询标题	挂层这个标题下  还有页卡 如果没有页卡就直接  套dynamic这个标题页面
         * titlePictureUrl :
         * 标题图片（必填）
         * twoLevId : 动态咨询次级类型页卡
         * 次级（第二类型）类型（int）（最好全局通用编码规范）
         * 1	最新动态
         * 2	推广文章
         * 3	风险告知书
         * 4	合作企业
         * "searchStr":"",
         * "videoUrl":""
         */
        private String order;
        /**
         * familyOfficeFlag is an int that defaults to 0 when not sent; the bean attaches no
         * meaning to its values.
         */
        private int familyOfficeFlag;
        private String describtion;
        /**
         * fileType takes the codes listed above, 0, 1 or 2, but the setter accepts any int, so a
         * value such as 5 is stored unchanged and readers must cope with it.
         */
        private int fileType;
        private int id;
        /**
         * oneLevId codes 1 to 3 and twoLevId codes 1 to 4 are plain ints with no checks, so code
         * that switches on them needs a default branch for any other value.
         */
        private int oneLevId;
        /**
         * postDate and readCount are strings, not a date or a number; turning readCount into a
         * count needs parsing, and Integer.parseInt throws NumberFormatException on empty or
         * non-numeric text.
         */
        private String postDate;
        private String readCount;

        /**
         * order holds "1" to "999" as text, so comparing two values as strings puts "10" before
         * "9"; parse to int before sorting by it.
         */
        public void setOrder(String order) {
            this.order = order;
        }

        public String getOrder() {
            return order;
        }

        public int getFamilyOfficeFlag() {
            return familyOfficeFlag;
        }

        public void setFamilyOfficeFlag(int familyOfficeFlag) {
            this.familyOfficeFlag = familyOfficeFlag;
        }

        public String getDescribtion() {
            return describtion;
        }

        public void setDescribtion(String describtion) {
            this.describtion = describtion;
        }

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOneLevId() {
            return oneLevId;
        }

        public void setOneLevId(int oneLevId) {
            this.oneLevId = oneLevId;
        }

        public String getPostDate() {
            return postDate;
        }

        public void setPostDate(String postDate) {
            this.postDate = postDate;
        }

        public String getReadCount() {
            return readCount;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitlePictureUrl() {
            return titlePictureUrl;
        }

        public void setTitlePictureUrl(String titlePictureUrl) {
            this.titlePictureUrl = titlePictureUrl;
        }

        public int getTwoLevId() {
            return twoLevId;
        }

        public void setTwoLevId(int twoLevId) {
            this.twoLevId = twoLevId;
        }

        /**
         * These later fields belong to the same bean; title and titlePictureUrl appear in
         * toString, while searchStr, videoUrl and twoLevRank do not.
         */
        private String title;
        private String titlePictureUrl;
        private int twoLevId;
        private String searchStr;
        private String videoUrl;
        private int twoLevRank;

        public int getTwoLevRank() {
            return twoLevRank;
        }

        public void setTwoLevRank(int twoLevRank) {
            this.twoLevRank = twoLevRank;
        }

        public String getSearchStr() {
            return searchStr;
        }

        public void setSearchStr(String searchStr) {
            this.searchStr = searchStr;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }


        /**
         * Prints order, familyOfficeFlag, describtion, fileType, id, oneLevId, postDate, title and
         * titlePictureUrl, quoting order, familyOfficeFlag and the string fields; readCount,
         * twoLevId, searchStr, videoUrl and twoLevRank are left out, so two items that differ only
         * in those print alike.
         */
        @Override
        public String toString() {
            return "PageDynamicListBean{" +
                    "order='" + order + '\'' +
                    "familyOfficeFlag='" + familyOfficeFlag + '\'' +
                    ", describtion='" + describtion + '\'' +
                    ", fileType=" + fileType +
                    ", id=" + id +
                    ", oneLevId=" + oneLevId +
                    ", postDate='" + postDate + '\'' +
                    ", title='" + title + '\'' +
                    ", titlePictureUrl='" + titlePictureUrl + '\'' +
                    '}';

        }
    }

    /**
     * One product item: display order as text, an int docking method, risk and supplier codes and
     * names, a selling point, several image addresses, a tpId and an int type. Each accessor only
     * reads or writes its field, and toString lists all thirteen fields.
     */
    public static class PageProductListBean implements Serializable {
        /**
         * order:
         * "1"-"999"
         * dockingMethod :  对接方式  0-网销系统 ,1-webService,2-post,3-get
         * longPicUrl :
         * 长幅图-产品介绍图（产品改版时使用）
         * riskCode :
         * 网销产品编码
         * riskName :
         * 网销产品名称"
         * sellingPoint :
         * 网销产品卖点"少量补偿，多样服务",
         * supFullName :
         * 渠道供应商全称
         * supplierCode :
         * 渠道供应商编码-公司级
         * supplierRiskCode :
         * 渠道供应商产品编号
         * thumbnailUrl :
         * 缩略图
         * tpId": 4,
         * type":
         * 产品类型
         * 0	普通
         * 1	热门
         * 2	新品
         * ,
         * icon":""
         */

        private String order;
        /**
         * dockingMethod follows the codes listed above, 0 through 3, but nothing checks the range,
         * so a value of 4 is stored as is.
         */
        private int dockingMethod;
        private String icon;
        private String longPicUrl;
        private String riskCode;
        private String riskName;
        private String sellingPoint;
        private String supFullName;
        private String supplierCode;
        private String supplierRiskCode;
        private String thumbnailUrl;
        private int tpId;
        /**
         * type uses 0, 1 and 2 per the comment above; because it is a primitive int, a product
         * sent without a type reads as 0, the same as the first listed code.
         */
        private int type;

        public void setOrder(String order) {
            this.order = order;
        }

        public String getOrder() {
            return order;
        }

        public int getDockingMethod() {
            return dockingMethod;
        }

        public void setDockingMethod(int dockingMethod) {
            this.dockingMethod = dockingMethod;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }


        public String getLongPicUrl() {
            return longPicUrl;
        }

        public void setLongPicUrl(String longPicUrl) {
            this.longPicUrl = longPicUrl;
        }

        public String getRiskCode() {
            return riskCode;
        }

        public void setRiskCode(String riskCode) {
            this.riskCode = riskCode;
        }

        public String getRiskName() {
            return riskName;
        }

        public void setRiskName(String riskName) {
            this.riskName = riskName;
        }

        public String getSellingPoint() {
            return sellingPoint;
        }

        public void setSellingPoint(String sellingPoint) {
            this.sellingPoint = sellingPoint;
        }

        public String getSupFullName() {
            return supFullName;
        }

        public void setSupFullName(String supFullName) {
            this.supFullName = supFullName;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public String getSupplierRiskCode() {
            return supplierRiskCode;
        }

        public void setSupplierRiskCode(String supplierRiskCode) {
            this.supplierRiskCode = supplierRiskCode;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public int getTpId() {
            return tpId;
        }

        public void setTpId(int tpId) {
            this.tpId = tpId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Prints icon last even though it is declared third; all thirteen fields appear, string
         * fields in quotes and ints bare.
         */
        @Override
        public String toString() {
            return "PageProductListBean{" +
                    "order='" + order + '\'' +
                    ", dockingMethod=" + dockingMethod +
                    ", longPicUrl='" + longPicUrl + '\'' +
                    ", riskCode='" + riskCode + '\'' +
                    ", riskName='" + riskName + '\'' +
                    ", sellingPoint='" + sellingPoint + '\'' +
                    ", supFullName='" + supFullName + '\'' +
                    ", supplierCode='" + supplierCode + '\'' +
                    ", supplierRiskCode='" + supplierRiskCode + '\'' +
                    ", thumbnailUrl='" + thumbnailUrl + '\'' +
                    ", tpId=" + tpId +
                    ", type=" + type +
                    ", icon='" + icon + '\'' +
                    '}';
        }
    }

    /**
     * One goods item in which every field, prices included, is a String. costPrice, jdQuote and
     * pointPrice therefore need parsing before any arithmetic, and text such as an empty string
     * makes Double.parseDouble throw NumberFormatException.
     */
    public static class PageGoodsListBean implements Serializable {

        /**
         * order : 排列顺序
         * "1"-"999"
         * id : id
         * name : 标题
         * model :
         * brand : 品牌
         * costPrice : 成本价
         * jdQuote : 京东报价
         * pointPrice : 积分报价
         * detailUrl : "详情跳转地址（跳转到web）「后续合并按照标准""
         * icon":""
         */
        private String order;
        /**
         * id is a String here, while PageDynamicListBean keeps its id as an int, so ids from the
         * two beans cannot be compared directly.
         */
        private String id;
        private String name;
        private String model;
        private String brand;
        private String costPrice;
        private String jdQuote;
        private String pointPrice;
        private String detailUrl;
        private String icon;

        /**
         * order again holds "1" to "999" as text, and plain string ordering sorts "100" before
         * "20".
         */
        public void setOrder(String order) {
            this.order = order;
        }

        public String getOrder() {
            return order;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public String getJdQuote() {
            return jdQuote;
        }

        public void setJdQuote(String jdQuote) {
            this.jdQuote = jdQuote;
        }

        public String getPointPrice() {
            return pointPrice;
        }

        public void setPointPrice(String pointPrice) {
            this.pointPrice = pointPrice;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * Prints all ten fields in declaration order, each wrapped in single quotes.
         */
        @Override
        public String toString() {
            return "PageGoodsListBean{" +
                    "order='" + order + '\'' +
                    ", id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", model='" + model + '\'' +
                    ", brand='" + brand + '\'' +
                    ", costPrice='" + costPrice + '\'' +
                    ", jdQuote='" + jdQuote + '\'' +
                    ", pointPrice='" + pointPrice + '\'' +
                    ", detailUrl='" + detailUrl + '\'' +
                    ", icon='" + icon + '\'' +
                    '}';
        }
    }

    /**
     * Prints only the goods, product and article lists, leaving out the counters, banners, phone
     * info and signIn. A null list prints as null, and each list's own toString decides how its
     * items print, which for goods and article items means the toString methods above.
     */
    @Override
    public String toString() {
        return "HomeResponse{" +
                "pageGoodsList=" + pageGoodsList +
                ", pageProductList=" + pageProductList +
                ", pageDynamicList=" + pageDynamicList +
                '}';
    }
}
