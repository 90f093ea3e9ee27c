/*
 * Shows the home screen for one km: an ad slider, a list, and buttons that open question, model,
 * exam, favorite and error screens. The km value is put in the arguments bundle by newInstance and
 * read back in onCreate. It is then handed to ItemModule during injection, and every click handler
 * passes it to the activity it launches. updateViews asks the presenter for the page data and both
 * counts, and the presenter answers through loadData, updateErrorCount and updateFavoriteCount.
 * Click handlers parse the numeric tag of the clicked LinearLayout and skip the click when
 * util.check() returns true.
 */
package com.velvovik.jiakao.module.jiakao.item;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.adapter.SlideInBottomAdapter;
import com.velvovik.jiakao.bean.JiaKaoInfo;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.injector.components.DaggerItemComponent;
import com.velvovik.jiakao.injector.modules.ItemModule;
import com.velvovik.jiakao.module.base.BaseFragment;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.jiakao.kaoshi.KaoshiActivity;
import com.velvovik.jiakao.module.jiakao.model.ModelActivity;
import com.velvovik.jiakao.module.jiakao.question.QuestionActivity;
import com.velvovik.jiakao.module.member.login.LoginActivity;
import com.velvovik.jiakao.module.member.vip.VipActivity;
import com.velvovik.jiakao.rxbus.event.QuestionEvent;
import com.velvovik.jiakao.utils.AntiShake;
import com.velvovik.jiakao.utils.ToastUtils;
import com.velvovik.jiakao.utils.Utils;
import com.velvovik.jiakao.widget.NumImageView;
import com.velvovik.jiakao.widget.SliderHelper;
import com.daimajia.slider.library.SliderLayout;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.helper.RecyclerViewHelper;

import javax.inject.Inject;

import rx.functions.Action1;

@SuppressWarnings("ConstantConditions")
public class ItemFragment extends BaseFragment<IRxBusPresenter> implements IItemView {

    private static final String ITEM_KEY = "ItemId";

    @BindView(R.id.slider_ads)
    SliderLayout mAdSlider;
    @Inject
    BaseQuickAdapter mAdapter;
    @BindView(R.id.rv_model_list)
    RecyclerView mRvModelList;
    @BindView(R.id.numImage)
    NumImageView numImage;
    @BindView(R.id.numImageError)
    NumImageView numImageError;
    @BindView(R.id.ln_tj)
    View tj;
    @BindView(R.id.button_home4)
    View home4;
    @BindView(R.id.button_home9)
    View home9;

    /**
     * Read from the arguments in onCreate and left at 0 when no arguments were set.
     */
    private int km;
    /**
     * Shared by all click handlers; a click is dropped whenever check() returns true.
     */
    AntiShake util=new AntiShake();
    /**
     * Stores km under ITEM_KEY in the arguments bundle, so the value comes back from
     * getArguments() when the fragment is re-created.
     */
    public static ItemFragment newInstance(int km) {
        ItemFragment fragment = new ItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ITEM_KEY, km);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            km = getArguments().getInt(ITEM_KEY);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mAdSlider is only set once views are bound, so it can be null here.
        if (mAdSlider != null) {
            mAdSlider.startAutoCycle();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the slider's auto cycle while the fragment is stopped; the null check matches
        // onResume.
        if (mAdSlider != null) {
            mAdSlider.stopAutoCycle();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_jiakao_item;
    }

    @Override
    protected void initInjector() {
        // Uses the km read in onCreate, so ItemModule gets 0 when no arguments were given; inject
        // fills mPresenter and mAdapter.
        DaggerItemComponent.builder()
                .applicationComponent(getAppComponent())
                .itemModule(new ItemModule(this,km))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // For km 4 the home4 entry is hidden and home9 is shown instead; any other km keeps the
        // layout's visibility.
        if(km==4){
            home4.setVisibility(View.GONE);
            home9.setVisibility(View.VISIBLE);
        }
        // Each QuestionEvent calls getMoreData, which recounts errors and favorites for this km,
        // so the badge numbers are refreshed whenever such an event is posted.
        mPresenter.registerRxBus(QuestionEvent.class, new Action1<QuestionEvent>() {
            @Override
            public void call(QuestionEvent questionEvent) {
                mPresenter.getMoreData();
            }
        });
        // The injected adapter is wrapped in SlideInBottomAdapter before it is set on
        // mRvModelList.
        SlideInBottomAdapter slideAdapter = new SlideInBottomAdapter(mAdapter);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mRvModelList, slideAdapter);
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // Starts the page load, then refreshes both counts from the local tables without waiting
        // for that load.
        mPresenter.getData(isRefresh);
        mPresenter.getMoreData();
    }
    /**
     * Set by the first loadData call and checked by every later one.
     */
    private boolean isLoad=false;
    @Override
    public void loadData(JiaKaoInfo info) {
        // Only the first JiaKaoInfo fills the slider and list and reveals tj; later deliveries,
        // for example after a refresh, leave these views unchanged.
        if(!isLoad){
            SliderHelper.initAdSlider((Activity) mContext, mAdSlider, info.getAds());
            mAdapter.updateItems(info.getInfos());
            mAdapter.loadComplete();
            tj.setVisibility(View.VISIBLE);
        }
        isLoad=true;
    }

