package com.velvovik.jiakao.module.base;

/**
 * IBasePresenter基类
 */
public interface IBasePresenter {
    /**
     * 加载数据
     * @param isRefresh 是否刷新
     */
    void getData(boolean isRefresh);

    /**
     * 加载更多数据
     */
    void getMoreData();
}
