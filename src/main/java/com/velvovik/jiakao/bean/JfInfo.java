/*
 * Points data: a record's signed amount with its label and time, plus three totals covering all
 * points, today's points and exchanged points.
 */
package com.velvovik.jiakao.bean;

public class JfInfo {
    private int id;
    /**
     * Signed amount; JfListAdapter prefixes a plus sign only when it is above zero.
     */
    private int jf;
    private int type;
    private String time;
    private String remark;
    /**
     * alljf, todayjf and exchangejf are totals rather than per-record values, and JfListAdapter
     * displays none of them.
     */
    private int alljf;
    private int todayjf;
    private int exchangejf;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getJf() { return jf; }
    public void setJf(int jf) { this.jf = jf; }
    public void setType(int type) { this.type = type; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public int getAlljf() { return alljf; }
    public void setAlljf(int alljf) { this.alljf = alljf; }
    public int getTodayjf() { return todayjf; }
    public void setTodayjf(int todayjf) { this.todayjf = todayjf; }
    public int getExchangejf() { return exchangejf; }
    public void setExchangejf(int exchangejf) { this.exchangejf = exchangejf; }
}
