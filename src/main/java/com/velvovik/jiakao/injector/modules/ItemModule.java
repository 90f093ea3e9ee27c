/*
 * Supplies an ItemFragment with its presenter and list adapter. The presenter takes the question
 * and favorite DAOs from the injected DaoSession, the shared RxBus and the km value fixed at
 * construction; the adapter is built from the fragment's context.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.adapter.JiaKaoModelListAdapter;
import com.velvovik.jiakao.injector.PerFragment;
import com.velvovik.jiakao.local.table.DaoSession;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.jiakao.item.ItemFragment;
import com.velvovik.jiakao.module.jiakao.item.ItemPresenter;
import com.velvovik.jiakao.rxbus.RxBus;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Provides;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class ItemModule {

    private final ItemFragment mItemView;
    /**
     * Set once and forwarded unchanged to ItemPresenter, so showing another km needs a new
     * module.
     */
    private final int km;

    public  ItemModule(ItemFragment itemView, int km) {
        mItemView = itemView;
        this.km = km;
    }

    @PerFragment
    @Provides
    public IRxBusPresenter providePresenter(DaoSession daoSession, RxBus rxBus) {
        // Both DAOs come from the same DaoSession instance that the graph passes in.
        return new ItemPresenter(mItemView, daoSession.getQuestionInfoDao(), daoSession.getFavoriteInfoDao(), rxBus, km);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter() {
        // The fragment must be attached when this runs, since Android returns a null context for a
        // detached fragment.
        return new JiaKaoModelListAdapter(mItemView.getContext());
    }
}
