/*
 * Login screen. It reads phone and password, sends them with the device IMEI to LoginPresenter,
 * and links to registration. The progress dialog, the error toast, and storing the returned user
 * before finishing come from UserActivity. A LoginEvent on the bus also closes it.
 */
package com.velvovik.jiakao.module.member.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.injector.components.DaggerLoginComponent;
import com.velvovik.jiakao.injector.modules.LoginModule;
import com.velvovik.jiakao.module.member.register.RegisterActivity;
import com.velvovik.jiakao.rxbus.event.LoginEvent;
import com.velvovik.jiakao.utils.Utils;

public class LoginActivity extends UserActivity {

    EditText editPhone;
    EditText editPass;

    public static void launch(Activity activity) {
        Utils.startActivity(activity, new Intent(activity, LoginActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInjector() {
        DaggerLoginComponent.builder().applicationComponent(getAppComponent())
                .loginModule(new LoginModule(this)).build().inject(this);
    }

    @Override
    protected void initViews() {
        // Must run first, because UserActivity creates the progress dialog that showLoading uses.
        super.initViews();
        initToolBar(findViewById(R.id.toolbar), true, "登录");
        editPhone = findViewById(R.id.edit_phone);
        editPass = findViewById(R.id.edit_pass);
        // Assumes the injected presenter is a LoginPresenter. The fields are read at click time,
        // so empty text is sent as it is.
        findViewById(R.id.btn_login).setOnClickListener(v -> ((LoginPresenter) mPresenter).login(
                editPhone.getText().toString(), editPass.getText().toString(), Utils.getIMEI(this)));
        findViewById(R.id.txt_register).setOnClickListener(v -> RegisterActivity.launch(this));
        // A registration opened from here logs in too, and closes this screen.
        mPresenter.registerRxBus(LoginEvent.class, event -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the bus subscription made in initViews, so a later LoginEvent no longer reaches
        // this finished screen.
        mPresenter.unregisterRxBus();
    }
}
