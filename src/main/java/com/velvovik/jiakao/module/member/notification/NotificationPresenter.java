/*
 * Loads the user's messages page by page from MemberLoader into an INotificationView. A first load
 * and any later "load more" calls share one cursor, mLastId. getData restarts the cursor and
 * drives the loading, empty and error states, and getMoreData appends or signals the end. Both go
 * through page(), which moves the cursor forward as each page arrives.
 */
package com.velvovik.jiakao.module.member.notification;

import com.velvovik.jiakao.bean.MessageInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.module.base.BaseRxBusPresenter;
import com.velvovik.jiakao.rxbus.RxBus;
import com.velvovik.jiakao.utils.RxResultHelper;

import java.util.List;

import rx.Observable;

/**
 * Pages of messages, oldest first: each page asks for the ids after the last one loaded.
 */
public class NotificationPresenter extends BaseRxBusPresenter {

    private static final int PAGE_SIZE = 20;

    private final INotificationView mView;
    /**
     * Id of the last message in the newest non-empty page, sent as the start of the next request.
     * It is 0 before any page and after each getData.
     */
    private int mLastId;

    public NotificationPresenter(INotificationView view, RxBus rxBus) {
        super(rxBus);
        mView = view;
    }

    @Override
    public void getData(boolean isRefresh) {
        // isRefresh does not change the request, so every first load starts over from cursor 0.
        mLastId = 0;
        page().doOnSubscribe(mView::showLoading).subscribe(list -> {
            mView.hideLoading();
            if (list.isEmpty()) {
                mView.showNoData();
            } else {
                mView.loadData(list);
            }
        }, mView::showError);
    }

    @Override
    public void getMoreData() {
        // A failed next page is handled like an empty one: both end paging through loadNoData.
        page().subscribe(list -> {
            if (list.isEmpty()) {
                mView.loadNoData();
            } else {
                mView.loadMoreData(list);
            }
        }, e -> mView.loadNoData());
    }

    private Observable<List<MessageInfo>> page() {
        return new MemberLoader().getMessages(PAGE_SIZE, mLastId)
                .compose(RxResultHelper.<List<MessageInfo>>handleResult())
                .doOnNext(list -> {
                    if (!list.isEmpty()) {
                        // Example: a page whose last message has id 50 moves the cursor to 50. An
                        // empty page leaves the cursor unchanged, so the next request asks from
                        // the same place.
                        mLastId = list.get(list.size() - 1).getId();
                    }
                })
                .compose(mView.<List<MessageInfo>>bindToLife());
    }
}
