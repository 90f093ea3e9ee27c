/*
 * Feeds the points list through the paged base presenter by supplying two pieces: load, which
 * fetches a page of records from the member loader, and getId, which gives each record's id.
 */
package com.velvovik.jiakao.module.member.jf;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.JfInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.module.base.PagePresenter;

import java.util.List;

import rx.Observable;

/**
 * Pages the user's points records.
 */
public class JfPresenter extends PagePresenter<JfInfo> {

    public JfPresenter(JfActivity view) {
        super(view);
    }

    @Override
    protected Observable<BaseResponse<List<JfInfo>>> load(int lastId) {
        // Requests PAGE_SIZE records. lastId is passed through as the point the previous page
        // ended at.
        return new MemberLoader().getJf(PAGE_SIZE, lastId);
    }

    @Override
    protected int getId(JfInfo item) {
        return item.getId();
    }
}
