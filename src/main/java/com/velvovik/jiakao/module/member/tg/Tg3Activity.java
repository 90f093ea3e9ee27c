package com.velvovik.jiakao.module.member.tg;

import com.velvovik.jiakao.injector.components.DaggerTg3Component;
import com.velvovik.jiakao.injector.modules.Tg3Module;

/**
 * The team of a second-level member; the last level, its members open nothing.
 */
public class Tg3Activity extends TgsActivity {

    @Override
    Class<?> next() {
        return null;
    }

    @Override
    protected void initInjector() {
        DaggerTg3Component.builder().applicationComponent(getAppComponent())
                .tg3Module(new Tg3Module(this, id())).build().inject(this);
    }
}
