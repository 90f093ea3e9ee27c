// Stand-in for JiGuang JShare (cn.jiguang.share), which no registry serves.
package cn.jiguang.share.android.api;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.HashMap;

/** Shares through Android's chooser; needs a FileProvider "<package>.fileprovider" covering the image. */
public class JShareInterface {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * Ignores the platform and share type, opening Android's chooser and reporting completion at
     * once; JShare itself shares to the named platform.
     */
    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        Platform platform = new Platform(platformName);
        Uri uri = FileProvider.getUriForFile(sContext, sContext.getPackageName() + ".fileprovider",
                new File(params.getImagePath()));
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            sContext.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            listener.onComplete(platform, 9, new HashMap<String, Object>());
        } catch (ActivityNotFoundException e) {
            listener.onError(platform, 9, 40009, e);
        }
    }
}
