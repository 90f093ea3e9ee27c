/*
 * Provides the NotificationActivity's presenter and list adapter from the activity kept since
 * construction. The presenter also takes the RxBus that the graph injects; the adapter is a
 * NotficationListAdapter built on the activity itself. Both are returned as interface types, so
 * the injection site sees only IRxBusPresenter and BaseQuickAdapter.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.adapter.NotficationListAdapter;
import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.member.notification.NotificationActivity;
import com.velvovik.jiakao.module.member.notification.NotificationPresenter;
import com.velvovik.jiakao.rxbus.RxBus;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Provides;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class NotificationModule {

    private final NotificationActivity mView;

    public NotificationModule(NotificationActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public IRxBusPresenter providePresenter(RxBus rxBus) {
        return new NotificationPresenter(mView, rxBus);
    }

    @PerActivity
    @Provides
    public BaseQuickAdapter provideAdapter() {
        return new NotficationListAdapter(mView);
    }
}
