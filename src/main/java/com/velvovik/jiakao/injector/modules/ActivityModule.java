/*
 * Dagger module that hands out the Activity given to its constructor as a @PerActivity binding.
 */
package com.velvovik.jiakao.injector.modules;

import android.app.Activity;

import com.velvovik.jiakao.injector.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @PerActivity
    @Provides
    Activity getActivity() {
        return mActivity;
    }
}