    @Override
    public void loadMoreData(JiaKaoInfo data) {

    }

    @Override
    public void loadNoData() {
        // With no data only the ad slider is hidden; the list and buttons stay as they are.
        mAdSlider.setVisibility(View.GONE);
    }

    @OnClick(R.id.button_home1)
    public void free(LinearLayout ln) {
        if (!util.check()) {
            // The tag must be a numeric string: a null tag throws NullPointerException and
            // non-numeric text throws NumberFormatException.
            int model=Integer.valueOf(ln.getTag().toString());
            // Opens questions for the tagged model with no login or VIP check, unlike question().
            QuestionActivity.launchModel1(getActivity(),km,model,0);
        }
    }



    /**
     * Not logged in opens LoginActivity; logged in without VIP, or with a VIP type that is neither
     * VipTypeAll nor equal to km, shows the VIP dialog; otherwise ModelActivity opens. Example:
     * with km 1 a VIP type of 1 opens the model, while the VIP type of another km shows the
     * dialog.
     */
    @OnClick({R.id.txt_all,R.id.button_home2,R.id.button_home8,R.id.button_home4})
    public void question(LinearLayout ln) {
        // Parsed before the check, so a bad tag throws even on a click that would be skipped.
        final int model=Integer.valueOf(ln.getTag().toString());
        if (!util.check()) {
            if(Utils.isLogin(getContext())){
                if(Utils.isVip(getContext()) ){
                    if(Utils.getVipType(mContext)==UserInfo.VipTypeAll||Utils.getVipType(mContext)==km){
                        ModelActivity.launch(getActivity(),km,model);
                    }else{
                        // The negative button opens VipActivity and the positive button only
                        // cancels the dialog.
                        AlertDialog dialog=new AlertDialog.Builder(mContext).setTitle("温馨提示")
                                .setMessage("立即开通VIP尽享专属特权，快速考过！")
                                .setNegativeButton("立即开通", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        VipActivity.launch(((Activity) mContext));
                                    }
                                }).setPositiveButton("再想想", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.cancel();
                                    }
                                }).create();
                        dialog.show();
                        Log.e("test","vip");
                    }

                }else{
                    // The same dialog as above, shown to logged-in users who are not VIP.
                    AlertDialog dialog=new AlertDialog.Builder(mContext).setTitle("温馨提示")
                            .setMessage("立即开通VIP尽享专属特权，快速考过！")
                            .setNegativeButton("立即开通", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    VipActivity.launch(((Activity) mContext));
                                }
                            }).setPositiveButton("再想想", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.cancel();
                                }
                            }).create();
                    dialog.show();

                }
            }else{
                LoginActivity.launch(getActivity());
            }
        }
    }

    @OnClick(R.id.button_home3)
    public void zj(LinearLayout ln) {
        int model=Integer.valueOf(ln.getTag().toString());
        if (!util.check()) {
            // Opens ModelActivity with no login or VIP check.
            ModelActivity.launch(getActivity(),km,model);
        }
    }

    @OnClick(R.id.button_home5)
    public void ks(LinearLayout ln) {
        if (!util.check()) {
            int model=Integer.valueOf(ln.getTag().toString());
            // Launches KaoshiActivity for this km and the tagged model.
            KaoshiActivity.launch(getActivity(),km,model);
        }
    }

    @OnClick(R.id.button_home7)
    public void myFavorite(LinearLayout ln) {
        if (!util.check()) {
            int model=Integer.valueOf(ln.getTag().toString());
            // The cast requires the injected presenter to be an ItemPresenter; a count below 1
            // shows a toast instead of opening the question screen.
            if (((ItemPresenter) mPresenter).getFavoriteCount(km) < 1) {
                ToastUtils.showToast("暂无收藏！");
            } else {
                // This call matches the one in my(); the two differ only in the tag value read
                // from the button.
                QuestionActivity.launch(getActivity(), km, model, 0,  null);
            }
        }
    }

    @OnClick(R.id.button_home6)
    public void my(LinearLayout ln) {
        if (!util.check()) {
            int model=Integer.valueOf(ln.getTag().toString());
            // The count is queried fresh on each click rather than read from the badge.
            if (((ItemPresenter) mPresenter).getErrorCount(km) < 1) {
                ToastUtils.showToast("暂无错题！");
            } else {
                QuestionActivity.launch(getActivity(),km,model, 0,  null);
            }
        }
    }


    @Override
    public void updateErrorCount(int count) {
        numImage.setNum(count);
    }

    @Override
    public void updateFavoriteCount(int count) {
        numImageError.setNum(count);
    }

    @Override
    public void onDestroy() {
        // 注销RxBus回调
        super.onDestroy();
        // Pairs with registerRxBus in initViews; otherwise a later QuestionEvent would still call
        // getMoreData on this presenter.
        mPresenter.unregisterRxBus();
    }
}
