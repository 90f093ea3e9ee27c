/*
 * Sends a profile update for the given user, device id and token through MemberLoader. The result
 * goes to the user(...) handling inherited from LoginPresenter.
 */
package com.velvovik.jiakao.module.member.settings;

import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.module.member.login.ILoginView;
import com.velvovik.jiakao.module.member.login.LoginPresenter;
import com.velvovik.jiakao.rxbus.RxBus;

public class SettingsPresenter extends LoginPresenter {

    public SettingsPresenter(ILoginView view, RxBus rxBus) {
        super(view, rxBus);
    }

    public void settings(UserInfo user, String deviceId, String token) {
        user(new MemberLoader().settings(user, deviceId, token));
    }
}
