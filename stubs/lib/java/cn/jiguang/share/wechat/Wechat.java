// Stand-in for JiGuang JShare (cn.jiguang.share), which no registry serves.
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
