/*
 * Lists the chapters of one km with paging. The km and model come in the launch intent and go to
 * the injected presenter, which feeds pages into the adapter through the ILoadDataView methods.
 * The adapter asks the presenter for more when it needs the next page, and a tapped chapter opens
 * its questions.
 */
package com.velvovik.jiakao.module.jiakao.model;

import android.app.Activity;
import android.content.Intent;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.ItemInfo;
import com.velvovik.jiakao.injector.components.DaggerModelComponent;
import com.velvovik.jiakao.injector.modules.ModelModule;
import com.velvovik.jiakao.module.base.BaseActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.base.ILoadDataView;
import com.velvovik.jiakao.module.jiakao.question.QuestionActivity;
import com.velvovik.jiakao.utils.Utils;

import java.util.List;

import javax.inject.Inject;

/**
 * The chapters of a km, paged; a tap opens the chapter's questions.
 */
public class ModelActivity extends BaseActivity<IBasePresenter> implements ILoadDataView<List<ItemInfo>> {

    private static final String KEY_KM = "km", KEY_MODEL = "model";

    @Inject
    BaseQuickAdapter mAdapter;

    public static void launch(Activity activity, int km, int model) {
        Utils.startActivity(activity, new Intent(activity, ModelActivity.class).putExtra(KEY_KM, km).putExtra(KEY_MODEL, model));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_model;
    }

    @Override
    protected void initInjector() {
        // The extras default to km 1 and model 0 when the intent lacks them.
        DaggerModelComponent.builder()
                .applicationComponent(getAppComponent())
                .modelModule(new ModelModule(this, getIntent().getIntExtra(KEY_KM, 1), getIntent().getIntExtra(KEY_MODEL, 0)))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(findViewById(R.id.toolbar), true, "章节练习");
        RecyclerViewHelper.initRecyclerViewV(this, findViewById(R.id.rv_model_list), mAdapter);
        // The chapter's id is passed as the question screen's model, with item 0 so no random
        // sample is asked for, and null ids so the presenter does not treat the questions as a
        // local list.
        mAdapter.setOnItemClickListener((view, position) -> QuestionActivity.launch(this, getIntent().getIntExtra(KEY_KM, 1),
                ((ItemInfo) mAdapter.getItem(position)).getId(), 0, null));
        mAdapter.setRequestDataListener(() -> mPresenter.getMoreData());
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        mPresenter.getData(isRefresh);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadData(List<ItemInfo> data) {
        mAdapter.updateItems(data);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadMoreData(List<ItemInfo> data) {
        // Ends the adapter's loading-more state before the new rows are appended.
        mAdapter.loadComplete();
        mAdapter.addItems(data);
    }

    @Override
    public void loadNoData() {
        // Reached both for an empty next page and after a failed one.
        mAdapter.noMoreData();
    }
}
