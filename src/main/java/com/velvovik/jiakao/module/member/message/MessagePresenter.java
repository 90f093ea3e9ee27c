/*
 * Fetches one message by the id given at construction and hands it to the view. There is no
 * paging, so getMoreData does nothing.
 */
package com.velvovik.jiakao.module.member.message;

import com.velvovik.jiakao.bean.MessageInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.utils.RxResultHelper;

public class MessagePresenter implements IBasePresenter {

    /**
     * Set once from the module, so every getData call requests the same message.
     */
    private final int mId;
    private final IMessageView mView;

    public MessagePresenter(int id, IMessageView view) {
        mId = id;
        mView = view;
    }

    @Override
    public void getData(boolean isRefresh) {
        // handleResult turns the response into a MessageInfo. On success, hideLoading runs before
        // loadData. An error is passed to showError alone.
        new MemberLoader().getMessage(mId).doOnSubscribe(mView::showLoading)
                .compose(RxResultHelper.<MessageInfo>handleResult())
                .compose(mView.<MessageInfo>bindToLife())
                .subscribe(message -> {
                    mView.hideLoading();
                    mView.loadData(message);
                }, mView::showError);
    }

    @Override
    public void getMoreData() {
    }
}
