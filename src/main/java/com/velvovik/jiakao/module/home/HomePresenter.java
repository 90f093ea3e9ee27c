/*
 * Presenter for the home screen's version check. getVersion asks MemberLoader for version info for
 * the given version code and ties the stream to the view's lifecycle through bindToLife. It then
 * forwards each response to the view's loadData. getData and getMoreData have empty bodies.
 */
package com.velvovik.jiakao.module.home;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.VersionInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.module.base.IBasePresenter;

import rx.Subscriber;

public class HomePresenter implements IBasePresenter {

    private IHomeView mView;

    public HomePresenter(IHomeView mView) {
        this.mView = mView;
    }

    public void getVersion(int version) {

        MemberLoader loader = new MemberLoader();

        // compose with bindToLife lets the view's lifecycle end the subscription, so loadData is
        // not reached after that point.
        loader.version(version).compose(mView.<BaseResponse<VersionInfo>>bindToLife()).subscribe(new Subscriber<BaseResponse<VersionInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onNext(BaseResponse<VersionInfo> userInfoBaseResponse) {
                mView.loadData(userInfoBaseResponse);
            }
        });
    }

    @Override
    public void getData(boolean isRefresh) {

    }

    @Override
    public void getMoreData() {

    }

}
