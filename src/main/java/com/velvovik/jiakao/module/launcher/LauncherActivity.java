/*
 * Full-screen launch screen that asks its presenter for launcher data in initViews. When the
 * result reaches loadData, it waits until at least two seconds have passed since startDate. It
 * then opens SplashActivity for a successful response and HomeActivity otherwise. The Timer that
 * loadData creates is cancelled in onDestroy. The incoming intent's "message" boolean is passed on
 * to whichever screen opens.
 */
package com.velvovik.jiakao.module.launcher;

import android.view.View;

import butterknife.BindView;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.LauncherInfo;
import com.velvovik.jiakao.injector.components.DaggerLauncherComponent;
import com.velvovik.jiakao.injector.modules.LauncherModule;
import com.velvovik.jiakao.module.base.BaseActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.home.HomeActivity;
import com.velvovik.jiakao.module.splash.SplashActivity;
import com.orhanobut.logger.Logger;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动界面
 */
public class LauncherActivity extends BaseActivity<IBasePresenter> implements ILauncherView {

    @BindView(R.id.fl_content)
    View flContent;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initInjector() {
        // Builds the launcher component with this activity as the module argument and injects
        // mPresenter, which initViews calls.
        DaggerLauncherComponent.builder().launcherModule(new LauncherModule(this)).build().inject(this);
    }

    long startDate;

    /**
     * Runs the delayed navigation; cancelled at destroy so its thread ends.
     */
    Timer timer;


    @Override
    protected void initViews() {
        // Hides the status and navigation bars in sticky immersive mode so the content fills the
        // screen.
        int flag = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        flContent.setSystemUiVisibility(flag);
        startDate = System.currentTimeMillis();
        mPresenter.getData(false);
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }


    /**
     * Left empty so Back does nothing while this screen is shown.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void loadData(final BaseResponse<LauncherInfo> data) {
        long elapsedTime = System.currentTimeMillis() - startDate;
        // 启动画面至少停留 2 秒
        long time = elapsedTime > 2000L ? 0 : 2000L - elapsedTime;
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // A null response, which the presenter sends on a load error, falls through to
                // HomeActivity.
                if (data != null && data.isSuccess()) {
                    SplashActivity.launch(LauncherActivity.this, data.getData(), getIntent().getBooleanExtra("message", false));
                } else {
                    HomeActivity.launch(LauncherActivity.this, getIntent().getBooleanExtra("message", false));
                }
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, time);
        Logger.i("延迟启动时间：" + time);
    }

    @Override
    protected void onDestroy() {
        // Stops a navigation that is still pending from firing after the activity is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    public void loadMoreData(BaseResponse<LauncherInfo> data) {

    }

    @Override
    public void loadNoData() {

    }
}
