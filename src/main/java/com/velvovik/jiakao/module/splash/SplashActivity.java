/*
 * Shows a launcher image read from a local file for two seconds, then opens the home screen with
 * the message flag it was given. launch finishes the calling activity right after starting this
 * one, and back is ignored, so the wait cannot be cut short.
 */
package com.velvovik.jiakao.module.splash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.LauncherInfo;
import com.velvovik.jiakao.module.base.BaseActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.home.HomeActivity;
import com.velvovik.jiakao.utils.Utils;

/**
 * Shows the downloaded launcher ad for a moment, then opens the home screen.
 */
public class SplashActivity extends BaseActivity<IBasePresenter> {

    private static final String KEY_INFO = "info";
    private static final String KEY_MESSAGE = "message";

    /**
     * LauncherInfo goes in as a Serializable extra; the message flag is passed on unchanged to
     * HomeActivity.
     */
    public static void launch(Activity activity, LauncherInfo info, boolean message) {
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.putExtra(KEY_INFO, info);
        intent.putExtra(KEY_MESSAGE, message);
        Utils.startActivity(activity, intent);
        // The caller is closed, so it does not stay beneath the splash.
        activity.finish();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_splash;
    }

    /**
     * Nothing is injected, as this screen loads no data.
     */
    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        LauncherInfo info = (LauncherInfo) getIntent().getSerializableExtra(KEY_INFO);
        ((ImageView) findViewById(R.id.img_ad)).setImageBitmap(BitmapFactory.decodeFile(info.getPath()));
        // The Handler is created on the main thread, so the launch runs there after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A missing message extra counts as false.
                HomeActivity.launch(SplashActivity.this, getIntent().getBooleanExtra(KEY_MESSAGE, false));
            }
        }, 2000);
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }

    /**
     * The empty body swallows back presses while the splash is up.
     */
    @Override
    public void onBackPressed() {
    }
}
