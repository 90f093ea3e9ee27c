/*
 * Builds the QuestionActivity's presenter from values fixed at construction (km, model, item and
 * an id list) together with graph-supplied dependencies: the question and favorite DAOs from the
 * injected DaoSession and the shared RxBus.
 */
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
    private int km, model, item;
    private ArrayList<Integer> ids;

    public QuestionModule(QuestionActivity view, int km, int model, int item, ArrayList<Integer> ids) {
        mView = view;
        this.km = km;
        this.model = model;
        this.item = item;
        // The list reference is stored as given, without a copy or null check, and handed on the
        // same way.
        this.ids = ids;
    }

    @PerActivity
    @Provides
    public IBasePresenter providePresenter(DaoSession daoSession, RxBus rxBus) {
        return new QuestionPresenter(mView, daoSession.getQuestionInfoDao(), daoSession.getFavoriteInfoDao(), rxBus, km, model, item, ids);
    }

}
