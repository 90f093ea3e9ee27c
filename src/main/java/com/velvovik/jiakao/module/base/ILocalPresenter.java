package com.velvovik.jiakao.module.base;

import java.util.List;

/**
 * 文件描述：提交任务必须继承这个类
 */

public interface ILocalPresenter<T> extends IBasePresenter {

    /**
     * 删除回调
     * @param t T
     */
    void delete(T t);

    /**
     * 插入回调
     * @param t T
     */
    void insert(T t);

    /**
     * Unlike delete and insert, this takes a whole list at once.
     */
    void update(List<T> list);


}
