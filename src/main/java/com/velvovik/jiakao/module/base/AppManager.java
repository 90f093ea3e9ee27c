package com.velvovik.jiakao.module.base;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the open activities, kept by BaseActivity.
 */
public class AppManager {

    private final Stack<Activity> mActivities = new Stack<>();

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }
}
