/*
 * Account profile holding contact and login fields, VIP status and the session token. Its VipType
 * constants are the codes that PriceInfo.getPrice accepts.
 */
package com.velvovik.jiakao.bean;

public class UserInfo {
    /**
     * VIP type codes 1, 4 and 5; PriceInfo maps each one to its own price and returns null for any
     * other code.
     */
    public static final int VipTypeK1 = 1;
    public static final int VipTypeK4 = 4;
    public static final int VipTypeAll = 5;

    private String name;
    private int sex;
    private String phone;
    private String pass;
    private String code;
    private String typeName;
    /**
     * viptype holds one of the constants above, and vip is a separate boolean with its own setter,
     * so nothing in this class keeps the two consistent.
     */
    private int viptype;
    private String time;
    private boolean vip;
    /**
     * tg is a plain flag read through isTg; this class attaches no rule to it.
     */
    private boolean tg;
    private String token;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getPass() { return pass; }
    public void setPass(String pass) { this.pass = pass; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String typeName) { this.typeName = typeName; }
    public int getViptype() { return viptype; }
    public void setViptype(int viptype) { this.viptype = viptype; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public boolean getVip() { return vip; }
    public void setVip(boolean vip) { this.vip = vip; }
    public boolean isTg() { return tg; }
    public void setTg(boolean tg) { this.tg = tg; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
