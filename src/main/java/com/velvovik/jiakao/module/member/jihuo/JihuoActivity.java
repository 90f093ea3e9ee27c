/*
 * Screen where the user enters an activation code. The submit handler checks that the code is
 * non-empty, shows a progress dialog and passes the device IMEI, the stored user's phone and the
 * code to JihuoPresenter. The presenter reports back through the IJihuoView callbacks. A
 * successful response logs the returned user in, both locally and on the bus, and closes the
 * screen. The isCancel flag is set when the dialog is cancelled and suppresses error toasts and
 * success handling, so a cancelled request has no visible effect.
 */
package com.velvovik.jiakao.module.member.jihuo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.NewsInfo;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.injector.components.DaggerJihuoComponent;
import com.velvovik.jiakao.injector.modules.JihuoModule;
import com.velvovik.jiakao.module.base.BaseActivity;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.web.WebActivity;
import com.velvovik.jiakao.utils.ToastUtils;
import com.velvovik.jiakao.utils.Utils;

public class JihuoActivity extends BaseActivity<IRxBusPresenter> implements IJihuoView {


    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.edit_code)
    EditText editCode;

    @BindView(R.id.toolbar_title)
    TextView txtTitle;

    JihuoPresenter jihuoPresenter;
    ProgressDialog pd;
    /**
     * True once the user cancels the progress dialog; checked before any result is shown.
     */
    boolean isCancel = false;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_jihuo;
    }

    @Override
    protected void initInjector() {
        DaggerJihuoComponent.builder().applicationComponent(getAppComponent())
                .jihuoModule(new JihuoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText("激活码开通VIP");
        // The cast relies on the injected module supplying a JihuoPresenter; any other
        // IRxBusPresenter would throw a ClassCastException here.
        jihuoPresenter = (JihuoPresenter) mPresenter;

        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.user_loadding));
        pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                isCancel = true;
            }
        });

    }

    @Override
    protected void updateViews(boolean isRefresh) {


    }


    @OnClick(R.id.btn_submit)
    void OnClick() {

        String str_code = editCode.getText().toString();
        // An empty code stops here with a toast, so no request is sent.
        if (TextUtils.isEmpty(str_code)) {
            ToastUtils.showToast("请输入激活码");
            return;
        }


        pd.show();
        jihuoPresenter.jihuo(Utils.getIMEI(this), Utils.getUser(this).getPhone(), str_code);

    }

    @OnClick(R.id.btn_red)
    void RedOnClick() {

        NewsInfo.AdData data = new NewsInfo.AdData();
        data.setTitle("查看激活码获取方式");
        data.setUrl("http://wap.driving-app.example/jhmhelp.html");
        WebActivity.launch(this, data);
    }


    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, JihuoActivity.class);
        Utils.startActivity(activity, intent);
        // The entry animation slides this screen in from the right, matched by the slide-out in
        // finish.
        activity.overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    public void finish() {
        super.finish();
        // Setting the exit slide here covers the finish after a successful activation as well as
        // any other caller of finish.
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }

    @Override
    public void loadData(BaseResponse<UserInfo> result) {

    }

    @Override
    public void loadMoreData(BaseResponse<UserInfo> result) {

    }

    @Override
    public void loadNoData() {
    }

    @Override
    public void showPd() {
        // Clearing isCancel lets results of a new request show again after an earlier cancel.
        isCancel = false;
        if (!pd.isShowing()) {
            pd.show();
        }
    }

    @Override
    public void hidePd() {
        if (pd.isShowing()) {
            pd.dismiss();
        }
    }

    @Override
    public void showPd(Throwable error) {
        // A cancelled request's error is dropped silently.
        if (!isCancel) {
            ToastUtils.showToast(error);
        }
    }

    @Override
    public void loadPd(BaseResponse<UserInfo> result) {
        if (!isCancel) {

            // On failure only the server's message is shown, and the screen stays open for another
            // try.
            if(result.isSuccess()){
                UserInfo user = result.getData();
                // The user is broadcast on the bus through the presenter and stored through
                // Utils.login before the screen closes.
                jihuoPresenter.login(user);
                Utils.login(this, user);
                finish();
            }else {
                ToastUtils.showToast(result.getMsg());
            }
        }
    }

}
