package com.velvovik.jiakao.rxbus.event;

import com.velvovik.jiakao.bean.UserInfo;

/**
 * eventType 1: userInfo logged in; any other value: logged out.
 */
public class LoginEvent {

    public int eventType;
    public UserInfo userInfo;

    public LoginEvent(int eventType, UserInfo userInfo) {
        this.eventType = eventType;
        this.userInfo = userInfo;
    }
}
