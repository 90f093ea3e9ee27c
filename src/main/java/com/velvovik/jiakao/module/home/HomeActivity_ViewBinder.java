/*
 * Gives ButterKnife a binder for HomeActivity; bind returns a new HomeActivity_ViewBinding, which
 * also serves as the Unbinder that releases those views.
 */
package com.velvovik.jiakao.module.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 文件描述：ButterKnife辅助类
 */

public final class HomeActivity_ViewBinder implements ViewBinder<HomeActivity> {

    @Override
    public Unbinder bind(Finder finder, final HomeActivity target, Object source) {
        return new HomeActivity_ViewBinding<>(target, finder, source);
    }

}
