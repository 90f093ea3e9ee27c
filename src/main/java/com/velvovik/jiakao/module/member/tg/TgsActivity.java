/*
 * A paged list of team members, backed by an injected BaseQuickAdapter. updateViews starts the
 * first load, the adapter's load-more request calls getMoreData, and the presenter answers through
 * loadData, loadMoreData or loadNoData. The two deeper levels override only next() and
 * initInjector, and pass id() to their modules.
 */
package com.velvovik.jiakao.module.member.tg;

import android.app.Activity;
import android.content.Intent;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.ItemInfo;
import com.velvovik.jiakao.injector.components.DaggerTgsComponent;
import com.velvovik.jiakao.injector.modules.TgsModule;
import com.velvovik.jiakao.module.base.BaseActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.base.ILoadDataView;
import com.velvovik.jiakao.utils.Utils;

import java.util.List;

import javax.inject.Inject;

/**
 * The user's referral team. Tapping a member opens their team (TgActivity, then Tg3Activity, the
 * last level); those screens reuse this one with the member's id and name in the intent.
 */
public class TgsActivity extends BaseActivity<IBasePresenter> implements ILoadDataView<List<ItemInfo>> {

    @Inject
    BaseQuickAdapter mAdapter;

    public static void launch(Activity activity) {
        Utils.startActivity(activity, new Intent(activity, TgsActivity.class));
    }

    /** The screen a tapped member opens, none at the last level. */
    Class<?> next() {
        return TgActivity.class;
    }

    int id() {
        // Returns 0 when the intent carries no id, as when opened through launch().
        return getIntent().getIntExtra("id", 0);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_list;
    }

    @Override
    protected void initInjector() {
        DaggerTgsComponent.builder().applicationComponent(getAppComponent())
                .tgsModule(new TgsModule(this)).build().inject(this);
    }

    @Override
    protected void initViews() {
        String name = getIntent().getStringExtra("name");
        // Without a name extra, as at the top level, the fixed title is used; otherwise the
        // member's name goes before the team suffix.
        initToolBar(findViewById(R.id.toolbar), true, name == null ? "我的团队" : name + "的团队");
        RecyclerViewHelper.initRecyclerViewV(this, findViewById(R.id.rv_list), mAdapter);
        mAdapter.setRequestDataListener(mPresenter::getMoreData);
        mAdapter.setOnItemClickListener((view, position) -> {
            // The item is cast to ItemInfo, so the adapter must hold ItemInfo entries.
            ItemInfo item = (ItemInfo) mAdapter.getItem(position);
            // At the last level next() is null and a tap does nothing. Otherwise the member's id
            // and title become the next screen's id and name extras.
            if (next() != null) {
                Utils.startActivity(this, new Intent(this, next()).putExtra("id", item.getId())
                        .putExtra("name", item.getTitle()));
            }
        });
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        mPresenter.getData(isRefresh);
    }

    @Override
    public void loadData(List<ItemInfo> data) {
        mAdapter.updateItems(data);
        // An empty first page still replaces the old items before the empty state is shown.
        if (data.isEmpty()) {
            showNoData();
        }
    }

    @Override
    public void loadMoreData(List<ItemInfo> data) {
        mAdapter.addItems(data);
        // Marks the pending load as done after appending the page; loadNoData ends paging instead.
        mAdapter.loadComplete();
    }

    @Override
    public void loadNoData() {
        mAdapter.noMoreData();
    }
}
