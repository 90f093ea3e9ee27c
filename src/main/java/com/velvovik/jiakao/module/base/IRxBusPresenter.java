package com.velvovik.jiakao.module.base;

import rx.functions.Action1;

/**
 * 文件描述：RexBus提交任务必须继承这个类
 */

public interface IRxBusPresenter extends IBasePresenter {

    /**
     * 注册rxBus
     */
    <T> void registerRxBus(Class<T> eventType, Action1<T> action);

    /**
     * 注销rxBus
     */
    void unregisterRxBus();
}
