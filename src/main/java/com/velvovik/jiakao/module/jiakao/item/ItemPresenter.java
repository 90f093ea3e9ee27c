/*
 * Loads the page data for one km through JiaKaoLoader and counts rows for the same km in the local
 * question and favorite tables, then pushes the results to IItemView. getData drives the loading
 * indicator and the refresh state, and getMoreData sends both counts. The two getters return a
 * single count on demand. Bus subscriptions made through registerRxBus are tracked under this
 * presenter so that unregisterRxBus can release them.
 */
package com.velvovik.jiakao.module.jiakao.item;

import com.velvovik.jiakao.bean.JiaKaoInfo;
import com.velvovik.jiakao.loader.JiaKaoLoader;
import com.velvovik.jiakao.local.table.FavoriteInfoDao;
import com.velvovik.jiakao.local.table.QuestionInfoDao;
import com.velvovik.jiakao.module.base.BaseShowError;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.rxbus.RxBus;
import com.velvovik.jiakao.utils.RxResultHelper;
import com.velvovik.jiakao.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

public class ItemPresenter implements IRxBusPresenter {

    private IItemView mView;
    private final QuestionInfoDao mDbDao;
    FavoriteInfoDao mfavoriteDao;
    private final RxBus mRxBus;
    private int km;

    public ItemPresenter (IItemView view, QuestionInfoDao dbDao,FavoriteInfoDao favoriteDao, RxBus rxBus,int km) {
        mView = view;
        mDbDao = dbDao;
        this.mfavoriteDao = favoriteDao;
        mRxBus = rxBus;
        this.km=km;
    }

    @Override
    public void getData(boolean isRefresh) {
        JiaKaoLoader jiakao = new JiaKaoLoader();
        // showLoading runs when the subscription starts, and the stream passes through
        // RxResultHelper.handleResult before it reaches the subscriber.
        jiakao.getKad(km).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                mView.showLoading();
            }
        })
                .compose(RxResultHelper.<JiaKaoInfo>handleResult())
                .subscribe(new Subscriber<JiaKaoInfo>() {
                    @Override
                    public void onCompleted() {
                        // Both completion and error end the refresh, so a finished request does
                        // not leave the view refreshing.
                        mView.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.finishRefresh();
                        // BaseShowError turns the throwable into the toast text.
                        ToastUtils.showToast(BaseShowError.getError(e));

                    }

                    @Override
                    public void onNext(JiaKaoInfo jiakao) {
                        mView.loadData(jiakao);
                    }
                });
    }

    @Override
    public void getMoreData() {

        // Counts rows whose Km equals this km; the long result is cast to int for the view.
        long errorCount=mDbDao.queryBuilder().where(QuestionInfoDao.Properties.Km.eq(km)).count();
        mView.updateErrorCount((int)errorCount);

        long favoriteCount=mfavoriteDao.queryBuilder().where(FavoriteInfoDao.Properties.Km.eq(km)).count();
        mView.updateFavoriteCount((int)favoriteCount);
    }
    /**
     * Uses the km argument, which shadows the field, so callers can ask about any km.
     */
    public int getErrorCount(int km){
        long errorCount=mDbDao.queryBuilder().where(QuestionInfoDao.Properties.Km.eq(km)).count();
        return (int)errorCount;
    }

    public int getFavoriteCount(int km){
        long favoriteCount=mfavoriteDao.queryBuilder().where(FavoriteInfoDao.Properties.Km.eq(km)).count();
        return (int)favoriteCount;
    }
    @Override
    public <T> void registerRxBus(Class<T> eventType, Action1<T> action) {
        Subscription subscription = mRxBus.doSubscribe(eventType, action, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors in the bus stream are only logged.
                Logger.e(throwable.toString());
            }
        });
        // Stored under this presenter so unregisterRxBus can release it.
        mRxBus.addSubscription(this, subscription);
    }

    @Override
    public void unregisterRxBus() {
        mRxBus.unSubscribe(this);
    }
}
