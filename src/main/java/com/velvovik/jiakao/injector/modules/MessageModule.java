/*
 * Builds a MessagePresenter from the MessageActivity and an int id, both fixed when the module is
 * constructed, so showing a different id needs a new module.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.member.message.MessageActivity;
import com.velvovik.jiakao.module.member.message.MessagePresenter;

import dagger.Provides;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class MessageModule {

    private final MessageActivity mView;
    private final int mId;

    public MessageModule(MessageActivity messageActivity, int id) {
        mId = id;
        mView = messageActivity;
    }

    @PerActivity
    @Provides
    public IBasePresenter providePresenter() {
        // The id comes first and the view second here, the reverse of the order PhotoSetPresenter
        // takes.
        return new MessagePresenter(mId, mView);
    }
}
