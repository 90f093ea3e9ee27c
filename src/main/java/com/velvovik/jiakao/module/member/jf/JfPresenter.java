package com.velvovik.jiakao.module.member.jf;

import com.velvovik.jiakao.bean.JfInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.base.ILoadDataView;
import com.velvovik.jiakao.utils.RxResultHelper;
import com.velvovik.jiakao.utils.ToastUtils;

import java.util.List;

/**
 * Pages the user's points records (records after the last shown id).
 */
public class JfPresenter implements IBasePresenter {

    private static final int PAGE = 20;
    private final ILoadDataView<List<JfInfo>> mView;
    private int mLastId;

    public JfPresenter(JfActivity view) {
        mView = view;
    }

    @Override
    public void getData(final boolean isRefresh) {
        new MemberLoader().getJf(PAGE, 0).doOnSubscribe(() -> {
            if (!isRefresh) {
                mView.showLoading();
            }
        })
                .compose(RxResultHelper.<List<JfInfo>>handleResult())
                .compose(mView.<List<JfInfo>>bindToLife())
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
        new MemberLoader().getJf(PAGE, mLastId).compose(RxResultHelper.<List<JfInfo>>handleResult())
                .compose(mView.<List<JfInfo>>bindToLife())
                .subscribe(list -> {
                    mView.loadMoreData(list);
                    page(list);
                }, e -> {
                    ToastUtils.showToast(e);
                    mView.loadNoData();
                });
    }

    private void page(List<JfInfo> list) {
        if (list.size() < PAGE) {
            mView.loadNoData();
        } else {
            mLastId = list.get(list.size() - 1).getId();
        }
    }
}
