// Stand-in for JiGuang JShare (cn.jiguang.share), which no registry serves.
package cn.jiguang.share.android.api;

public class Platform {
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
