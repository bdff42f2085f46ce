/*
 * Holds search record fields (id, account, content, type, timestamps) and paging fields (page,
 * pageNo, pageSize, searchContent) in one mutable bean. Equality looks at the content string
 * alone, so List methods such as contains, indexOf or remove treat two requests with the same
 * search text as the same entry, whatever their other fields hold.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.request;

import java.util.Objects;

public class SearchRequest {
    private Long id;  //搜索内容id
    private String accountId; //用户id
    private String content; //搜索的内容
    private int type;
    private int page;
    private int pageSize;  // 每页总数
    private Long createTime;  //创建时间
    private Long updateTime;  // 更新时间
    private int pageNo;
    private String searchContent;


    /**
     * Leaves both Long fields and id null, and every int field at 0.
     */
    public SearchRequest(){
        super();
    }


    /**
     * Sets only id, accountId, content and type; paging fields stay 0 and both timestamps stay
     * null. For example, new SearchRequest(null, "12", "abc", 1) equals any other request whose
     * content is "abc".
     */
    public SearchRequest(Long id, String accountId, String content, int type) {
        super();
        this.id = id;
        this.accountId = accountId;
        this.content = content;
        this.type = type;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getContent() {
        return content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public int getPage() {
        return page;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public int getType() {
        return type;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Omits pageNo and searchContent, so two requests that differ only in those fields print the
     * same text.
     */
    @Override
    public String toString() {
        return "SearchRequest{" +
                "id=" + id +
                ", accountId='" + accountId + '\'' +
                ", content='" + content + '\'' +
                ", type=" + type +
                ", page=" + page +
                ", pageSize=" + pageSize +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                '}';
    }

    /**
     * Compares content alone; id, type, paging and timestamps are ignored. Objects.equals makes
     * two null contents equal, and the exact-class check means an instance of any subclass is
     * never equal to a plain SearchRequest.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || SearchRequest.class != obj.getClass()) {
            return false;
        }
        SearchRequest record = (SearchRequest) obj;
        return Objects.equals(content, record.content);
    }

}
