// Stand-in for JiGuang JShare (cn.jiguang.share), which no registry serves.
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";
}
