/*
 * Three price strings, one for each UserInfo VIP type code.
 */
package com.velvovik.jiakao.bean;

public class PriceInfo {
    private String price1;
    private String price4;
    private String priceAll;

    public String getPrice1() { return price1; }
    public String getPrice4() { return price4; }
    public String getPriceAll() { return priceAll; }

    /**
     * Maps a VIP type code to its price: 1 gives price1, 4 gives price4, 5 gives priceAll, and any
     * other value returns null.
     */
    public String getPrice(int viptype) {
        return viptype == UserInfo.VipTypeK1 ? price1 : viptype == UserInfo.VipTypeK4 ? price4
                : viptype == UserInfo.VipTypeAll ? priceAll : null;
    }
}
