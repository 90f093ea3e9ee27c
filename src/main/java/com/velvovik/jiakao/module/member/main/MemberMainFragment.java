/*
 * Drives the member ("my") page: a header that switches between a logged-in user's avatar, name,
 * phone, type, VIP badge and points and a logged-out prompt, plus rows that open other screens or
 * web pages. login() redraws the header from the stored user on setup and on each visibility
 * change, and from the user carried by a LoginEvent arriving on the RxBus. Tapping the update row
 * shows the progress dialog and asks the presenter for version info, and the answer comes back
 * through loadData or showError, which stay silent once the dialog has been cancelled. The cache
 * row reports and clears the HTTP cache held by RetrofitServiceManager.
 */
package com.velvovik.jiakao.module.member.main;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.adapter.ViewPagerAdapter;
import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.NewsInfo;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.bean.VersionInfo;
import com.velvovik.jiakao.http.RetrofitServiceManager;
import com.velvovik.jiakao.injector.components.DaggerMemberMainComponent;
import com.velvovik.jiakao.injector.modules.MemberMainModule;
import com.velvovik.jiakao.module.base.BaseFragment;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.member.code.CodeActivity;
import com.velvovik.jiakao.module.member.jf.JfActivity;
import com.velvovik.jiakao.module.member.jihuo.JihuoActivity;
import com.velvovik.jiakao.module.member.login.LoginActivity;
import com.velvovik.jiakao.module.member.notification.NotificationActivity;
import com.velvovik.jiakao.module.member.setting.SettingActivity;
import com.velvovik.jiakao.module.member.settings.SettingsActivity;
import com.velvovik.jiakao.module.member.tg.TgsActivity;
import com.velvovik.jiakao.module.member.vip.VipActivity;
import com.velvovik.jiakao.module.web.WebActivity;
import com.velvovik.jiakao.rxbus.event.LoginEvent;
import com.velvovik.jiakao.utils.StringUtils;
import com.velvovik.jiakao.utils.ToastUtils;
import com.velvovik.jiakao.utils.UpdateManager;
import com.velvovik.jiakao.utils.Utils;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Cache;

/**
 * 功能:我的页面
 */
