/*
 * Pages the team of the member whose id the presenter was built with. It calls
 * MemberLoader.getTeam1 with that id, the inherited PAGE_SIZE and the lastId it is given.
 */
package com.velvovik.jiakao.module.member.tg;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.ItemInfo;
import com.velvovik.jiakao.loader.MemberLoader;

import java.util.List;

import rx.Observable;

/**
 * The team of one of the user's own members (id).
 */
public class TgPresenter extends TgsPresenter {

    private final int mId;

    public TgPresenter(TgActivity view, int id) {
        super(view);
        mId = id;
    }

    @Override
    protected Observable<BaseResponse<List<ItemInfo>>> load(int lastId) {
        return new MemberLoader().getTeam1(mId, PAGE_SIZE, lastId);
    }
}
