package com.velvovik.jiakao.module.member.tg;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.ItemInfo;
import com.velvovik.jiakao.loader.MemberLoader;

import java.util.List;

import rx.Observable;

/**
 * The team of a member of the second level (id); the last level shown.
 */
public class Tg3Presenter extends TgsPresenter {

    private final int mId;

    public Tg3Presenter(Tg3Activity view, int id) {
        super(view);
        mId = id;
    }

    @Override
    protected Observable<BaseResponse<List<ItemInfo>>> load(int lastId) {
        return new MemberLoader().getTeam2(mId, PAGE_SIZE, lastId);
    }
}
