package com.velvovik.jiakao.module.member.login;

import android.app.ProgressDialog;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.module.base.BaseActivity;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.utils.ToastUtils;
import com.velvovik.jiakao.utils.Utils;

/**
 * Login, registration and profile: a progress dialog while the server answers, its refusal as a
 * toast, and the user it returns stored before the screen closes.
 */
public abstract class UserActivity extends BaseActivity<IRxBusPresenter> implements ILoginView {

    ProgressDialog pd;

    @Override
    protected void initViews() {
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.user_loadding));
    }

    @Override
    protected void updateViews(boolean isRefresh) {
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
