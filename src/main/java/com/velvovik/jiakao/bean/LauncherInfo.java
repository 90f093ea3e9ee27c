/*
 * Serializable, so it can be stored in a Bundle or Intent extra; it holds image, path and url
 * strings.
 */
package com.velvovik.jiakao.bean;

import java.io.Serializable;

public class LauncherInfo implements Serializable {
    private String img;
    private String path;
    private String url;

    public String getImg() { return img; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
}
