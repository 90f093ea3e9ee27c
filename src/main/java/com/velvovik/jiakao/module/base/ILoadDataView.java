package com.velvovik.jiakao.module.base;

/**
 * 文件描述：真实载入数据的接口
 */

public interface ILoadDataView<T> extends IBaseView {

    /**
     * 加载获取的数据
     * @param t 泛型
     */
    void loadData(T t);

    /**
     * 加载更多的数据
     * @param t 泛型
     */
    void loadMoreData(T t);

    /**
     * 提示：没有更多数据了
     */
    void loadNoData();
}
