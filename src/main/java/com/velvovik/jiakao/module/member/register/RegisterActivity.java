package com.velvovik.jiakao.module.member.register;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.injector.components.DaggerRegisterComponent;
import com.velvovik.jiakao.injector.modules.RegisterModule;
import com.velvovik.jiakao.module.base.BaseActivity;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.member.login.ILoginView;
import com.velvovik.jiakao.utils.ToastUtils;
import com.velvovik.jiakao.utils.Utils;

public class RegisterActivity extends BaseActivity<IRxBusPresenter> implements ILoginView {

    EditText editPhone;
    EditText editCode;
    EditText editName;
    EditText editPass;
    RadioButton rbMan;

    ProgressDialog pd;

    public static void launch(Activity activity) {
        Utils.startActivity(activity, new Intent(activity, RegisterActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    protected void initInjector() {
        DaggerRegisterComponent.builder().applicationComponent(getAppComponent())
                .registerModule(new RegisterModule(this)).build().inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(findViewById(R.id.toolbar), true, "注册");
        editPhone = findViewById(R.id.edit_phone);
        editCode = findViewById(R.id.edit_code);
        editName = findViewById(R.id.edit_name);
        editPass = findViewById(R.id.edit_pass);
        rbMan = findViewById(R.id.rb_man);
        findViewById(R.id.btn_code).setOnClickListener(v ->
                ((RegisterPresenter) mPresenter).getCode(editPhone.getText().toString()));
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.user_loadding));
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }

    void submit() {
        UserInfo user = new UserInfo();
        user.setPhone(editPhone.getText().toString());
        user.setCode(editCode.getText().toString());
        user.setName(editName.getText().toString());
        user.setPass(editPass.getText().toString());
        user.setSex(rbMan.isChecked() ? 1 : 0);
        ((RegisterPresenter) mPresenter).register(user, Utils.getIMEI(this));
    }

    @Override
    public void showLoading() {
        pd.show();
    }

    @Override
    public void hideLoading() {
        pd.dismiss();
    }

    @Override
    public void showError(Throwable throwable) {
        ToastUtils.showToast(throwable);
    }

    @Override
    public void loadData(UserInfo user) {
        Utils.login(this, user);
        finish();
    }
}
