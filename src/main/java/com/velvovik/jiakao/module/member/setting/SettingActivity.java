/*
 * Settings screen whose only action is logging out. The button calls Utils.login with a null user,
 * has SettingPresenter post a logout event on the RxBus, and then closes the screen. There is no
 * data to load, so updateViews does nothing.
 */
package com.velvovik.jiakao.module.member.setting;

import android.app.Activity;
import android.content.Intent;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.injector.components.DaggerSettingComponent;
import com.velvovik.jiakao.injector.modules.SettingModule;
import com.velvovik.jiakao.module.base.BaseActivity;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.utils.Utils;

public class SettingActivity extends BaseActivity<IRxBusPresenter> {

    public static void launch(Activity activity) {
        Utils.startActivity(activity, new Intent(activity, SettingActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInjector() {
        DaggerSettingComponent.builder().applicationComponent(getAppComponent())
                .settingModule(new SettingModule(this)).build().inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(findViewById(R.id.toolbar), true, "设置");
        // The handler casts mPresenter to SettingPresenter, so the injected presenter must be that
        // type. finish comes last, after the event has been posted.
        findViewById(R.id.btn_logout).setOnClickListener(v -> {
            Utils.login(this, null);
            ((SettingPresenter) mPresenter).logout();
            finish();
        });
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }
}
