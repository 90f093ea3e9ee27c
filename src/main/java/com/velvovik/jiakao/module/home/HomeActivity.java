/*
 * Main screen. It hosts three tab fragments in one FrameLayout, switched by a bottom navigation
 * bar. On start, initViews asks the injected presenter for version info, may open notifications,
 * shows a one-time agreement dialog and requests phone-state permission. The presenter answers
 * through loadData, which starts an update only when the server flags it as forced. Back must be
 * pressed twice within two seconds to finish.
 */
package com.velvovik.jiakao.module.home;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.VersionInfo;
import com.velvovik.jiakao.injector.components.DaggerHomeComponent;
import com.velvovik.jiakao.injector.modules.HomeModule;
import com.velvovik.jiakao.module.base.BaseActivity;
import com.velvovik.jiakao.module.jiakao.main.JiakaoMainFragment;
import com.velvovik.jiakao.module.member.main.MemberMainFragment;
import com.velvovik.jiakao.module.member.notification.NotificationActivity;
import com.velvovik.jiakao.module.news.main.NewsMainFragment;
import com.velvovik.jiakao.utils.PreferencesUtils;
import com.velvovik.jiakao.utils.ToastUtils;
import com.velvovik.jiakao.utils.UpdateManager;
import com.velvovik.jiakao.utils.Utils;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

public class HomeActivity extends BaseActivity implements IHomeView {
    /**
     * Single container that every tab fragment is added to or replaced in.
     */
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;


    /**
     * 刷新完成后需要调用的方法
     */
    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    // 点击一次返回键退出程序
    @Override
    public void onBackPressed() {

        // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 gives
        // 1500, which is not above 2000, so the activity finishes; a press at 12500 instead gives
        // 2500, so it toasts again and restarts the window.
        long now = System.currentTimeMillis();
        if (now - exitTime > 2000) {
            ToastUtils.showToast(R.string.exit);
            exitTime = now;
        } else {
            this.finish();
        }

    }

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always toasts.
     */
    private long exitTime = 0;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_home;
    }

    @Override
    protected void initInjector() {
        // Builds the home component on top of the application component, with a HomeModule given
        // this view, and injects; this fills mPresenter, which initViews casts to HomePresenter.
        DaggerHomeComponent.builder().applicationComponent(getAppComponent()).homeModule(new HomeModule(this)).build().inject(this);
    }

    //跳转页面
    public static void launch(Activity activity,boolean message) {
        Intent intent = new Intent(activity, HomeActivity.class);
        // The message extra is read back in initViews to decide whether to open the notifications
        // screen.
        intent.putExtra("message",message);
        Utils.startActivity(activity,intent,true);
        // The caller is finished so back from home does not return to it.
        activity.finish();
    }


    /**
     * Each tap builds a new fragment instance and hands it, with its tag, to replaceFragment for
     * the shared container.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            boolean result = false;
            switch (item.getItemId()) {
                case R.id.navigation_jiakao:
                    replaceFragment(R.id.fl_content, new JiakaoMainFragment(), "jiakao");
                    result = true;
                    break;
                case R.id.navigation_find:
                    replaceFragment(R.id.fl_content, new NewsMainFragment(), "find");
                    result = true;
                    break;
                case R.id.navigation_my:
                    replaceFragment(R.id.fl_content, new MemberMainFragment(), "my");
                    result = true;
                    break;
            }
            // False for any other id tells BottomNavigationView not to show that item as selected.
            return result;
        }
    };

    @Override
    protected void initViews() {
        // A null tint list keeps the icons' own colors instead of tinting them.
        navigation.setItemIconTintList(null);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // The listener fires only on later taps, so the first screen's fragment is added here
        // under the tag "jiakao".
        addFragment(R.id.fl_content, new JiakaoMainFragment(), "jiakao");

        ((HomePresenter) mPresenter).getVersion(Utils.getVersionCode(this));

        //判断是否跳转到通知页面
        boolean message = getIntent().getBooleanExtra("message", false);
        // The extra defaults to false when it is absent, so notifications open only when launch
        // passed true.
        if(message){
            NotificationActivity.launch(this);
        }

        //首次进入展示用户注册协议
        if (!PreferencesUtils.getBoolean(this, "user_is_Agreement",false)) {


            // Shown until the user agrees; the stored flag defaults to false, so a first run
            // always gets this dialog.
            LayoutInflater inflater = LayoutInflater.from(this);
            View aboutView = inflater.inflate(R.layout.about, null);
            TextView text = aboutView.findViewById(R.id.message);
            // 声明一个对话框构造器
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("服务协议和隐私政策");
            builder.setView(aboutView);
            // The negative button is the agree action: it only stores the flag, and the dialog
            // closes itself on the click.
            builder.setNegativeButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PreferencesUtils.putBoolean(HomeActivity.this, "user_is_Agreement", true);
                }
            });
            // The positive button declines: it cancels the dialog and finishes the activity
            // without storing the flag, so the dialog comes back on the next launch.
            builder.setPositiveButton("暂不使用", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    HomeActivity.this.finish();
                }
            });
            // 透过构造器构造出对话框对象
            AlertDialog dialog = builder.create();
            // Not cancelable, so back or an outside touch cannot skip the choice.
            dialog.setCancelable(false);
            dialog.show();
            // Link movement makes the anchors in the HTML text respond to taps.
            text.setMovementMethod(LinkMovementMethod.getInstance());
            String s = "请你务必审慎阅读、充分理解\u201c服务协议\u201d和\u201c隐私政策\u201d各条款，包括但不限于：<br><br>" +
                    "为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在\u201c设置\u201d中查看、变更、删除个人信息并管理你的授权。<br><br>" +
                    "你可阅读<a href=\"http://wap.app.example/protocol.html\">《服务协议》</a>和<a " +
                    "href=\"http://wap.app.example/protocol.html\">《隐私政策》</a>了解详细信息。" +
                    "如你同意，请点击\u201c同意\u201d开始接受我们的服务。";

            // Html.fromHtml turns the br and a tags into line breaks and tappable links.
            text.setText(Html.fromHtml(s));
        }



        // Permission is requested on each initViews; a denial only shows a toast and the screen
        // stays usable.
        RxPermissions rxPermissions = new RxPermissions(this);

        rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(new Action1<Boolean>()
        {
            @Override
            public void call(Boolean aBoolean)
            {
                if (!aBoolean)
                {
                    ToastUtils.showToast("未授权读取用户手机状态，无法使用登陆后功能！");

                }
            }
        });

    }


    @Override
    public void loadData(BaseResponse<VersionInfo> data) {
        // Needs getData() to be non-null on a successful response, or the isForceUpdate call
        // throws.
        if (data.isSuccess() && data.getData().isForceUpdate()) {
            UpdateManager updateManager = new UpdateManager(this);
            // Passes the url and the getContext value to UpdateManager.checkUpdate.
            updateManager.checkUpdate(data.getData().getUrl(), data.getData().getContext());
        }
    }

    @Override
    public void loadMoreData(BaseResponse<VersionInfo> data) {

    }

    @Override
    public void loadNoData() {

    }
}
