/*
 * Gives ButterKnife a binder for BaseFragment; bind returns a new BaseFragment_ViewBinding, which
 * also serves as the Unbinder that releases those views.
 */
package com.velvovik.jiakao.module.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 文件描述：ButterKnife辅助类
 */

public final class BaseFragment_ViewBinder implements ViewBinder<BaseFragment> {

    @Override
    public Unbinder bind(Finder finder, final BaseFragment target, Object source) {
        return new BaseFragment_ViewBinding<>(target, finder, source);
    }

}
