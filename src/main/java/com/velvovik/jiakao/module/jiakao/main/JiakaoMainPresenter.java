/*
 * Presenter for the subject pager: every getData call, refresh or not, hands the view the same two
 * kms, 1 and 4, and there is nothing more to page.
 */
package com.velvovik.jiakao.module.jiakao.main;

import com.velvovik.jiakao.module.base.IBasePresenter;

/**
 * Gives the subject pager its subjects: km 1 and km 4.
 */
public class JiakaoMainPresenter implements IBasePresenter {

    private final JiakaoMainFragment mView;

    public JiakaoMainPresenter(JiakaoMainFragment view) {
        mView = view;
    }

    @Override
    public void getData(boolean isRefresh) {
        mView.loadData(new int[]{1, 4});
    }

    @Override
    public void getMoreData() {
    }
}
