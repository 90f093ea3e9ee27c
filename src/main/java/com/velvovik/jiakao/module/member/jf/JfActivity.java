/*
 * Lists the user's points records page by page and offers an exchange action in the toolbar.
 * Dagger injects the presenter and the list adapter before initViews hands the adapter to the
 * recycler view. updateViews asks the presenter for data, and the adapter's request listener asks
 * it for more. The presenter answers through loadData for a fresh list, loadMoreData for an added
 * page, and loadNoData when nothing further comes.
 */
package com.velvovik.jiakao.module.member.jf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.JfInfo;
import com.velvovik.jiakao.injector.components.DaggerJfComponent;
import com.velvovik.jiakao.injector.modules.JfModule;
import com.velvovik.jiakao.module.base.BaseActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.base.ILoadDataView;
import com.velvovik.jiakao.utils.Utils;

import java.util.List;

import javax.inject.Inject;

/**
 * The user's points records; the toolbar's "兑换" opens the exchange request.
 */
public class JfActivity extends BaseActivity<IBasePresenter> implements ILoadDataView<List<JfInfo>> {

    /**
     * Filled by the injected component and used from initViews on, so injection has to run first.
     */
    @Inject
    BaseQuickAdapter mAdapter;

    public static void launch(Activity activity) {
        Utils.startActivity(activity, new Intent(activity, JfActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_list;
    }

    @Override
    protected void initInjector() {
        // Builds the component with this activity as the module's view and injects both mPresenter
        // and mAdapter.
        DaggerJfComponent.builder().applicationComponent(getAppComponent())
                .jfModule(new JfModule(this)).build().inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(findViewById(R.id.toolbar), true, "我的积分");
        RecyclerViewHelper.initRecyclerViewV(this, findViewById(R.id.rv_list), mAdapter);
        // When the adapter requests more items, the presenter fetches the next page.
        mAdapter.setRequestDataListener(mPresenter::getMoreData);
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        mPresenter.getData(isRefresh);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the single exchange action, always shown in the toolbar. Selecting it opens
        // RequestActivity.
        menu.add("兑换").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        RequestActivity.launch(this);
        return true;
    }

    @Override
    public void loadData(List<JfInfo> data) {
        // Replaces the list with the first page. An empty page is still applied, then the no-data
        // state is shown.
        mAdapter.updateItems(data);
        if (data.isEmpty()) {
            showNoData();
        }
    }

    @Override
    public void loadMoreData(List<JfInfo> data) {
        // Appends the page, then ends the adapter's load-more state.
        mAdapter.addItems(data);
        mAdapter.loadComplete();
    }

    @Override
    public void loadNoData() {
        // Marks the end of the list in the adapter.
        mAdapter.noMoreData();
    }
}
