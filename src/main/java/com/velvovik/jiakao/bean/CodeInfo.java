/*
 * Plain data holder for three strings, url, remark and requestCode, with a getter and a setter for
 * each and no logic or validation.
 */
package com.velvovik.jiakao.bean;

public class CodeInfo {
    private String url;
    private String remark;
    private String requestCode;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getRequestCode() { return requestCode; }
    public void setRequestCode(String requestCode) { this.requestCode = requestCode; }
}
