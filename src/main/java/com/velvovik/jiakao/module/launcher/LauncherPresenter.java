/*
 * Loads launcher data for an ILauncherView. getData asks LauncherLoader.getAd for the "ad" folder
 * under the app's files directory, ties the stream to the view's lifecycle with bindToLife, and
 * forwards each response to loadData. An error calls loadData(null), so the view still gets a
 * callback it can route to its fallback screen.
 */
package com.velvovik.jiakao.module.launcher;

import android.content.Context;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.LauncherInfo;
import com.velvovik.jiakao.loader.LauncherLoader;
import com.velvovik.jiakao.module.base.IBasePresenter;

import rx.Subscriber;

public class LauncherPresenter implements IBasePresenter {
    private final ILauncherView mView;

    public LauncherPresenter(ILauncherView view) {
        mView = view;
    }

    @Override
    public void getData(boolean isRefresh) {
        // The view is cast to Context for getFilesDir, so the view given to the constructor must
        // also be a Context, such as an Activity.
        Context context = (Context) mView;

        LauncherLoader loader = new LauncherLoader();
        loader.getAd(context.getFilesDir() + "/ad/")
                .compose(mView.<BaseResponse<LauncherInfo>>bindToLife())
                .subscribe(new Subscriber<BaseResponse<LauncherInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.loadData(null);
                    }

                    @Override
                    public void onNext(BaseResponse<LauncherInfo> launcherInfoBaseResponse) {
                        mView.loadData(launcherInfoBaseResponse);
                    }
                });
    }

    @Override
    public void getMoreData() {

    }
}
