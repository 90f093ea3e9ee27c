/*
 * Registration requests for the sign-up screen, built on LoginPresenter. The register result goes
 * through the inherited user(...) handling, the same path SettingsPresenter uses for profile
 * updates.
 */
package com.velvovik.jiakao.module.member.register;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.module.member.login.ILoginView;
import com.velvovik.jiakao.module.member.login.LoginPresenter;
import com.velvovik.jiakao.rxbus.RxBus;
import com.velvovik.jiakao.utils.ToastUtils;

public class RegisterPresenter extends LoginPresenter {

    public RegisterPresenter(ILoginView view, RxBus rxBus) {
        super(view, rxBus);
    }

    /**
     * Has the server text a code to the phone; its answer is shown either way.
     */
    public void getCode(String phone) {
        new MemberLoader().getCode(phone).compose(mView.<BaseResponse>bindToLife())
                .subscribe(response -> ToastUtils.showToast(response.getMsg()), mView::showError);
    }

    public void register(UserInfo user, String deviceId) {
        // A new MemberLoader is made on each call, and the deviceId goes along with the form data.
        user(new MemberLoader().register(user, deviceId));
    }
}
