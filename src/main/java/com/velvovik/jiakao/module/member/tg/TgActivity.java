/*
 * Second team level: the shared TgsActivity list, opened with a member's id, where each listed
 * member opens Tg3Activity.
 */
package com.velvovik.jiakao.module.member.tg;

import com.velvovik.jiakao.injector.components.DaggerTgComponent;
import com.velvovik.jiakao.injector.modules.TgModule;

/**
 * The team of one of the user's own members.
 */
public class TgActivity extends TgsActivity {

    @Override
    Class<?> next() {
        return Tg3Activity.class;
    }

    @Override
    protected void initInjector() {
        // The id from the intent goes to TgModule and decides whose team is listed.
        DaggerTgComponent.builder().applicationComponent(getAppComponent())
                .tgModule(new TgModule(this, id())).build().inject(this);
    }
}
