/*
 * Dagger module that keeps the CodeActivity passed to its constructor and builds a CodePresenter
 * bound to it whenever the graph asks for an IBasePresenter.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.member.code.CodeActivity;
import com.velvovik.jiakao.module.member.code.CodePresenter;

import dagger.Provides;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class CodeModule {

    private final CodeActivity mView;

    public CodeModule(CodeActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public IBasePresenter provideMainPresenter() {
        return new CodePresenter(mView);
    }
}