public class MemberMainFragment extends BaseFragment<IRxBusPresenter> implements IMemberMainView {
    @Inject
    ViewPagerAdapter mPagerAdapter;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.img_logo)
    ImageView imgLogo;

    @BindView(R.id.txt_none)
    TextView txtNone;

    @BindView(R.id.txt_user)
    TextView txtUser;

    @BindView(R.id.txt_type)
    TextView txtType;

    @BindView(R.id.txt_time)
    TextView txtTime;

    @BindView(R.id.txt_phone)
    TextView txtPhone;

    @BindView(R.id.img_vip)
    ImageView imgVip;

    @BindView(R.id.btn_vip)
    TextView txtVip;

    @BindView(R.id.btn_jhm)
    TextView txtJhm;

    @BindView(R.id.txt_tz)
    TextView txtTz;

    @BindView(R.id.ln_tz)
    LinearLayout lnTz;

    @BindView(R.id.ln_setting)
    LinearLayout lnSetting;

    @BindView(R.id.my_jf)
    LinearLayout lnMyjf;

    @BindView(R.id.my_team)
    LinearLayout lnMyTeam;

    @BindView(R.id.ln_code)
    LinearLayout lnCode;

    @BindView(R.id.txt_jf)
    TextView txtJf;

    @BindView(R.id.txt_cache)
    TextView txtCache;

    @BindView(R.id.ln_kefu)
    LinearLayout lnKefu;

    @BindView(R.id.txt_version)
    TextView txtVersion;

    /**
     * Same object as mPresenter, cast in initViews so getVersion can be called; it is assigned
     * only there, so the update click relies on initViews having run.
     */
    MemberMainPresenter memberMainPresenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_my_main;
    }

    @Override
    protected void initInjector() {
        // Builds the component from the app-level component and a module wrapping this view, then
        // injects mPresenter and mPagerAdapter.
        DaggerMemberMainComponent.builder().applicationComponent(getAppComponent())
                .memberMainModule(new MemberMainModule(this)).build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Throws ClassCastException if the injected presenter is any other IRxBusPresenter type.
        memberMainPresenter=(MemberMainPresenter)mPresenter;

        initToolBar(mToolBar, false, "");
        setHasOptionsMenu(true);      // 加上这句才会显示自定义的菜单

        // Draws the header from the stored user before any event arrives; a null user gives the
        // logged-out layout.
        login(Utils.getUser(getContext()));

        // eventType 1 carries the newly logged-in userInfo; every other type redraws the header as
        // logged out. The subscription lasts until onDestroy unregisters it.
        mPresenter.registerRxBus(LoginEvent.class, loginEvent -> {
            if(loginEvent.eventType==1){
                login(loginEvent.userInfo);
            }else {
                login(null);
            }
        });

        // With no stored message the whole notice row is hidden; otherwise the text is selected,
        // which is what lets a TextView with marquee ellipsizing scroll.
        if(StringUtils.isEmpty(Utils.getMessage(getContext()))){
            lnTz.setVisibility(View.GONE);
        }else {
            txtTz.setText(Utils.getMessage(getContext()));
            txtTz.setSelected(true);
        }

        // Built once and shared by showLoading, hideLoading and the update row; cancelling it sets
        // isCancel so a late reply is dropped.
        pd=new ProgressDialog(getContext());
        pd.setMessage(getString(R.string.user_loadding));
        pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                isCancel=true;
            }
        });

        // Only shows the current size; nothing is evicted on setup.
        cache(false);

        txtVersion.setText("版本号："+Utils.getVersionName(getContext()));
    }

    /**
     * With clean set, every cached response is evicted first. The size label is always
     * refreshed afterwards, and shows "计算失败" if the size cannot be read.
     */
    void cache(boolean clean){
        Cache cache=RetrofitServiceManager.getInstance().getCache();
        if(clean){
            try {
                // An eviction failure is only logged, and the size is still read below, so the
                // label shows whatever remains.
                cache.evictAll();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            txtCache.setText(StringUtils.convertStorageNoB(cache.size()));
        } catch (IOException e) {
            e.printStackTrace();
            txtCache.setText("计算失败");
        }
    }

    /**
     * Renders the header for user, or the logged-out layout when user is null; sex 1 picks the
     * default avatar and any other value the woman avatar.
     */
    void login(UserInfo user){
        if(user!=null){
            if(user.getSex()==1){
                imgLogo.setImageResource(R.drawable.ic_avatar);
            }else{
                imgLogo.setImageResource(R.drawable.ic_avatar_woman);
            }
            txtNone.setVisibility(View.GONE);
            txtUser.setVisibility(View.VISIBLE);
            txtUser.setText(user.getName());
            txtPhone.setVisibility(View.VISIBLE);
            txtPhone.setText(user.getPhone());
            txtType.setVisibility(View.VISIBLE);
            txtType.setText(user.getTypeName());

            imgVip.setVisibility(View.VISIBLE);
            // The buy and activation buttons show for any viptype other than VipTypeAll, so a K1
            // VIP still sees them.
            if(user.getViptype()!=UserInfo.VipTypeAll){
                txtVip.setVisibility(View.VISIBLE);
                txtJhm.setVisibility(View.VISIBLE);
            }else{
                txtVip.setVisibility(View.GONE);
                txtJhm.setVisibility(View.GONE);
            }
            if(TextUtils.isEmpty(user.getTime())){
                txtTime.setVisibility(View.GONE);
            }else{
                txtTime.setVisibility(View.VISIBLE);
                txtTime.setText(user.getTime());
            }
            // The badge depends on viptype only when getVip() is true; a user who is not a VIP
            // gets the "none" badge whatever their type.
            if(user.getVip()){
                if(user.getViptype()==UserInfo.VipTypeK1){
                    imgVip.setImageResource(R.drawable.me_1vip);
                }else if(user.getViptype()==UserInfo.VipTypeK4){
                    imgVip.setImageResource(R.drawable.me_4vip);
                }else if(user.getViptype()==UserInfo.VipTypeAll){
                    imgVip.setImageResource(R.drawable.me_vip);
                }
            }else {
                imgVip.setImageResource(R.drawable.me_vip_none);
            }
            // When isTg() is true the points summary shows total, remaining and exchanged values
            // read from Utils, together with the points, team and code rows.
            if(user.isTg()){
                txtJf.setText("总:"+Utils.getAlljf(getContext())+" 余:"+Utils.getTodayjf(getContext())+" 兑:"+Utils.getExchangejf(getContext()));
                txtJf.setVisibility(View.VISIBLE);
                lnMyjf.setVisibility(View.VISIBLE);
                lnMyTeam.setVisibility(View.VISIBLE);
                lnCode.setVisibility(View.VISIBLE);
            }else {
                lnMyjf.setVisibility(View.GONE);
                lnMyTeam.setVisibility(View.GONE);
                lnCode.setVisibility(View.GONE);
                txtJf.setVisibility(View.GONE);
            }
            lnSetting.setVisibility(View.VISIBLE);
        }else {
            // Logged out: user details and member-only rows are hidden, and the login prompt and
            // default account avatar are shown.
            imgVip.setVisibility(View.GONE);
            txtUser.setVisibility(View.GONE);
            txtPhone.setVisibility(View.GONE);
            txtNone.setVisibility(View.VISIBLE);

            imgLogo.setImageResource(R.drawable.account_auth_user);

            txtType.setVisibility(View.GONE);
            txtVip.setVisibility(View.GONE);
            txtJhm.setVisibility(View.GONE);
            txtTime.setVisibility(View.GONE);

            lnSetting.setVisibility(View.GONE);
            lnMyjf.setVisibility(View.GONE);
            lnMyTeam.setVisibility(View.GONE);
            lnCode.setVisibility(View.GONE);
        }
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // This page loads nothing on refresh; it only makes sure the dialog is dismissed.
        hideLoading();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_notification, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu item opens SettingActivity, a different screen from the SettingsActivity used
        // by the profile rows.
        if (item.getItemId() ==R.id.item_notification) {
            SettingActivity.launch(getActivity());
            return true;
        }

        return false;
    }

    /**
     * One handler for every listed view; an id not matched below falls through to default and does
     * nothing.
     */
    @OnClick({R.id.img_logo,R.id.img_vip,R.id.btn_vip,R.id.btn_jhm,R.id.ln_tz,R.id.my_jf,R.id.my_team,
            R.id.ln_code, R.id.ln_setting,R.id.ln_kefu, R.id.ln_caption, R.id.ln_about,R.id.ln_update,R.id.ln_cache,R.id.ln_message,R.id.txt_none,R.id.txt_user})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_logo:
                // The avatar opens settings when logged in and login otherwise; txt_user goes
                // straight to settings because login() shows it only for a user.
                if (Utils.isLogin(getContext())) {
                    SettingsActivity.launch(getActivity());
                } else {
                    LoginActivity.launch(getActivity());
                }
                break;
            case R.id.txt_user:
                SettingsActivity.launch(getActivity());
                break;
            case R.id.ln_code:
                CodeActivity.launch(getActivity());
                break;
            case R.id.ln_message:
                NotificationActivity.launch(getActivity());
                break;
            case R.id.txt_none:
                LoginActivity.launch(getActivity());
                break;
            case R.id.img_vip:
                // Login state and VIP state are read from Utils, not from the user drawn in the
                // header, so a VIP tap on the badge does nothing.
                if (!Utils.isVip(getContext())) {
                    VipActivity.launch(getActivity());
                }
                break;
            case R.id.btn_vip:
                VipActivity.launch(getActivity());
                break;

            case R.id.btn_jhm:
                JihuoActivity.launch(getActivity());
                break;

            case R.id.ln_tz:
                // Each web row builds an AdData with the app name as title and a fixed page URL,
                // then hands it to WebActivity.
                NewsInfo.AdData data=new NewsInfo.AdData();
                data.setTitle(getString(R.string.app_name));
                data.setUrl("http://wap.app.example/AnnounceMent.html");
                WebActivity.launch(getActivity(),data);
                break;

            case R.id.my_jf:
                JfActivity.launch(getActivity());
                break;

            case R.id.my_team:
                TgsActivity.launch(getActivity());
                break;

            case R.id.ln_setting:
                SettingsActivity.launch(getActivity());
                break;

            case R.id.ln_kefu:
                NewsInfo.AdData adData=new NewsInfo.AdData();
                adData.setTitle(getString(R.string.app_name));
                adData.setUrl("http://wap.app.example/ClientService.html");
                WebActivity.launch(getActivity(),adData);
                break;

            case R.id.ln_about:
                NewsInfo.AdData about=new NewsInfo.AdData();
                about.setTitle(getString(R.string.app_name));
                about.setUrl("http://wap.app.example/about.html");
                WebActivity.launch(getActivity(),about);
                break;

            case R.id.ln_caption:
                NewsInfo.AdData helpAd=new NewsInfo.AdData();
                helpAd.setTitle(getString(R.string.app_name));
                helpAd.setUrl("http://wap.app.example/help.html");
                WebActivity.launch(getActivity(),helpAd);
                break;

            case R.id.ln_update:
                // Sends the installed version code; the reply arrives through loadData or
                // showError.
                pd.show();
                memberMainPresenter.getVersion(Utils.getVersionCode(getContext()));
                break;

            case R.id.ln_cache:
                // Clears the cache, then the label is refreshed with the new size.
                cache(true);
                break;
            default:
                break;
        }
    }

    /**
     * 进度条
     */
    ProgressDialog pd;
    /**
     * Set when the user cancels the dialog and reset by showLoading; while true, loadData and
     * showError discard their results.
     */
    boolean isCancel=false;

    @Override
    public void showLoading() {
        isCancel=false;
        // The guards let show and dismiss be called repeatedly without stacking or failing.
        if(!pd.isShowing()){
            pd.show();
        }
    }

    @Override
    public void hideLoading() {
        if(pd.isShowing()){
            pd.dismiss();
        }
    }

    @Override
    public void loadData(BaseResponse<VersionInfo> data) {
        // On success UpdateManager gets the URL and text from the response data, which is read
        // without a null check; on failure the server message is toasted.
        if(!isCancel){
            if(data.isSuccess()){
                UpdateManager updateManager=new UpdateManager(getContext());
                updateManager.checkUpdate(data.getData().getUrl(),data.getData().getContext());
            }else {
                ToastUtils.showToast(data.getMsg());
            }
        }
    }

    @Override
    public void loadMoreData(BaseResponse<VersionInfo> data) {
    }

    @Override
    public void showError(Throwable error) {
        if(!isCancel){
            ToastUtils.showToast(error);
        }
    }

    @Override
    public void loadNoData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the LoginEvent subscription registered in initViews.
        mPresenter.unregisterRxBus();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Runs on every visibility hint change, in either direction, redrawing the header from the
        // stored user and restarting the notice scroll.
        login(Utils.getUser(getContext()));

        txtTz.setSelected(true);
    }
}
