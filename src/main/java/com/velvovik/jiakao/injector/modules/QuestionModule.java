package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.local.table.DaoSession;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.jiakao.question.QuestionActivity;
import com.velvovik.jiakao.module.jiakao.question.QuestionPresenter;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.Provides;

import java.util.ArrayList;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class QuestionModule {

    private final QuestionActivity mView;
    private int km, type, item;
    /**
     * Stored without copying, so QuestionPresenter receives the very list object the caller
     * passed.
     */
    private ArrayList<Integer> ids;

    public QuestionModule(QuestionActivity itemView, int km, int type, int item, ArrayList<Integer> ids) {
        mView = itemView;
        this.km = km;
        this.type = type;
        this.item = item;
        this.ids = ids;
    }

    @PerActivity
    @Provides
    public IBasePresenter providePresenter(DaoSession daoSession, RxBus rxBus) {
        return new QuestionPresenter(mView, daoSession.getQuestionInfoDao(), daoSession.getFavoriteInfoDao(), rxBus, km, type, item, ids);
    }

}
