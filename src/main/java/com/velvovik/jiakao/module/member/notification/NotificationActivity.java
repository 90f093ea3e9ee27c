/*
 * Lists notifications page by page and opens a message when its row is tapped. Dagger injects the
 * presenter and adapter. updateViews asks for the first page, and the adapter's request listener
 * asks for more. Each loaded page also stores the text of its last message through
 * Utils.setMessage.
 */
package com.velvovik.jiakao.module.member.notification;

import android.app.Activity;
import android.content.Intent;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.MessageInfo;
import com.velvovik.jiakao.injector.components.DaggerNotificationComponent;
import com.velvovik.jiakao.injector.modules.NotificationModule;
import com.velvovik.jiakao.module.base.BaseActivity;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.member.message.MessageActivity;
import com.velvovik.jiakao.utils.Utils;

import java.util.List;

import javax.inject.Inject;

public class NotificationActivity extends BaseActivity<IRxBusPresenter> implements INotificationView {

    /**
     * Filled by the injected component and used from initViews on, so injection has to run first.
     */
    @Inject
    BaseQuickAdapter mAdapter;

    public static void launch(Activity activity) {
        Utils.startActivity(activity, new Intent(activity, NotificationActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_notification;
    }

    @Override
    protected void initInjector() {
        DaggerNotificationComponent.builder().applicationComponent(getAppComponent())
                .notificationModule(new NotificationModule(this)).build().inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(findViewById(R.id.toolbar), true, "通知");
        RecyclerViewHelper.initRecyclerViewV(this, findViewById(R.id.rv_list), mAdapter);
        // The tapped row's item is cast to MessageInfo, and its id is passed to MessageActivity,
        // which fetches that message.
        mAdapter.setOnItemClickListener((view, position) ->
                MessageActivity.launch(this, ((MessageInfo) mAdapter.getItem(position)).getId()));
        // When the adapter requests more items, the presenter fetches the next page.
        mAdapter.setRequestDataListener(mPresenter::getMoreData);
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        mPresenter.getData(isRefresh);
    }

    @Override
    public void loadData(List<MessageInfo> list) {
        // Replaces the list with the first page, then stores that page's last message.
        mAdapter.updateItems(list);
        setMessage(list);
    }

    @Override
    public void loadMoreData(List<MessageInfo> list) {
        // Ends the load-more state, appends the page, then stores that page's last message.
        mAdapter.loadComplete();
        mAdapter.addItems(list);
        setMessage(list);
    }

    @Override
    public void loadNoData() {
        // Marks the end of the list in the adapter.
        mAdapter.noMoreData();
    }

    /**
     * Ids grow with time, so the last message loaded is the newest: its text is the member page's
     * notice.
     */
    private void setMessage(List<MessageInfo> list) {
        // Precondition: the list is not empty, since get(-1) throws IndexOutOfBoundsException. For
        // a page of three messages, the one at index 2 is stored.
        Utils.setMessage(this, list.get(list.size() - 1).getContext());
    }
}
