/*
 * Plain holder for an int code, a url, a context string and a forceUpdate flag, each with a getter
 * and a setter.
 */
package com.velvovik.jiakao.bean;

public class VersionInfo {
    private boolean forceUpdate;
    private String url;
    private String context;
    /**
     * code is an int, so two values can be compared numerically without parsing.
     */
    private int code;

    public boolean isForceUpdate() { return forceUpdate; }
    public void setForceUpdate(boolean forceUpdate) { this.forceUpdate = forceUpdate; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getContext() { return context; }
    public void setContext(String context) { this.context = context; }
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
}
