package com.velvovik.jiakao.module.member.tg;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.ItemInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.base.ILoadDataView;
import com.velvovik.jiakao.utils.RxResultHelper;
import com.velvovik.jiakao.utils.ToastUtils;

import java.util.List;

import rx.Observable;

/**
 * Pages the user's team (members after the last shown id); TgPresenter and Tg3Presenter page
 * the next levels.
 */
public class TgsPresenter implements IBasePresenter {

    static final int PAGE = 20;
    private final ILoadDataView<List<ItemInfo>> mView;
    private int mLastId;

    public TgsPresenter(TgsActivity view) {
        mView = view;
    }

    Observable<BaseResponse<List<ItemInfo>>> load(int lastId) {
        return new MemberLoader().getTeam(PAGE, lastId);
    }

    @Override
    public void getData(final boolean isRefresh) {
        load(0).doOnSubscribe(() -> {
            if (!isRefresh) {
                mView.showLoading();
            }
        })
                .compose(RxResultHelper.<List<ItemInfo>>handleResult())
                .compose(mView.<List<ItemInfo>>bindToLife())
                .subscribe(list -> {
                    mView.finishRefresh();
                    mView.loadData(list);
                    page(list);
                }, e -> {
                    mView.finishRefresh();
                    mView.showError(e);
                });
    }

    @Override
    public void getMoreData() {
        load(mLastId).compose(RxResultHelper.<List<ItemInfo>>handleResult())
                .compose(mView.<List<ItemInfo>>bindToLife())
                .subscribe(list -> {
                    mView.loadMoreData(list);
                    page(list);
                }, e -> {
                    ToastUtils.showToast(e);
                    mView.loadNoData();
                });
    }

    private void page(List<ItemInfo> list) {
        if (list.size() < PAGE) {
            mView.loadNoData();
        } else {
            mLastId = list.get(list.size() - 1).getId();
        }
    }
}
