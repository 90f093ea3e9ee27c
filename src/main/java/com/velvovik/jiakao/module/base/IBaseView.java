package com.velvovik.jiakao.module.base;

import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * 基础View
 */
public interface IBaseView {
    /**
     * 生命周期绑定
     * @param <T> 泛型
     * @return LifecycleTransformer
     */
    <T> LifecycleTransformer<T> bindToLife();

    /**
     * 显示报错
     * @param throwable 错误
     */
    void showError(Throwable throwable);

    /**
     * 网络连接异常
     */
    void showNetError();

    /**
     * 无数据
     */
    void showNoData();

    /**
     * 显示loading
     */
    void showLoading();

    /**
     * 隐藏loading
     */
    void hideLoading();

    /**
     * 重新刷新结束
     */
    void finishRefresh();

}
