/*
 * Loads the stored user with Utils.getUser and shows the phone as plain text beside the editable
 * name and sex fields. On submit it writes the edits into that same UserInfo and sends it through
 * SettingsPresenter with the device IMEI and the user's token.
 */
package com.velvovik.jiakao.module.member.settings;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.module.member.login.UserActivity;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.injector.components.DaggerSettingsComponent;
import com.velvovik.jiakao.injector.modules.SettingsModule;
import com.velvovik.jiakao.utils.Utils;

/**
 * The stored user's profile; name and sex can be changed.
 */
public class SettingsActivity extends UserActivity {

    EditText editName;
    RadioButton rbMan;

    /**
     * Set in initViews. save changes this object in place before the request is even sent.
     */
    UserInfo user;

    public static void launch(Activity activity) {
        Utils.startActivity(activity, new Intent(activity, SettingsActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initInjector() {
        DaggerSettingsComponent.builder().applicationComponent(getAppComponent())
                .settingsModule(new SettingsModule(this)).build().inject(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initToolBar(findViewById(R.id.toolbar), true, "个人资料");
        editName = findViewById(R.id.edit_name);
        rbMan = findViewById(R.id.rb_man);
        findViewById(R.id.btn_submit).setOnClickListener(v -> save());
        // A stored user is required here: if getUser returned null, the next line would throw
        // NullPointerException.
        user = Utils.getUser(this);
        ((TextView) findViewById(R.id.txt_phone)).setText(user.getPhone());
        editName.setText(user.getName());
        // The layout checks rb_woman.
        rbMan.setChecked(user.getSex() == 1);
    }

    void save() {
        user.setName(editName.getText().toString());
        // Uses the same encoding as registration: 1 for man, 0 otherwise.
        user.setSex(rbMan.isChecked() ? 1 : 0);
        ((SettingsPresenter) mPresenter).settings(user, Utils.getIMEI(this), user.getToken());
    }
}
