/*
 * Row model shared by the chapter and team lists. JiaKaoModelListAdapter reads title, count and
 * total, ModelListAdapter reads title and count, and the team adapters read title, remark, time
 * and count.
 */
package com.velvovik.jiakao.bean;

public class ItemInfo {
    private int id;
    private String title;
    private int count;
    /**
     * Among the adapters shown, only JiaKaoModelListAdapter's count/total text reads total.
     */
    private int total;
    private String remark;
    private String time;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
}
