package com.velvovik.jiakao.module.member.login;

import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.module.base.IBaseView;

/**
 * Login, registration and profile: each ends with the user the server returns.
 */
public interface ILoginView extends IBaseView {

    void loadData(UserInfo user);
}
