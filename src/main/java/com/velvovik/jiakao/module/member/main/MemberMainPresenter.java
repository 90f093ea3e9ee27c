/*
 * Asks the server about the given version code and passes the full response to the view, with
 * loading shown around the request. The bus registration used for LoginEvent comes from
 * BaseRxBusPresenter.
 */
package com.velvovik.jiakao.module.member.main;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.VersionInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.module.base.BaseRxBusPresenter;
import com.velvovik.jiakao.rxbus.RxBus;

import rx.Subscriber;

/**
 * The member page's version check and its LoginEvent subscription.
 */
public class MemberMainPresenter extends BaseRxBusPresenter {

    private final IMemberMainView mView;

    public MemberMainPresenter(IMemberMainView view, RxBus rxBus) {
        super(rxBus);
        mView = view;
    }

    public void getVersion(int versionCode) {
        // The response is not unwrapped, so loadData receives the raw BaseResponse and must read
        // its status itself.
        new MemberLoader().version(versionCode).doOnSubscribe(mView::showLoading)
                .compose(mView.<BaseResponse<VersionInfo>>bindToLife())
                .subscribe(new Subscriber<BaseResponse<VersionInfo>>() {
                    @Override
                    public void onCompleted() {
                        // Loading ends on either path, through onCompleted here or through
                        // onError.
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onCompleted does not follow an error, so hideLoading is called here too,
                        // before showError.
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    @Override
                    public void onNext(BaseResponse<VersionInfo> response) {
                        // Runs before onCompleted, so the view gets the data while loading is
                        // still shown.
                        mView.loadData(response);
                    }
                });
    }
}
