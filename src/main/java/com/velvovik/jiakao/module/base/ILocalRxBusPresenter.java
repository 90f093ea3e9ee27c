package com.velvovik.jiakao.module.base;

import java.util.List;

/**
 * 文件描述：提交任务必须继承这个类
 */

public interface ILocalRxBusPresenter<E> extends IRxBusPresenter {

    /**
     * 保存回调
     * @param t T
     */
    void insert(E t);

    /**
     * 删除回调
     * @param t T
     */
    void delete(E t);

    /**
     * 更新回调
     * @param data List
     */
    void update(List<E> data);

}
