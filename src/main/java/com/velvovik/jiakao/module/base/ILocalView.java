package com.velvovik.jiakao.module.base;

import java.util.List;

/**
 * 文件描述：真实载入数据的接口
 */
public interface ILocalView<T> {
    /**
     * 加载数据
     * @param data 数据
     */
    void loadData(List<T> data);

    /**
     * 无数据
     */
    void noData();
}
