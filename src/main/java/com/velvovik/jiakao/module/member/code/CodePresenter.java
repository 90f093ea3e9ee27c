/*
 * Fetches the user's code info from the member loader and hands it to the view. There is no
 * paging, so getMoreData does nothing, and each getData call starts a new request.
 */
package com.velvovik.jiakao.module.member.code;

import com.velvovik.jiakao.bean.CodeInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.utils.RxResultHelper;

/**
 * Loads the user's referral QR info: showLoading, loadData, then hideLoading, which draws the code.
 */
public class CodePresenter implements IBasePresenter {

    private final ICodeView mView;

    public CodePresenter(ICodeView view) {
        mView = view;
    }

    @Override
    public void getData(boolean isRefresh) {
        // showLoading runs on subscribe. handleResult turns the response into a CodeInfo, and
        // bindToLife ties the request to the view's lifetime. hideLoading is the completion
        // action, so it runs after loadData; an error goes to showError instead.
        new MemberLoader().getQr()
                .doOnSubscribe(mView::showLoading)
                .compose(RxResultHelper.<CodeInfo>handleResult())
                .compose(mView.<CodeInfo>bindToLife())
                .subscribe(mView::loadData, mView::showError, mView::hideLoading);
    }

    @Override
    public void getMoreData() {
    }
}
