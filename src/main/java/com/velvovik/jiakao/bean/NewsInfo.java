/*
 * A news item that is either an article or a photo set, as type says. NewsMultiListAdapter shows
 * digest and time for articles and the img cover for photo sets.
 */
package com.velvovik.jiakao.bean;

import java.io.Serializable;
import java.util.List;

public class NewsInfo {
    /**
     * These two values double as RecyclerView view types in NewsMultiListAdapter, so they must
     * stay distinct.
     */
    public static final int TYPE_ARTICLE = 0;
    public static final int TYPE_PHOTO_SET = 1;

    private int id;
    private int type;
    private String title;
    private String time;
    private String digest;
    private String text;
    private String img;
    /**
     * images reuses AdData, which is Serializable even though NewsInfo itself is not.
     */
    private List<AdData> images;

    public int getId() { return id; }
    public int getType() { return type; }
    public String getTitle() { return title; }
    public String getTime() { return time; }
    public String getDigest() { return digest; }
    public String getText() { return text; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public List<AdData> getImages() { return images; }

    /**
     * Title, link and image triple shared by news images and JiaKaoInfo's ad list; it is
     * Serializable so it can be passed in a Bundle.
     */
    public static class AdData implements Serializable {
        private String title;
        private String url;
        private String img;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
    }
}
