// Stand-in for JiGuang JShare (cn.jiguang.share), which no registry serves.
package cn.jiguang.share.android.api;

public class ShareParams {
    private String imagePath;
    private int shareType;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }
}
