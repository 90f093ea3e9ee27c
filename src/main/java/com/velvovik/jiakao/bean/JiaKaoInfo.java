/*
 * Pairs a list of ad entries, reusing NewsInfo.AdData, with a list of ItemInfo rows; either list
 * stays null until it is set.
 */
package com.velvovik.jiakao.bean;

import java.util.List;

public class JiaKaoInfo {
    private List<NewsInfo.AdData> ads;
    private List<ItemInfo> infos;

    public List<NewsInfo.AdData> getAds() { return ads; }
    public void setAds(List<NewsInfo.AdData> ads) { this.ads = ads; }
    public List<ItemInfo> getInfos() { return infos; }
    public void setInfos(List<ItemInfo> infos) { this.infos = infos; }
}
