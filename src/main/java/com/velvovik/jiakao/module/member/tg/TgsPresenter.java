/*
 * Top-level team pages. load asks MemberLoader.getTeam for PAGE_SIZE items after lastId, and getId
 * gives PagePresenter each item's id. The subclasses replace only load, so all three levels share
 * getId.
 */
package com.velvovik.jiakao.module.member.tg;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.ItemInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.module.base.PagePresenter;

import java.util.List;

import rx.Observable;

/**
 * Pages the user's team; TgPresenter and Tg3Presenter page the next levels.
 */
public class TgsPresenter extends PagePresenter<ItemInfo> {

    public TgsPresenter(TgsActivity view) {
        super(view);
    }

    @Override
    protected Observable<BaseResponse<List<ItemInfo>>> load(int lastId) {
        return new MemberLoader().getTeam(PAGE_SIZE, lastId);
    }

    @Override
    protected int getId(ItemInfo item) {
        return item.getId();
    }
}
