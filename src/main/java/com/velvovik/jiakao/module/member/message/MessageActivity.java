/*
 * Shows one message, chosen by the id in the launching intent. launch stores the id as an extra.
 * initInjector reads it and gives it to the module, so the presenter fetches that message.
 * loadData then fills in the title, time and content.
 */
package com.velvovik.jiakao.module.member.message;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.MessageInfo;
import com.velvovik.jiakao.injector.components.DaggerMessageComponent;
import com.velvovik.jiakao.injector.modules.MessageModule;
import com.velvovik.jiakao.module.base.BaseActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.utils.Utils;

public class MessageActivity extends BaseActivity<IBasePresenter> implements IMessageView {

    /**
     * Extra key that launch writes and initInjector reads. Both must use the same key.
     */
    private static final String KEY_ID = "id";

    TextView txtTitle;
    TextView txtTime;
    TextView txtContext;

    public static void launch(Activity activity, int id) {
        Intent intent = new Intent(activity, MessageActivity.class);
        intent.putExtra(KEY_ID, id);
        Utils.startActivity(activity, intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_message;
    }

    @Override
    protected void initInjector() {
        // A missing extra yields id 0, which is still passed on as the message id.
        DaggerMessageComponent.builder().applicationComponent(getAppComponent())
                .messageModule(new MessageModule(this, getIntent().getIntExtra(KEY_ID, 0)))
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(findViewById(R.id.toolbar), true, "消息");
        // Views are looked up here, so loadData works only after initViews has run.
        txtTitle = findViewById(R.id.txt_title);
        txtTime = findViewById(R.id.txt_time);
        txtContext = findViewById(R.id.txt_context);
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // The id is fixed at injection, so each call reloads the same message.
        mPresenter.getData(isRefresh);
    }

    @Override
    public void loadData(MessageInfo message) {
        // Fills the three text views from the message as fetched.
        txtTitle.setText(message.getTitle());
        txtTime.setText(message.getTime());
        txtContext.setText(message.getContext());
    }
}
