/*
 * Loads the chapter pages of one km and model through PagePresenter, with each chapter's id as the
 * paging key.
 */
package com.velvovik.jiakao.module.jiakao.model;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.ItemInfo;
import com.velvovik.jiakao.loader.JiaKaoLoader;
import com.velvovik.jiakao.module.base.PagePresenter;

import java.util.List;

import rx.Observable;

/**
 * Pages the chapter list of a km.
 */
public class ModelPresenter extends PagePresenter<ItemInfo> {

    private final int km, model;

    public ModelPresenter(ModelActivity view, int km, int model) {
        super(view);
        this.km = km;
        this.model = model;
    }

    @Override
    protected Observable<BaseResponse<List<ItemInfo>>> load(int lastId) {
        // Uses a new loader for each page; lastId is 0 for the first page and then the last
        // chapter id shown, PAGE_SIZE (20) chapters at a time.
        return new JiaKaoLoader().getZjs(km, model, 0, PAGE_SIZE, lastId);
    }

    @Override
    protected int getId(ItemInfo item) {
        return item.getId();
    }
}
