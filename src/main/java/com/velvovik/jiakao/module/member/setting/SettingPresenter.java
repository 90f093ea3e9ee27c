/*
 * Announces a logout by posting a LoginEvent with 0 and null on the RxBus. The view argument is
 * not kept.
 */
package com.velvovik.jiakao.module.member.setting;

import com.velvovik.jiakao.module.base.IBaseView;
import com.velvovik.jiakao.module.base.BaseRxBusPresenter;
import com.velvovik.jiakao.rxbus.RxBus;
import com.velvovik.jiakao.rxbus.event.LoginEvent;

public class SettingPresenter extends BaseRxBusPresenter {

    public SettingPresenter(IBaseView view, RxBus rxBus) {
        super(rxBus);
    }

    public void logout() {
        mRxBus.post(new LoginEvent(0, null));
    }
}
