/*
 * Describes one task row: its id, name and type, its completion and claim state as ints, a
 * per-completion score as a String, and two booleans. It is a plain mutable bean with no logic.
 * The sample in the comment below shows the values one row can hold.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

public class DingdouTaskBean {

    /**
     * complete : 1
     * dayGetNum : 0
     * enable : 1
     * getPoints : 0
     * isTitle : false
     * itemId : 26
     * itemName : 试用新产品骑
     * itemType : 2
     * taskScroe : 200
     */

    private int complete;//是否已完成
    private int dayGetNum;//领取数量
    private int enable;//是否领取
    /**
     * complete, enable and getPoints are ints, not booleans; the sample above has complete and
     * enable as 1, so callers compare them against numbers.
     */
    private int getPoints;//领取积分
    private int itemId;//任务id
    private String itemName;//任务名称
    private int itemType;//任务类型
    /**
     * Unlike the other numeric fields, taskScroe is a String, so its value must be parsed before
     * any arithmetic; the sample above shows it as 200.
     */
    private String taskScroe;//完成一次加多少分
    private boolean isTitle;//是否是任务
    /**
     * isApply is not in the sample above and starts as false; setApply writes it.
     */
    private boolean isApply;//是否被领取

    public int getComplete() {
        return complete;
    }

    public int getDayGetNum() {
        return dayGetNum;
    }

    public int getEnable() {
        return enable;
    }

    public int getGetPoints() {
        return getPoints;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemType() {
        return itemType;
    }

    public String getTaskScroe() {
        return taskScroe;
    }

    public boolean isApply() {
        return isApply;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setApply(boolean apply) {
        isApply = apply;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public void setDayGetNum(int dayGetNum) {
        this.dayGetNum = dayGetNum;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setGetPoints(int getPoints) {
        this.getPoints = getPoints;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTaskScroe(String taskScroe) {
        this.taskScroe = taskScroe;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }
}
