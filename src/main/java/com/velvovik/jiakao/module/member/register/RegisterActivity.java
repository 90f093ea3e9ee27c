/*
 * Sign-up screen. It reads phone, code, name, password and sex from the form and passes them to
 * RegisterPresenter, which requests the text code and submits the registration. Both buttons cast
 * mPresenter, so the injected presenter has to be a RegisterPresenter or a click throws
 * ClassCastException.
 */
package com.velvovik.jiakao.module.member.register;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.module.member.login.UserActivity;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.injector.components.DaggerRegisterComponent;
import com.velvovik.jiakao.injector.modules.RegisterModule;
import com.velvovik.jiakao.utils.Utils;

public class RegisterActivity extends UserActivity {

    /**
     * Bound in initViews and null before then. They are read only from the button handlers.
     */
    EditText editPhone;
    EditText editCode;
    EditText editName;
    EditText editPass;
    RadioButton rbMan;

    public static void launch(Activity activity) {
        Utils.startActivity(activity, new Intent(activity, RegisterActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    protected void initInjector() {
        // Passes this activity to RegisterModule; inject then fills mPresenter.
        DaggerRegisterComponent.builder().applicationComponent(getAppComponent())
                .registerModule(new RegisterModule(this)).build().inject(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initToolBar(findViewById(R.id.toolbar), true, "注册");
        editPhone = findViewById(R.id.edit_phone);
        editCode = findViewById(R.id.edit_code);
        editName = findViewById(R.id.edit_name);
        editPass = findViewById(R.id.edit_pass);
        rbMan = findViewById(R.id.rb_man);
        // The code request sends whatever is typed in the phone field; nothing is checked here.
        findViewById(R.id.btn_code).setOnClickListener(v ->
                ((RegisterPresenter) mPresenter).getCode(editPhone.getText().toString()));
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    void submit() {
        UserInfo user = new UserInfo();
        user.setPhone(editPhone.getText().toString());
        user.setCode(editCode.getText().toString());
        user.setName(editName.getText().toString());
        user.setPass(editPass.getText().toString());
        // Sex is 1 when the man button is checked and 0 otherwise. Text fields go out exactly as
        // typed, empty ones included, together with the device IMEI.
        user.setSex(rbMan.isChecked() ? 1 : 0);
        ((RegisterPresenter) mPresenter).register(user, Utils.getIMEI(this));
    }
}
