/*
 * Opens the URL of an ad item in a WebView with JavaScript enabled and shows its title in a
 * separate toolbar text view; nothing is injected and refresh loads nothing.
 */
package com.velvovik.jiakao.module.web;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.NewsInfo;
import com.velvovik.jiakao.module.base.BaseActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.utils.Utils;

/**
 * In-app browser: the page's title in the toolbar, its URL in a WebView.
 */
public class WebActivity extends BaseActivity<IBasePresenter> {

    private static final String KEY_DATA = "data";

    /**
     * AdData goes in as a Serializable extra and is read back in initViews under the same key.
     */
    public static void launch(Activity activity, NewsInfo.AdData data) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(KEY_DATA, data);
        Utils.startActivity(activity, intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_web;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        NewsInfo.AdData data = (NewsInfo.AdData) getIntent().getSerializableExtra(KEY_DATA);
        // The toolbar's own title stays empty; the page title goes to toolbar_title instead.
        initToolBar(findViewById(R.id.toolbar), true, "");
        ((TextView) findViewById(R.id.toolbar_title)).setText(data.getTitle());
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, links load inside this WebView instead of being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(data.getUrl());
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }
}
